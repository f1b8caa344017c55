// Stand-in for com.hyphenate.easeui.utils.DateUtils of the app's EaseUI fork: which local calendar day, counted
// back from today, a time falls on.
package com.hyphenate.easeui.utils;

import java.util.Calendar;

public class DateUtils {
    private static long daysAgo(long time) {
        return (startOfDay(System.currentTimeMillis()) - startOfDay(time) + 43200000L) / 86400000L;
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long time) {
        return daysAgo(time) == 0;
    }

    public static boolean isYesterday(long time) {
        return daysAgo(time) == 1;
    }

    public static boolean isBeforeYesterday(long time) {
        return daysAgo(time) == 2;
    }

    /** Three to six days ago ("2 < days < 7"). */
    public static boolean is2xiaoyu7(long time) {
        long days = daysAgo(time);
        return days > 2 && days < 7;
    }

    public static boolean isWeekAgoDay(long time) {
        return daysAgo(time) >= 7;
    }
}
