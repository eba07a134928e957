/*
 * Formats the current moment in the device's default time zone; Locale.US keeps the digits ASCII.
 */
package com.an.analytics.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Local date and time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateTimeNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
