/*
 * Money amounts as text for the money_format_* strings.
 */
package com.jalnonix.tong.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormat {

    /**
     * 金额保留两位小数，例如 37.5 → "37.50"
     */
    public static String double2Str(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
