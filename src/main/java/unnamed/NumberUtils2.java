package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 十进制数运算 (以字符串表示的数), 结果按给定小数位四舍五入
 */
public class NumberUtils2 {

    public static double divide(double dividend, double divisor, int scale) {
        return BigDecimal.valueOf(dividend)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    public static String divideToString(String dividend, String divisor, int scale) {
        return new BigDecimal(dividend)
                .divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP)
                .toPlainString();
    }

    public static String addToString(String augend, String addend, int scale) {
        return new BigDecimal(augend)
                .add(new BigDecimal(addend))
                .setScale(scale, RoundingMode.HALF_UP)
                .toPlainString();
    }

    public static String formatNumber(String number, String pattern) {
        return new DecimalFormat(pattern).format(new BigDecimal(number));
    }
}
