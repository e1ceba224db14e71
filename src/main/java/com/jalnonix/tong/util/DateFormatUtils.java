/*
 * Formats millisecond timestamps as text in the device's time zone.
 */
package com.jalnonix.tong.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * @param isShowTime true为"yyyy-MM-dd HH:mm:ss"，false只有日期"yyyy-MM-dd"
     */
    public static String long2Str(long millis, boolean isShowTime) {
        return long2Str(millis, isShowTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
    }

    public static String long2Str(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
