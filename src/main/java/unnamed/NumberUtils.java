/*
 * Static number helpers: a maximum over an int array, rounding to one decimal, formatting with
 * decrypted patterns, scaling byte counts to the largest unit below 1024, and a digits-only string
 * check.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * Throws on an empty or null array; duplicates are fine, since only a strictly larger value
     * replaces the current one.
     */
    public static int maxOf(int[] nums) {
        int largest = nums[0];
        for (int num : nums) {
            if (num > largest)
                largest = num;
        }
        return largest;
    }

    /**
     * valueOf uses the double's shortest string form, so 0.15 rounds HALF_UP to 0.2 rather than
     * dropping to 0.1 through its binary value.
     */
    public static double roundToOneDecimal(double number) {
        BigDecimal roundedNumber = BigDecimal.valueOf(number).setScale(1, BigDecimal.ROUND_HALF_UP);
        return roundedNumber.doubleValue();
    }

    public static String formatRounded(double inputFlow) {
        String pattern = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return String.format(pattern, inputFlow);
    }

    public static String formatDecimal(double inputDecimal) {
        String pattern = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return String.format(pattern, inputDecimal);
    }

    public static String formatPercent(double inputPercent) {
        String pattern = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        return String.format(pattern, inputPercent);
    }

    /**
     * Divides by 1024 per step until the next unit would fall below 1; for example, 1536 bytes
     * gives kb 1.5 and mb about 0.0015, so with scale 1 it returns "1.5" plus the decrypted
     * suffix. Values of 1024 TB or more stay in TB.
     */
    public static String formatBytes(double bytes, int scale) {
        double kb = bytes / 1024.;
        if (kb < 1)
            return bytes + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        double mb = kb / 1024.;
        if (mb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            String resultValue = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            return resultValue + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        double gb = mb / 1024.;
        if (gb < 1) {
            BigDecimal result = new BigDecimal(Double.toString(mb));
            return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        double tb = gb / 1024.;
        if (tb < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gb));
            return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        BigDecimal result = new BigDecimal(Double.toString(tb));
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Null returns false but an empty string returns true, since the loop never runs;
     * Character.isDigit also accepts non-ASCII digits, while signs and decimal points fail.
     */
    public static boolean isNumeric(String s) {
        if (s == null)
            return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i)))
                return false;
        }
        return true;
    }


}
