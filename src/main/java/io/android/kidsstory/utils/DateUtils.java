/*
 * Converts between epoch milliseconds, Date objects and one shared UTC timestamp format, and
 * computes the start of today in the device's time zone.
 */
package io.android.kidsstory.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The 'Z' is a quoted literal, not a zone pattern, so the zone comes only from the UTC setting
     * below.
     */
    private static SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static {
        FORMAT.setTimeZone(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeZone());
    }

    public static synchronized String formatMillis(long millis) {
        return getFormatter().format(new Date(millis));
    }

    public static DateFormat getFormatter() {
        return FORMAT;
    }

    public static synchronized Date parseDate(String dateTime) throws ParseException {
        return getFormatter().parse(dateTime);
    }

    public static Date getTodayMidnight() {
        Calendar source = Calendar.getInstance();

        Calendar ts = Calendar.getInstance();
        // Clearing first zeroes hours, minutes, seconds and milliseconds, which set(year, month,
        // day) alone would leave at their current values.
        ts.clear();
        ts.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DATE));

        return ts.getTime();
    }
}
