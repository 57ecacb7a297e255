/*
 * Classifies the app channel from SdkCore by comparing it with the config's package name and app
 * name, a fixed decoded string, and sets of numeric codes. The nested CodeChecker combines these
 * same comparisons.
 */
package unnamed;

public class ModelCodeRules {
    public static boolean matchesPrimaryCode() {
        return SdkCore.getAppChannel().equals(SdkCore.getConfig().getPackageName());
    }

    public static boolean matchesSecondaryCode() {
        return SdkCore.getAppChannel().equals(SdkCore.getConfig().getAppName());
    }

    public static boolean isSpecialCode() {
        return SdkCore.getAppChannel().equals(StringCrypt.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Parses the channel as an integer; any parse failure leaves it at 0, which matches no range.
     * For example, "63" and "100" give true, "101" gives false, and "abc" gives false.
     */
    public static boolean isRangeCode() {
        String modelCode = SdkCore.getAppChannel();
        int code = 0;
        try {
            code = Integer.parseInt(modelCode);
        } catch (Exception e) {
            // non-numeric codes count as 0
        }
        if (code >= 61 && code <= 72) {
            return true;
        }
        if (code >= 97 && code <= 100) {
            return true;
        }
        return code == 45 || code == 95 || code == 104;
    }


    public static class CodeChecker {
        public static boolean isPrimaryOrFallback() {
            String modelCode = SdkCore.getAppChannel();
            return modelCode.equals(SdkCore.getConfig().getAppName())
                    || modelCode.equals(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }

        public static boolean isAnyConfigured() {
            String modelCode = SdkCore.getAppChannel();
            AdConfig adConfig = SdkCore.getConfig();
            return modelCode.equals(adConfig.getPackageName()) || modelCode.equals(adConfig.getAppName());
        }

        /**
         * The parse result is not used. The method returns true when the channel equals the app
         * name, or when isRangeCode is false.
         */
        public static boolean isMatchedOrNotRange() {
            String modelCode = SdkCore.getAppChannel();
            try {
                Integer.parseInt(modelCode);
            } catch (Exception e) {

            }
            if (ModelCodeRules.matchesSecondaryCode()){
                return true;
            }
            return !ModelCodeRules.isRangeCode();
        }

        public static boolean isAlwaysValid() {
            return true;
        }
    }
}
