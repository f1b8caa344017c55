/*
 * Converts between date strings, second or millisecond timestamps and display text for messages,
 * meeting dates and day lists. Most formatters first pass the timestamp through timestamp2Date, so
 * a 10-digit seconds value and a millisecond value both work. Many of them pin the zone to GMT+8,
 * while others use the device default zone. The relative-time path runs getRightTimeByTimeStamp
 * against the today, yesterday and week-start thresholds and pulls localized words from the app's
 * string resources. Every method builds its own SimpleDateFormat or Calendar, so calls share no
 * formatter state, and most helpers swallow exceptions and return whatever text was built, often
 * empty.
 */
package com.huawei.hc2016.utils;

import android.text.TextUtils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.app.MyApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */

public class DateUtils {

    public static String MESSAGE_DATE_PATTERN = "MM月dd日 HH点mm分";

    /**
     * These patterns are public and not final, so a caller that reassigns one changes the output
     * of every method here that reads it.
     */
    public static String MESSAGE_NOTIFY_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static String MESSAGE_NOTIFY_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static String MESSAGE_NOTIFY_TIME_PATTERN2 = "yyyy-MM-dd";

    public static String MESSAGE_HOUR_MINUTE_DATE_PATTERN = "HH:mm";

    /**
     * Millisecond lengths used by millis2FitTimeSpan and by the yesterday threshold; ONE_DAY is a
     * fixed 24 hours, not a calendar day.
     */
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;

    /**
     * Formats in the device default zone and expects milliseconds, since timestamp2Date is not
     * applied; a null argument fails when the Long is unboxed.
     */
    public static String getDate(Long messageTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(MESSAGE_NOTIFY_TIME_PATTERN2);
        return sdf.format(new Date(messageTime));
    }


    /**
     * 根据年和月得到该月的天数
     */
    public static int getMaxDayByYearAndMonth(String calendarYear) {
        // Parses a "yyyy-MM" string and asks the Calendar for that month's real length, so
        // "2016-02" gives 29 and "2018-11" gives 30; a parse failure returns 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try {
            Date date = format.parse(calendarYear);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reformats a date string from one pattern to another. For example, "2018-11-08" with source
     * "yyyy-MM-dd" and a null target becomes "2018/11/08".
     */
    public static String formatDate(String dateStr, String sourcePattern, String targetPattern) {
        // Null or empty input returns "" before any pattern is built.
        if (dateStr == null || "".equals(dateStr)) return "";
        // 设置默认目标格式
        if (targetPattern == null || targetPattern.isEmpty()) {
            targetPattern = "yyyy/MM/dd";
        }

        SimpleDateFormat sdfSource = new SimpleDateFormat(sourcePattern);
        SimpleDateFormat sdfTarget = new SimpleDateFormat(targetPattern);

        try {
            String formatDate = sdfTarget.format(sdfSource.parse(dateStr));
            return formatDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or formatting failed, so the caller gets the input text back
        // unchanged.
        return dateStr;
    }

    public static String formate() {
        // Current device time, in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }


    /**
     * 时间戳转时间
     */
    public static String getTimeByTimeStamp(long stamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // format(Object) accepts the boxed long as milliseconds; a 10-digit seconds value is not
        // scaled here and would land near the epoch.
        return format.format(stamp);
    }

    /**
     * 获取十位时间戳
     */
    public static long getNewDateTime10() {
        long currentTime = new Date().getTime();
        // Integer division truncates the milliseconds, giving whole seconds.
        return currentTime / 1000;
    }

    /**
     * 根据时间，获取十三位时间戳
     */
    public static long getTimeStampByTime(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat(MESSAGE_NOTIFY_TIME_PATTERN);
        // The text is read as GMT+8 wall time, so "2018-11-08 08:00" becomes the instant
        // 2018-11-08 00:00 UTC.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = new Date();
        try {
            // If parsing fails, date keeps the new Date() above, so the method returns the current
            // time instead of throwing.
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 根据当前时间转换时间格式(几点 几分;昨天 几点几分 ;周几 几点几分;和几号 )
     */
    public static String getRightTimeByTimeStamp(String time) {
        long timeStamp = getTimeStampByTime(time);
        return getRightTimeByTimeStamp(timeStamp);
    }

    /**
     * 根据当前时间转换时间格式(几点 几分;昨天 几点几分 ;周几 几点几分;和几号 )
     */
    public static String getRightTimeByTimeStamp(long timeStamp) {
        // The full date-time is the fallback for anything older than the start of this week. The
        // thresholds are checked newest first, so each later branch only sees stamps the earlier
        // ones rejected. For example, on a Wednesday a Monday 15:30 stamp fails the today and
        // yesterday checks and becomes the Monday word plus " 15:30". The clock text uses the
        // device default zone.
        String result = getTimeByTimeStamp(timeStamp, MESSAGE_NOTIFY_TIME_PATTERN);
        //今天的时间
        if (timeStamp > getTimeDayMorning()) {
            result = getTimeByTimeStamp(timeStamp, MESSAGE_HOUR_MINUTE_DATE_PATTERN);
        }
        //昨天的时间
        else if (timeStamp > getTimeYesterdayMorning()) {
            result = MyApp.getInstance().getResources().getString(R.string.time_yesterday) + " " + getTimeByTimeStamp(timeStamp, MESSAGE_HOUR_MINUTE_DATE_PATTERN);
        }
        //本周的时间
        else if (timeStamp > getTimeWeekMorning()) {
            result = getWeekFromTimeStamp(timeStamp) + " " + getTimeByTimeStamp(timeStamp, MESSAGE_HOUR_MINUTE_DATE_PATTERN);
        }

        return result;
    }

    /**
     * 通过时间戳获取周几
     */
    public static String getWeekFromTimeStamp(long timeStamp) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value maps to its own string
        // resource, computed in the device default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        String week = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = MyApp.getInstance().getResources().getString(R.string.time_monday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week = MyApp.getInstance().getResources().getString(R.string.time_tuesday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week = MyApp.getInstance().getResources().getString(R.string.time_wednesday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week = MyApp.getInstance().getResources().getString(R.string.time_thursday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week = MyApp.getInstance().getResources().getString(R.string.time_friday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week = MyApp.getInstance().getResources().getString(R.string.time_saturday);
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = MyApp.getInstance().getResources().getString(R.string.time_sunday);
        }
        return week;
    }

    /**
     * 获取今天时间凌晨(00:00)的时间
     */
    public static long getTimeDayMorning() {
        // Calendar.getInstance() uses the default zone, so this is local midnight today. Clearing
        // all four fields is needed, or leftover seconds or milliseconds would shift the
        // threshold.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }

    /**
     * 昨天的时间
     */
    public static long getTimeYesterdayMorning() {
        // Derived as 24 hours before today's midnight rather than by calendar arithmetic.
        return getTimeDayMorning() - ONE_DAY;
    }

    /**
     * 本周一的时间
     */
    public static long getTimeWeekMorning() {
        // Calendar counts Sunday as day 1. Stepping Sunday back to Saturday (7) makes the offset
        // below land on the Monday before it: 2 − 7 = −5 days. The time of day is then cleared
        // to midnight.
        Calendar cal = Calendar.getInstance();
        //如果是星期天,则向前多偏移一个星期
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DATE, -1);
        }
        //将返回星期一作为每个星期的开始日
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // setFirstDayOfWeek does not renumber DAY_OF_WEEK, so after the Sunday step day is always
        // 2 to 7 here.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        //根据日历的规则，将日期日偏移到本周一
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }


    /**
     * 获取英文月份和日期
     */
    public static String WordSimpleDateFormat(long recentTime) {
        // Builds an English month name plus the day without a leading zero, read in GMT+8. For
        // example, 1541635200 is scaled to milliseconds, falls on 2018-11-08 08:00 GMT+8 and gives
        // "November 8".
        String result = "";
        try {
            SimpleDateFormat f_date2 = new SimpleDateFormat("MM");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = f_date2.format(new Date(timestamp2Date(recentTime)));
            if (result.equals("01")) {
                result = "January ";
            } else if (result.equals("02")) {
                result = "February ";
            } else if (result.equals("03")) {
                result = "March ";
            } else if (result.equals("04")) {
                result = "April ";
            } else if (result.equals("05")) {
                result = "May ";
            } else if (result.equals("06")) {
                result = "June ";
            } else if (result.equals("07")) {
                result = "July ";
            } else if (result.equals("08")) {
                result = "August ";
            } else if (result.equals("09")) {
                result = "September ";
            } else if (result.equals("10")) {
                result = "October ";
            } else if (result.equals("11")) {
                result = "November ";
            } else if (result.equals("12")) {
                result = "December ";
            }

            SimpleDateFormat f_date = new SimpleDateFormat("dd");
            f_date.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            // parseInt drops the leading zero ("08" becomes 8). If it throws, the catch returns
            // just the month part built so far.
            result+= Integer.parseInt(f_date.format(new Date(timestamp2Date(recentTime))));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取当前的月分是英文
     */
    public static String WordSimpleDateFormat2(long recentTime) {
        // Same month lookup as WordSimpleDateFormat but without the day, e.g. "November " with its
        // trailing space.
        String result = "";
        try {
            SimpleDateFormat f_date2 = new SimpleDateFormat("MM");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = f_date2.format(new Date(timestamp2Date(recentTime)));
            if (result.equals("01")) {
                result = "January ";
            } else if (result.equals("02")) {
                result = "February ";
            } else if (result.equals("03")) {
                result = "March ";
            } else if (result.equals("04")) {
                result = "April ";
            } else if (result.equals("05")) {
                result = "May ";
            } else if (result.equals("06")) {
                result = "June ";
            } else if (result.equals("07")) {
                result = "July ";
            } else if (result.equals("08")) {
                result = "August ";
            } else if (result.equals("09")) {
                result = "September ";
            } else if (result.equals("10")) {
                result = "October ";
            } else if (result.equals("11")) {
                result = "November ";
            } else if (result.equals("12")) {
                result = "December ";
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 会议时间的显示《eg:2018年11月8日、2018年11月8日-20日、2018年11月8日-12月17日》
     */
    public static String dateFormat(String startTime, String endTime) {
        // Only an empty start gives "TBC". An unparseable start or end, including an empty end, is
        // caught and returns "".
        if (TextUtils.isEmpty(startTime)) {
            return "TBC";
        }
        String result = "";
        try {
            // The year always comes from the start date, so a range that crosses a year shows only
            // the first year.
            SimpleDateFormat f_date3 = new SimpleDateFormat("yyyy年");
            f_date3.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            Date date_startTime = new Date(timestamp2Date(Long.parseLong(startTime)));
            Date date_endTime = new Date(timestamp2Date(Long.parseLong(endTime)));

            SimpleDateFormat f_date = new SimpleDateFormat("dd");
            f_date.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            SimpleDateFormat f_date2 = new SimpleDateFormat("MM");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            // Parsing to int strips leading zeros so that output reads "8日" rather than "08日", and
            // the month and day comparisons below use the same stripped text.
            String mon_startTime = Integer.parseInt(f_date2.format(date_startTime)) + "月";
            String mon_endTime = Integer.parseInt(f_date2.format(date_endTime)) + "月";
            String day_startTime = Integer.parseInt(f_date.format(date_startTime)) + "日";
            String day_endTime = Integer.parseInt(f_date.format(date_endTime)) + "日";
            //判断日、月是否一样
            if (day_startTime.equals(day_endTime) && mon_startTime.equals(mon_endTime)) {
                //同一日
                result = f_date3.format(date_startTime) + mon_startTime + day_startTime;
            } else if (mon_startTime.equals(mon_endTime)) {
                //同一月
                result = f_date3.format(date_startTime) + mon_startTime + day_startTime + "-" + day_endTime;
            } else {
                //不同月
                result = f_date3.format(date_startTime) + mon_startTime + day_startTime + "-" + mon_endTime + day_endTime;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 会议时间的显示英文
     */
    public static String dateFormatEN(String startTime, String endTime) {
        // Builds the English range from WordSimpleDateFormat's "Month day" text. Start and end on
        // 2018-11-08 give "November 8,2018". November 8 to 20 gives "November 8～20,2018". November
        // 8 to December 17 gives "November 8～December 17,2018".
        String result = "";
        if (TextUtils.isEmpty(startTime)) {
            return "TBC";
        }
        try {
            Date date_startTime = new Date(timestamp2Date(Long.parseLong(startTime)));
            Date date_endTime = new Date(timestamp2Date(Long.parseLong(endTime)));

            // The comma is part of the pattern, so the year follows the day directly with no
            // space.
            SimpleDateFormat f_date3 = new SimpleDateFormat(",yyyy");
            f_date3.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            String time = f_date3.format(date_startTime);
            String mon_startTime = WordSimpleDateFormat(date_startTime.getTime());
            String mon_endTime = WordSimpleDateFormat(date_endTime.getTime());
            SimpleDateFormat f_date = new SimpleDateFormat("dd");
            f_date.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            SimpleDateFormat f_date2 = new SimpleDateFormat("dd");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            String day_startTime = "" + Integer.parseInt(f_date.format(date_startTime));
            String day_endTime = "" + Integer.parseInt(f_date2.format(date_endTime));
            //判断日期是否一样
            if (mon_startTime.equals(mon_endTime)) {
                result = mon_startTime + time;
            } else if (WordSimpleDateFormat2(date_startTime.getTime()).equals(WordSimpleDateFormat2(date_endTime.getTime()))) {
                result = mon_startTime + "～" + day_endTime + time;
            } else {
                result = mon_startTime + "～" + mon_endTime + time;
            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 时间的显示《eg:3月1日》
     */
    public static String timeslash(long time) {
        // Month and day in GMT+8 without leading zeros, e.g. "3月1日"; on an exception it returns
        // "".
        String result = "";
        try {
            SimpleDateFormat f_date2 = new SimpleDateFormat("MM");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            SimpleDateFormat f_date3 = new SimpleDateFormat("dd");
            f_date3.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = Integer.parseInt(f_date2.format(new Date(timestamp2Date(time)))) + "月" +
                    Integer.parseInt(f_date3.format(new Date(timestamp2Date(time)))) + "日";
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 时间的显示英文
     */
    public static String timeslashEN(long time) {
        // English form of timeslash: the month name with its trailing space plus the day number,
        // e.g. "March 1".
        String result = "";
        try {
            String mon = WordSimpleDateFormat2(new Date(timestamp2Date(time)).getTime());
            SimpleDateFormat f_date3 = new SimpleDateFormat("dd");
            f_date3.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            result = mon + Integer.parseInt(f_date3.format(new Date(timestamp2Date(time))));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 返回时间《 20:00 》
     */
    public static String timeHourMinute(long time) {
        // Clock time in GMT+8, e.g. "20:00", for seconds or milliseconds input.
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = sdf.format(new Date(timestamp2Date(time)));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 返回时间《 HHmmss 》
     */
    public static String timeHourMinuteHH(long time) {
        // Same as timeHourMinute but with no separators, e.g. 20:05:09 gives "200509".
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = sdf.format(new Date(timestamp2Date(time)));
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Both arguments are scaled by timestamp2Date, so a seconds value and a milliseconds value for
     * the same day compare as equal. Year, month and day are compared in the device default zone,
     * not GMT+8.
     */
    public static boolean isSameDay(long time1, long time) {
        java.util.Calendar calDateA = java.util.Calendar.getInstance();
        calDateA.setTime(new Date(timestamp2Date(time)));

        java.util.Calendar calDateB = java.util.Calendar.getInstance();
        calDateB.setTime(new Date(timestamp2Date(time1)));

        return calDateA.get(java.util.Calendar.YEAR) == calDateB.get(java.util.Calendar.YEAR)
                && calDateA.get(java.util.Calendar.MONTH) == calDateB
                .get(java.util.Calendar.MONTH)
                && calDateA.get(java.util.Calendar.DAY_OF_MONTH) == calDateB
                .get(java.util.Calendar.DAY_OF_MONTH);
    }


    /**
     * 字符串转时间戳
     */
    public static long getStringToDate(String time) {
        // Parses a date-only string at local midnight; if parsing fails it returns the current
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    // 十位时间戳转为毫秒
    public static long timestamp2Date(long timestamp) {
        // The unit is chosen by counting decimal digits: exactly 10 digits is treated as seconds,
        // so 1541635200 becomes 1541635200000. Every other length, such as a 13-digit millisecond
        // value, is returned unchanged.
        String d = new Long(timestamp).toString();
        if (d.length() == 10) {
            return timestamp * 1000;
        } else {
            return timestamp;
        }
    }


    /**
     * 得到时间戳
     */
    public static long getTime(long times) {
        // Reads month, day, hour and minute in GMT+8, then writes them into a device-zone Calendar
        // with the year fixed at 2018, while seconds and milliseconds keep their values from the
        // current clock.
        String month = "";
        String day = "";
        String hour = "";
        String minute = "";
        try {
            SimpleDateFormat f_date2 = new SimpleDateFormat("MM");
            f_date2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            month = f_date2.format(new Date(timestamp2Date(times)));
            SimpleDateFormat f_date3 = new SimpleDateFormat("dd");
            f_date3.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            day = f_date3.format(new Date(timestamp2Date(times)));
            SimpleDateFormat sdf = new SimpleDateFormat("HH");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            hour = sdf.format(new Date(timestamp2Date(times)));
            SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
            sdf1.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            minute = sdf1.format(new Date(timestamp2Date(times)));
        } catch (Exception e) {

        }
        // If formatting failed above, the fields are still "", and Integer.valueOf throws here
        // outside the try.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2018);                // 设置年
        calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);// 设置月，0表示1月
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));  // 设置日
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
        calendar.set(Calendar.MINUTE, Integer.valueOf(minute));
        long mTimestamp1 = calendar.getTime().getTime();
        return mTimestamp1;
    }


    //返回1天、1小时、1分钟、1秒、1毫秒
    private static final String[] sChineseTimeUnitLangs = new String[]{"天", "时", "分", "秒", "毫秒"};

    //返回day、hr、min
    private static final String[] sGlobalTimeUnitLangs = new String[]{"day", "hr", "min", "秒", "毫秒"};

    /**
     * 时间转为合适的时间段字符串
     *
     * @param millis 毫秒
     * @param aim    aim 识别语言
     */
    public static String millis2FitTimeSpan(final long millis, final boolean aim) {
        // Picks the largest whole unit and truncates. With aim true, 7200000 gives "2 hrs" and
        // 90000000 (25 h) gives "1 day"; with aim false, 7200000 gives "2时". Negative input
        // returns null. Zero gives "0min" or "0分" with no space, while 30000 ms with aim true
        // falls through to "0 min".
        String[] units = null;
        if (aim) {
            units = sGlobalTimeUnitLangs;
        } else {
            units = sChineseTimeUnitLangs;
        }
        if (millis < 0) return null;
        if (millis == 0) return 0 + units[2];
        if (millis / ONE_DAY > 0) {
            if (millis / ONE_DAY > 1 && aim)
                return millis / ONE_DAY + " " + units[0] + "s";
            if (aim)
                return millis / ONE_DAY + " " + units[0];
            return (millis / ONE_DAY) + units[0];
        } else if (millis / ONE_HOUR > 0) {
            if (millis / ONE_HOUR > 1 && aim)
                return millis / ONE_HOUR + " " + units[1] + "s";
            if (aim)
                return (millis / ONE_HOUR) + " " + units[1];
            return (millis / ONE_HOUR) + units[1];
        }
        if (millis / ONE_MINUTE > 1 && aim)
            return millis / ONE_MINUTE + " " + units[2] + "s";
        if (aim)
            return millis / ONE_MINUTE + " " + units[2];
        return millis / ONE_MINUTE + units[2];
    }


    public static String getTimestampString(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat(MESSAGE_NOTIFY_DATE_PATTERN);
        Date date = new Date();
        try {
            // The text is parsed in the device zone; on failure the current time is used, and the
            // Date overload does the labelling.
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTimestampString(date);
    }


    /**
     * 列出两个十位时间戳之间每一天的日期
     */
    public static List<String> getTotalNumberOfDays(long start, long end) {
        // Inputs are seconds and are scaled to milliseconds here, so timeslash receives 13-digit
        // values and does not scale them again. Steps are a fixed 24 hours and include the end, so
        // Nov 8 00:00 to Nov 10 00:00 gives three labels. An end earlier than the start gives an
        // empty list.
        start = start * 1000;
        end = end * 1000;
        List<String> list = new ArrayList<>();
        while (start <= end) {
            String time = timeslash(start);
            list.add(time);
            start += 24 * 60 * 60 * 1000;
        }
        return list;
    }

    /**
     * 列出两个十位时间戳之间每一天的日期（英文）
     */
    public static List<String> getTotalNumberOfDaysEN(long start, long end) {
        // Same walk as getTotalNumberOfDays, but each label comes from timeslashEN.
        start = start * 1000;
        end = end * 1000;
        List<String> list = new ArrayList<>();
        while (start <= end) {
            String time = timeslashEN(start);
            list.add(time);
            start += 24 * 60 * 60 * 1000;
        }
        return list;
    }

    /**
     * 查询两个时间戳之间所有的日期
     */
    public static List<String> getBetweenDates(long start, long end) {
        List<String> result = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and reparsing "yyyy-MM-dd" truncates both ends to local midnight, so
            // partial days count. For example, Nov 8 15:00 to Nov 10 09:00 yields three days.
            String sd = sdf.format(start * 1000);
            String ed = sdf.format(end * 1000);
            Date begin = sdf.parse(sd);
            Date endData = sdf.parse(ed);
            Calendar calBegin = Calendar.getInstance();
            calBegin.setTime(begin);
            Calendar calEnd = Calendar.getInstance();
            calEnd.setTime(endData);
            // Calendar.equals also compares Calendar settings, but both instances come from
            // getInstance, so equal dates end the loop as inclusive.
            while (calBegin.before(calEnd) || calBegin.equals(calEnd)) {//前面的日期早于结束日期，或两个日期相等时
                result.add(timeslash(calBegin.getTime().getTime()));
                calBegin.add(Calendar.DAY_OF_YEAR, 1);//增加一天
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reversed so the latest day comes first, e.g. "11月10日", "11月9日", "11月8日".
        Collections.reverse(result); // 倒序排列
        return result;
    }

    //根据传入的Date来得到描述
    public static String getTimestampString(Date date) {
        // Picks a pattern from the other DateUtils class's day tests. Today gives "HH:mm".
        // Yesterday gives "Yesterday HH:mm" in English or "昨天 HH:mm". The before-yesterday or
        // within-week checks give the weekday name in the default locale. Anything else gets the
        // full date and time, and all output is rendered in GMT+8.
        boolean isEn = LanguageUtils.isEnglish();
        long time = date.getTime();
        boolean isToday = com.hyphenate.easeui.utils.DateUtils.isSameDay(time);
        String pattern = "yyyy-MM-dd HH:mm";
        if (isToday) {// today
            pattern = "HH:mm";
        } else if (com.hyphenate.easeui.utils.DateUtils.isYesterday(time)) {// yesterday
            if (isEn) {
                SimpleDateFormat sdr = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                return "Yesterday " + sdr.format(date);
            }
            pattern = "昨天 HH:mm";
        } else if (com.hyphenate.easeui.utils.DateUtils.isBeforeYesterday(time)
                || com.hyphenate.easeui.utils.DateUtils.is2xiaoyu7(time)) {// a week
            pattern = "EEEE HH:mm";
        } else {
            com.hyphenate.easeui.utils.DateUtils.isWeekAgoDay(time);
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return format.format(date);
    }
}
