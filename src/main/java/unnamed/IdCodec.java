/*
 * Derives small numbers from the trailing characters of ids: a value from 1 to 8 from the last
 * character, and a block number from the last three hex digits. encodeId joins the two with a
 * decoded separator, generateId turns such a pair back into a timestamped id whose hex tail falls
 * in that block with that value, and containsCurrentSuffix tests whether the device id's value
 * appears among the parts.
 */
package unnamed;

import android.text.TextUtils;

public class IdCodec {
    public static final int NO_VALUE = -1;
    /**
     * @return 当前id从设备id的一个字符上获取到的值
     */
    public static int currentSuffixValue() {
        final String phoneId = DeviceInfoUtils.getDeviceId2(AppSupportUtils.getApplication());
        return !TextUtils.isEmpty(phoneId) && phoneId.length() >= 1 ? charToDigit8(phoneId.charAt(phoneId.length() - 1)) : NO_VALUE;
    }

    /**
     * @return id 末尾的值
     */
    public static int lastDigitOf(String id) {
        // Falls back to 777 for a null or empty id, a value charToDigit8 never returns.
        return !TextUtils.isEmpty(id) && id.length() >= 1 ? charToDigit8(id.charAt(id.length()-1)) : 777;
    }

    /**
     * @param id 需要分组的id
     * @return id的分组块
     */
    public static int toIndexBlock(String id) {
        try {
            if (TextUtils.isEmpty(id) || id.length() < 3) {

                return 1;
            }

            // Reads the last three lowercase hex digits as a number from 0 to 4095 and splits it
            // into blocks of 41: an id ending in abc gives 2748 / 41 + 1 = 68.
            return (hexCharMod16(id.charAt(id.length() - 3)) * 256
                    + hexCharMod16(id.charAt(id.length() - 2)) * 16
                    + hexCharMod16(id.charAt(id.length() - 1)))
                    / 41 + 1;
        } catch (Exception ignored) {

        }

        return 1;
    }

    /**
     * 将传入的id包含的信息编码到id中
     *
     * @param oldId 旧id
     * @return 包含额外信息的id
     */
    public static String encodeId(String oldId) {
        return lastDigitOf(oldId) + StringCrypt.decode(new byte[]{},
                new byte[]{}) + toIndexBlock(oldId);
    }

    public static int charToDigit8(char c) {// 转十进制
        // Shifts lowercase letters so 'a' becomes 10; the result is 1 plus the code modulo 8, so
        // always 1 to 8, e.g. 'c' gives 12 and then 5.
        if (c >= 'a') {
            c = (char) (c - 87);
        }
        try {
            return 1 + (c % 8);
        } catch (Exception ignored) {

        }

        return 1;
    }

    public static int hexCharMod16(char c) {
        if (c >= 'a') {
            c = (char) (c - 87);
        }
        try {
            return c % 16;
        } catch (Exception ignored) {

        }
        return 1;
    }

    /**
     * @param id 包含附加信息的id
     * @return 新的id
     */
    public static String generateId(String id) {
        String toReturn = "";
        try {
            String[] splits = id.split(StringCrypt.decode(new byte[]{},
                    new byte[]{}));
            int digit = Integer.parseInt(splits[0]);
            // Block n covers indices (n - 1) * 41 through (n - 1) * 41 + 40, reversing the
            // division in toIndexBlock.
            int group = (Integer.parseInt(splits[1]) - 1) * 41;

            // Any value from 1 to 8 finds a match, since 41 consecutive indices include every last
            // hex digit; bad input leaves the empty string.
            for (int index = group; index <= group + 41 - 1; index++) {
                String hexDecadic = Integer.toHexString(index);
                if (charToDigit8(hexDecadic.charAt(hexDecadic.length() - 1)) == digit) {
                    toReturn = System.currentTimeMillis() + hexDecadic;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return toReturn;
    }

    /**
     * @param id id
     * @return 判断当前设备id是否包含在给定id的分组块中
     */
    public static boolean containsCurrentSuffix(String id) {
        if(TextUtils.isEmpty(id)){
            return false;
        }
        // Compared as text, so NO_VALUE becomes "-1" and matches only a part spelled exactly that
        // way.
        String currentSuffixValue = String.valueOf(currentSuffixValue());

        try {
            String[] splits = id.split(StringCrypt.decode(new byte[]{},
                    new byte[]{}));
            for (String split : splits) {
                if (currentSuffixValue.equals(split)) {
                    return true;
                }
            }
        } catch (Exception ignore) {

        }

        return false;
    }

}
