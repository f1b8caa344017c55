// Stand-in for the vendor's com.huawei.appgallery.base.os.HwBuildEx: the vendor's system version, read from the
// system's properties ("" on other systems).
package com.huawei.appgallery.base.os;

public class HwBuildEx {
    public static final String EMUI_VERSION = systemProperty("ro.build.version.emui");

    /** A system property, "" when unset or unreadable. */
    public static String systemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
