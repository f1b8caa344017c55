// Stand-in for the vendor account SDK's com.huawei.hwidauth.utils.RomUtils: whether the system is the vendor's
// China build, from the ROM's region property.
package com.huawei.hwidauth.utils;

import com.huawei.appgallery.base.os.HwBuildEx;

public class RomUtils {
    public static boolean isChinaRom() {
        return "CN".equalsIgnoreCase(HwBuildEx.systemProperty("ro.product.locale.region"));
    }
}
