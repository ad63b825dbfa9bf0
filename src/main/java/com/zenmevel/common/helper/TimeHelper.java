/*
 * Parses, formats and shifts calendar dates held as strings or millisecond values. Most methods
 * are instance methods on a lazily created singleton, while formatGMTUnixTime is static. A parse
 * error does not throw: the private parse turns it into the current time, stringToLong gives 0 and
 * stringToString hands back the input. Helpers that start from today use Calendar.getInstance, so
 * they follow the device's default time zone, and they return yyyy-MM-dd strings.
 */
package com.zenmevel.common.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类（单例），日期字符串默认格式 yyyy-MM-dd
 */
public final class TimeHelper {

    private static final String DATE_SHORT = "yyyy-MM-dd";

    private static volatile TimeHelper instance;

    private TimeHelper() {
    }

    public static TimeHelper getInstance() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating an instance, and volatile makes the published instance fully
        // visible.
        if (instance == null) {
            synchronized (TimeHelper.class) {
                if (instance == null) instance = new TimeHelper();
            }
        }
        return instance;
    }

    private static SimpleDateFormat format(String pattern) {
        // Each call builds its own formatter, so no SimpleDateFormat, which is not thread-safe, is
        // shared; Locale.CHINA fixes month and weekday names whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    private static String shortDate(Calendar calendar) {
        return format(DATE_SHORT).format(calendar.getTime());
    }

    /**
     * 毫秒值按 GMT 格式化
     */
    public static String formatGMTUnixTime(long time, String pattern) {
        SimpleDateFormat sdf = format(pattern);
        // Formatting in GMT keeps the output apart from the device zone: time 0 with pattern HH:mm
        // gives 00:00 on every device.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date(time));
    }

    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * 日期所在的月份（不补零），如 "2023-03-05" 得 "3"
     */
    public String getMonthOfDate(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, pattern));
        // Calendar.MONTH counts from 0, so March is 2 and the +1 gives "3".
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    public String getNowTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * 时间字符串转毫秒值，无法解析时为 0
     */
    public long stringToLong(String pattern, String date) {
        try {
            // A null date makes the parser throw NullPointerException, which is caught along with
            // ParseException; both give 0.
            return format(pattern).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    public long stringToLong(String date) {
        return stringToLong("yyyy-MM-dd HH:mm:ss", date);
    }

    /**
     * 毫秒值转时间字符串
     */
    public String getSecondFormatedDateTime(String pattern, long time) {
        return format(pattern).format(new Date(time));
    }

    public String stringToString(String sFormat, String eFormat, String date) {
        try {
            // Only ParseException is caught here. With sFormat yyyy-MM-dd and eFormat MM/dd,
            // "2023-03-05" gives "03/05", while "abc" comes back unchanged.
            return format(eFormat).format(format(sFormat).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public boolean isBefore(String start, String end, String pattern) {
        // before is strict, so equal dates give false.
        return parse(start, pattern).before(parse(end, pattern));
    }

    public String getNextDay(String date, int delta) {
        return getNextDay(date, delta, DATE_SHORT);
    }

    /**
     * date 前后 delta 天的日期
     */
    public String getNextDay(String date, int delta, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, pattern));
        // add carries into the month and the year: "2023-12-31" with delta 1 gives "2024-01-01",
        // and a negative delta goes back.
        calendar.add(Calendar.DAY_OF_MONTH, delta);
        return format(pattern).format(calendar.getTime());
    }

    /**
     * 某年某月的最后一天（日）
     */
    public int getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // month here runs from 1 to 12, while Calendar's is 0-based: (2024, 2) sets February 2024,
        // whose actual maximum is 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public String getStringDateShort() {
        return format(DATE_SHORT).format(new Date());
    }

    public String getMondayOFWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and (d + 5) % 7 counts the days since
        // Monday: Monday 2 gives 0 and Sunday 1 gives 6, so a Sunday closes the week that began on
        // the Monday before it.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return shortDate(calendar);
    }

    public String getSundayOFWeek() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // 6 - offset steps forward to that Sunday: a Wednesday (4) has offset 2 and moves 4 days
        // ahead, and a Sunday stays put.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - offset);
        return shortDate(calendar);
    }

    public String getDayOfMonthFirst() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return shortDate(calendar);
    }

    public String getDayOfMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return shortDate(calendar);
    }

    public String getPreviousMonthFirst() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return shortDate(calendar);
    }

    public String getPreviousMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // One day before the 1st is the last day of the previous month, whatever its length: any
        // day in March 2024 gives 2024-02-29.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return shortDate(calendar);
    }

    /**
     * 今年偏移 offset 年那一年的第一天
     */
    public String getAnyYearFirst(int offset) {
        Calendar calendar = Calendar.getInstance();
        // The year is shifted first; offset 0 is this year and -1 is last year.
        calendar.add(Calendar.YEAR, offset);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return shortDate(calendar);
    }

    public String getAnyYearEnd(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, offset);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return shortDate(calendar);
    }

    private static Date parse(String date, String pattern) {
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
