/*
 * Decimal arithmetic on doubles. Each operand goes through Double.toString into BigDecimal, so the
 * printed value is used, e.g. add2(0.1, 0.2) gives 0.3 instead of 0.30000000000000004. Each result
 * goes back to double, so only double precision is kept.
 */
package app.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class NumberCalc {

    public static double add2(double value1, double value2) {
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        return old.add(value).doubleValue();
    }

    public static double addScaled(double value1, double value2, int scale) {
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        // HALF_UP works on the decimal form, so 1.005 + 0 at scale 2 gives 1.01, where the binary
        // value would round down.
        return old.add(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide2(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("Parameter error");
        }
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        // A negative scale is refused above; a zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        return old.divide(value, scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double truncate(double value, int scale) {
        BigDecimal old = new BigDecimal(Double.toString(value));
        // DOWN cuts toward zero: 2.789 gives 2.78 and -2.789 gives -2.78.
        return old.setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    public static double multiply2(double value1, double value2) {
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        return old.multiply(value).doubleValue();
    }

    public static double multiplyScaled(double value1, double value2, int scale) {
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        return old.multiply(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtractScaled(double value1, double value2, int scale) {
        BigDecimal old = new BigDecimal(Double.toString(value1));
        BigDecimal value = new BigDecimal(Double.toString(value2));
        return old.subtract(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }


}
