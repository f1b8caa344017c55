package com.huawei.hc2016.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A second tap on the same key inside the interval is ignored; after it, or elsewhere, not. */
public class ButtonUtilsTest {

    @Test
    public void secondTapInsideTheIntervalIsIgnored() throws InterruptedException {
        assertFalse(ButtonUtils.isFastDoubleClick(7, 200));
        assertTrue(ButtonUtils.isFastDoubleClick(7, 200));
        assertFalse(ButtonUtils.isFastDoubleClick(8, 200));
        Thread.sleep(250);
        assertFalse(ButtonUtils.isFastDoubleClick(8, 200));
    }
}
