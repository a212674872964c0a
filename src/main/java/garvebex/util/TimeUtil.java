/*
 * Date and time helpers built on shared static SimpleDateFormat instances. There is a local
 * yyyy-MM-dd attendance day and UTC ISO-style server timestamps. There are also current hour and
 * minute strings taken from the device clock.
 */
package garvebex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    // attendance day (local time zone)
    public static SimpleDateFormat attendtimeformat = new SimpleDateFormat("yyyy-MM-dd");
    // server timestamps (UTC)
    public static SimpleDateFormat utctimeformat = getUtcTimeDateFormat();
    /**
     * A separate instance used only for formatting in getUtcTimeString; parsing goes through
     * utctimeformat.
     */
    public static SimpleDateFormat utctimeformat2 = getUtcTimeDateFormat();

    public static SimpleDateFormat getUtcTimeDateFormat() {
        // 'Z' is quoted, so it is matched as literal text. The UTC time zone set on the format is
        // what makes times read and print as UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String todayString() {
        return attendtimeformat.format(new Date());
    }

    public static String getUtcTimeString(long millis) {
        return utctimeformat2.format(new Date(millis));
    }

    public static String utcToLocalDayString(String utcTime) throws ParseException {
        // The text is parsed as UTC and printed in the device zone, so the day can change.
        // Example: 23:30 UTC in a UTC+9 zone is 08:30 local, which falls on the next calendar day.
        return attendtimeformat.format(utctimeformat.parse(utcTime));
    }

    // UTC time -> the same wall-clock time in the local time zone
    public static Date toLocalTime(String utcTime) throws ParseException {
        Date date = utctimeformat.parse(utcTime);
        // Shifts the instant by the zone offset at that moment, so printing the result in UTC
        // shows local wall time. Example: 00:00 UTC with a +9h offset becomes an instant of 09:00
        // UTC.
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }

    public static String getCurrentTimeMin() {
        // The hour is 24-hour and zero-padded; for example, 9:05 in the evening gives "2105".
        return new SimpleDateFormat("HHmm").format(new Date());
    }

    public static String getCurrentLocalTime() {
        return getCurrentTimeMin();
    }

    public static String getCurrentHour() {
        return new SimpleDateFormat("HH").format(new Date());
    }

    public static String getCurrentMin() {
        return new SimpleDateFormat("mm").format(new Date());
    }

    public static void sleep(long millis) {
        try {
            // An interrupt is swallowed. The sleep may end early, and the thread's interrupt flag
            // stays cleared.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
