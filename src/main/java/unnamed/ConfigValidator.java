package unnamed;

import android.text.TextUtils;

/**
 * Checks a {@link RequestConfig} before a mode change and logs what it lacks (an id or a name).
 */
public final class ConfigValidator {

    private static final String TAG = "ConfigValidator";

    private ConfigValidator() {
    }

    public static void validate(RequestConfig config) {
        if (TextUtils.isEmpty(config.getId())) {
            AppLog.logWarn(TAG, "request config without an id");
        }
        if (TextUtils.isEmpty(config.getName())) {
            AppLog.logWarn(TAG, "request config " + config.getId() + " without a name");
        }
    }
}
