/*
 * Static helpers for bounding numbers, counting decimal digits, checking for empty text, comparing
 * objects that may be null, formatting numbers and closing streams without passing on errors. The
 * methods keep no state and are independent of each other, except that formatNumberWithDigits uses
 * countDigits to decide whether a number fits.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    /**
     * The min check runs first, so if min is greater than max the result is min for values below
     * min and max for every other value; the bounds are not checked against each other.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Zero and negatives give 0. Positive values give floor(log10)+1: for example 999 gives
     * 2.9996+1, which truncates to 3, and 1000 gives 4.
     */
    public static int countDigits(long value) {
        if (value <= 0) {
            return 0;
        }
        return (int) (Math.log10(value) + 1);
    }

    /**
     * Uses the same rule as the long overload, so 5 gives 1 and -42 gives 0.
     */
    public static int countDigits(int value) {
        if (value <= 0) {
            return 0;
        }
        return (int) (Math.log10(value) + 1);
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 将数字限制在指定位数内显示，超出位数时改用占位文本
     *
     * @param number 数字
     * @param digit  位数
     * @return text
     */
    public static String formatNumberWithDigits(int number, int digit) {
        // Zero and negative numbers count as 0 digits, so they always fit and are returned as
        // plain text. For example, 12345 with digit 3 has length 5 > 3, so the placeholder piece
        // is appended three times plus one trailing piece. With 123 and digit 3, the result is
        // "123".
        int len = countDigits(number);
        if (len > digit) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i <= digit; i++) {
                builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return builder.toString();
        } else {
            return String.valueOf(number);
        }
    }

    public static String formatPrice(float number) {
        return String.format(Locale.CHINESE, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), number);
    }

    public static String formatPrice(double number) {
        return String.format(Locale.CHINESE, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), number);
    }

    public static boolean equalsSafely(Object obj1, Object obj2) {
        // The result is true when both refer to the same object, including both null; otherwise it
        // is obj1.equals(obj2), and it is false when only obj1 is null.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored. An IOException from close is printed and swallowed, but
        // runtime exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
