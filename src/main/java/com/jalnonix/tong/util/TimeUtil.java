/*
 * Countdown text for a number of remaining seconds.
 */
package com.jalnonix.tong.util;

import java.util.Locale;

public class TimeUtil {

    /**
     * 剩余秒数转为 "HH:mm:ss"，满一天时为 "d天HH:mm:ss"
     */
    public static String getString(int seconds) {
        // Example: 90061 seconds give day 1, hour 1, minute 1 and second 1, shown as "1天01:01:01".
        int day = seconds / 86400;
        int hour = seconds % 86400 / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (day > 0) {
            return String.format(Locale.getDefault(), "%d天%02d:%02d:%02d", day, hour, minute, second);
        }
        // Under a day, the hour is taken from the remainder, so it never passes 23.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }
}
