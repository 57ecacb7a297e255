package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {
    
    // 默认计算精度
    private static final int DEFAULT_SCALE = 10;
    
    public static String formatCompact(long num) {
        if (num <= 0) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        }
        if (num < 10000) {
            return String.valueOf(num);
        }
        // 以万为单位，保留一位小数
        return new BigDecimal(num / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                + (StringCrypt.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * 加法运算（字符串形式）
     * @param a 第一个操作数
     * @param b 第二个操作数
     * @param scale 结果保留的小数位数
     * @return 计算结果
     */
    public static String addStrings(String a, String b, int scale) throws IllegalAccessException {
            if (scale < 0) {
                throw new IllegalAccessException(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);

            return bigA.add(bigB)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toString();

    }
    
    /**
     * 减法运算（字符串形式）
     * @param a 被减数
     * @param b 减数
     * @param scale 结果保留的小数位数
     * @return 计算结果
     */
    public static String subtractStrings(String a, String b, int scale) throws IllegalAccessException {
            if (scale < 0) {
                throw new IllegalAccessException(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);
            return bigA.subtract(bigB)
                    .setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toString();

    }
    /**
     * 乘法运算（字符串形式）
     * @param a 第一个操作数
     * @param b 第二个操作数
     * @param scale 结果保留的小数位数
     * @return 计算结果
     */
    public static String multiplyStrings(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);
        return bigA.multiply(bigB)
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }
    
    /**
     * 除法运算（字符串形式）
     * @param a 被除数
     * @param b 除数
     * @param scale 结果保留的小数位数
     * @return 计算结果
     */
    public static String divideStrings(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);
        return bigA.divide(bigB, scale, RoundingMode.HALF_UP)
                .toString();
    }
    
    /**
     * 除法运算（使用默认精度）
     * @param a 被除数
     * @param b 除数
     * @return 计算结果
     */
    public static String divideStringDefault(String a, String b) {
        return divideStrings(a, b, DEFAULT_SCALE);
    }
    
    /**
     * 四舍五入保留指定小数位数
     * @param value 数值
     * @param scale 保留的小数位数
     * @return 四舍五入后的结果
     */
    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigValue = new BigDecimal(value);
        return bigValue.setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }
    
    /**
     * 精确加法计算
     *
     * @param value1 加数1
     * @param value2 加数2
     * @return 加法结果
     */
    public static double addDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }
    
    /**
     * 精确减法计算
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 减法结果
     */
    public static double subtractDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }
    
    /**
     * 精确乘法计算
     *
     * @param value1 乘数1
     * @param value2 乘数2
     * @return 乘法结果
     */
    public static double multiplyDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 精确乘法计算（使用指定精度）
     *
     * @param value1     乘数1
     * @param value2     乘数2
     * @param scale      结果保留小数位数
     * @return 乘法结果
     */
    public static double multiplyScaled(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        BigDecimal result = b1.multiply(b2);

        // 应用精度并舍入
        return roundDouble(result.doubleValue(), scale);
    }
    
    /**
     * 精确除法计算，使用四舍五入
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  结果保留小数位数
     * @return 除法结果
     * @throws ArithmeticException 除数为零时抛出
     */
    public static double divideDoubles(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // 指定精度与舍入模式，避免无限小数时抛出ArithmeticException
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
    
    /**
     * 精确除法计算（使用默认精度）
     * @param value1 被除数
     * @param value2 除数
     * @return 除法结果
     * @throws ArithmeticException 除数为零时抛出
     */
    public static double divideDefaultDouble(double value1, double value2) {
        return divideDoubles(value1, value2, DEFAULT_SCALE);
    }
    
    /**
     * 精确四舍五入
     * @param value 待处理的数值
     * @param scale 保留的小数位数
     * @return 四舍五入后的结果
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 大数值加法运算 - 用于处理大数值或高精度计算
     *
     * @param value1 第一个数值（字符串形式）
     * @param value2 第二个数值（字符串形式）
     * @return 两个数值的和（BigDecimal类型）
     */
    public static BigDecimal addBig(String value1, String value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        return bigDecimal1.add(bigDecimal2);
    }

    /**
     * 大数值减法运算 - 用于处理大数值或高精度计算
     *
     * @param value1 被减数（字符串形式）
     * @param value2 减数（字符串形式）
     * @return 两个数值的差（BigDecimal类型）
     */
    public static BigDecimal subtractBig(String value1, String value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        return bigDecimal1.subtract(bigDecimal2);
    }

    /**
     * 大数值乘法运算 - 用于处理大数值或高精度计算
     *
     * @param value1 乘数1（字符串形式）
     * @param value2 乘数2（字符串形式）
     * @return 两个数值的积（BigDecimal类型）
     */
    public static BigDecimal multiplyBig(String value1, String value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        return bigDecimal1.multiply(bigDecimal2);
    }

    /**
     * 安全的大数值除法运算，避免除零错误
     *
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale 结果精度（小数位数）
     * @return 除法结果，除数为0时返回被除数
     * @throws IllegalArgumentException 如果精度参数为负数
     */
    public static BigDecimal divideSafe(BigDecimal dividend, BigDecimal divisor, int scale) {
            if (scale < 0) {
                throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            // 除数为0时直接返回被除数
            if (divisor.compareTo(BigDecimal.ZERO) == 0) {
                return dividend;
            }
        return dividend.divide(divisor, scale, RoundingMode.HALF_UP);
    }

    /**
     * 判定大数大于另一个大数
     * @param compareNum 被比较数
     * @param targetNum 目标大数
     * @return true 被比较数大于另一个数
     */
    public static boolean isGreater(String compareNum, String targetNum) {
        BigDecimal num1 = new BigDecimal(compareNum);
        BigDecimal num2 = new BigDecimal(targetNum);
        return num1.compareTo(num2) > 0;
    }


    /**
     * 将数字字符串转换为格式化字符串
     * @param numberStr 输入的数字字符串
     * @return 格式化后的字符串
     */
    public static String formatNumber(String numberStr) {
        try {
            double number = Double.parseDouble(numberStr);
            
            DecimalFormat df = new DecimalFormat(StringCrypt.decode(new byte[]{}, new byte[]{}));
            return df.format(number);
        } catch (NumberFormatException e) {
            // 如果输入不是有效数字，返回原字符串
            return numberStr;
        }
    }
    
    /**
     * 将两个大数字字符串相加并格式化
     * @param numStr1 第一个数字字符串
     * @param numStr2 第二个数字字符串
     * @return 格式化后的和
     */
    public static String formatSum(String numStr1, String numStr2) {
        BigDecimal num1 = new BigDecimal(numStr1);
        BigDecimal num2 = new BigDecimal(numStr2);
        BigDecimal sum = num1.add(num2);
        
        DecimalFormat df = new DecimalFormat(StringCrypt.decode(new byte[]{}, new byte[]{}));
        return df.format(sum.doubleValue());
    }

    /**
     * 使用 DecimalFormat 格式化数字
     */
    public static String formatPlain(double value) {
        DecimalFormat df = new DecimalFormat(StringCrypt.decode(new byte[]{}, new byte[]{}));
        return df.format(value);
    }

    /**
     * 格式化double类型的数字
     */
    public static String formatDouble(double number) {
        return formatPlain(number);
    }

    /**
     * 取余运算（字符串形式），结果按指定小数位数四舍五入
     */
    public static String remainderString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);

        return bigA.remainder(bigB)
                .setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }

    /**
     * 取余运算（BigDecimal），结果按指定小数位数四舍五入
     */
    public static BigDecimal remainderScaled(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }

        return dividend.remainder(divisor).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 生成范围内的随机数
     */
    public static int randomInt(int bound) {
        return randomInRange(0, bound);
    }

    /**
     * 生成范围内的随机数
     */
    public static int randomInRange(int min, int max) {
        if (max == min) {
            return max;
        }
        return (int) (Math.random() * (max - min + 1) + min);
    }
}
