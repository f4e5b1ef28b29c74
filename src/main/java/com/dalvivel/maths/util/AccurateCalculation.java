/*
 * Multiplies and divides through BigDecimal to avoid binary floating-point error. The scaled
 * variants round half up to the given number of decimals, and the String variants return plain
 * notation without exponents.
 */
package com.dalvivel.maths.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用 BigDecimal 做精确的乘除，scale 为保留小数位（四舍五入）。
 */
public class AccurateCalculation {

    public static double mul(double v1, double v2) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 × 3 gives 0.3 rather
        // than 0.30000000000000004.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String div(String v1, String v2, int scale) {
        // For example, div("1", "3", 2) returns "0.33"; a zero divisor throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
