package com.quavovik.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic without binary floating-point error: each operation goes through BigDecimal
 * (from the values' decimal strings) and rounds half up to the given number of decimals.
 */
public class ArithUtils {

    public static double add(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtract(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
