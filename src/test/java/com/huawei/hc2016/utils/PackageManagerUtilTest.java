package com.huawei.hc2016.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The taxi links open the taxi app only when it is installed. */
@RunWith(RobolectricTestRunner.class)
public class PackageManagerUtilTest {

    @Test
    public void taxiAppCountsAsInstalledOnlyOnceItIs() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(PackageManagerUtil.isAppInstalled(app, PackageManagerUtil.DIDI_PACKAGE_NAME));
        PackageInfo info = new PackageInfo();
        info.packageName = PackageManagerUtil.DIDI_PACKAGE_NAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        assertTrue(PackageManagerUtil.isAppInstalled(app, PackageManagerUtil.DIDI_PACKAGE_NAME));
    }
}
