/*
 * Pulls ad metadata out of a string map. Three keys are matched to the click URL, the title and a
 * packed extra-params string, and that packed string is then split into segments whose prefixes
 * select the download URL, package name, app name and version. Each selected segment has its
 * prefix cut off by substringAfterPrefix and, when enableFilter is set, is trimmed by cleanValue.
 * A field stays null when the map is null, when no key matches it, or when no segment carries its
 * prefix; the getters just return the fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdExtraParams {
    private String extraParams;
    private String title;
    private String clickUrl;
    private String packageName;
    private String downloadUrl;
    private String appVersion;
    private String appName;

    public AdExtraParams(Map<String, String> extra, boolean enableFilter) {
        if (extra == null) {
            return;
        }

        for (String str : extra.keySet()) {
            if (TextUtils.equals(str,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                clickUrl = extra.get(str);
            } else if (TextUtils.equals(str,
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                extraParams = extra.get(str);
            } else if (TextUtils.equals(str, StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                title = extra.get(str);
            }
        }

        // Without the packed string there is nothing to split, so the four segment fields keep
        // their null values.
        if (extraParams == null) {
            return;
        }
        // Segments that match no prefix are ignored, and a later segment with the same prefix
        // overwrites the value taken from an earlier one.
        String[] params = extraParams.split(StringCrypt.decrypt(new byte[]{0x0B}, new byte[]{}));
        for (String s : params) {
            if (s.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                downloadUrl = cleanValue(substringAfterPrefix(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s), enableFilter);
            } else if (s.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                packageName = cleanValue(substringAfterPrefix(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s), enableFilter);
            } else if (s.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                appName = cleanValue(substringAfterPrefix(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s), enableFilter);
            } else if (s.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                appVersion = cleanValue(substringAfterPrefix(StringCrypt.decrypt(new byte[]{}, new byte[]{}), s), enableFilter);
            }
        }
    }

    /**
     * Returns str minus its first param.length() characters; callers pass only a str that
     * startsWith(param), so for a prefix "ab" and a segment "abc" the result is "c".
     */
    private String substringAfterPrefix(String param, String str) {
        return str.substring(param.length(), str.length());
    }

    /**
     * Only with the filter on and a non-empty value does anything change: one leading marker is
     * removed through replaceFirst, which treats its first argument as a regular expression, and
     * the last character is dropped when the value ends with the other marker; null, empty or
     * unfiltered values come back as given.
     */
    private String cleanValue(String value, boolean enableFilter) {
        if (enableFilter && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }


    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageNameValue() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClickUrl() {
        return clickUrl;
    }


    /**
     * Joins appName, clickUrl, title and the raw packed extraParams between literal separators; a
     * null field prints as "null".
     */
    @Override
    public String toString() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                appName +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                clickUrl +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                title +
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                extraParams +
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}
