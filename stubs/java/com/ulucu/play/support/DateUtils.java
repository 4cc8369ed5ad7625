// Plain stand-in for the camera video SDK (com.ulucu.play): date and time-of-day helpers for the
// playback time bar. Dates are the epoch milliseconds of a local midnight; times of day are the
// milliseconds since that midnight.
package com.ulucu.play.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    /** Today at 00:00:00.000. */
    public static Calendar getZeroClock() {
        Calendar calendar = Calendar.getInstance();
        toMidnight(calendar);
        return calendar;
    }

    public static Calendar getNow() {
        return Calendar.getInstance();
    }

    public static Calendar getCalendarByMillisecond(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The moment at time of day time on the day starting at date. */
    public static long mergeDateTime(long date, long time) {
        return date + time;
    }

    /** The time of day of calendar, in milliseconds since its midnight. */
    public static long UTC2Hms(Calendar calendar) {
        Calendar midnight = (Calendar) calendar.clone();
        toMidnight(midnight);
        return calendar.getTimeInMillis() - midnight.getTimeInMillis();
    }

    /** The local time of day of a UTC time in seconds, in milliseconds since midnight. */
    public static long UTC2Hms(int utcSeconds) {
        return UTC2Hms(utcSeconds * 1000L);
    }

    /** The local time of day of an epoch time in milliseconds, in milliseconds since midnight. */
    public static long UTC2Hms(long millis) {
        return UTC2Hms(getCalendarByMillisecond(millis));
    }

    /** Whether two UTC times in seconds fall on the same local day. */
    public static boolean equalSameDay(int utcSeconds1, int utcSeconds2) {
        Calendar a = getCalendarByMillisecond(utcSeconds1 * 1000L);
        Calendar b = getCalendarByMillisecond(utcSeconds2 * 1000L);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The epoch milliseconds of the midnight that starts the day dayOffset days from today. */
    public long formatDateToSeconds(int dayOffset) {
        Calendar calendar = getZeroClock();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTimeInMillis();
    }

    /** The date of an epoch time in milliseconds, as "yyyy-MM-dd". */
    public String createDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    private static void toMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
