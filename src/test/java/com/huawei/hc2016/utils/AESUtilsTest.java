package com.huawei.hc2016.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat password and the salt are stored under the device id's key and read back with it. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void roundTripWithTheDeviceKey() {
        // made as GetDeviceId makes it: a random UUID and the Android id
        String deviceId = AESUtils.generateKeyString("3f2a6c1e-0b7d-4e59-9a51-7c3d2e8f1b40" + "9774d56d682e549c");
        assertEquals(32, deviceId.length());
        String stored = AESUtils.encrypt("chat-pass-1", deviceId);
        assertNotEquals("chat-pass-1", stored);
        assertEquals("chat-pass-1", AESUtils.decrypt(stored, deviceId));
        assertNotEquals("chat-pass-1", AESUtils.decrypt(stored, AESUtils.generateKeyString("other device")));
    }
}
