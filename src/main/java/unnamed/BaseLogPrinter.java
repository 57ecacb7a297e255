package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 按 {@link LogConfig} 的格式把日志输出到 logcat; 子类决定哪些日志输出
 */
public abstract class BaseLogPrinter {
    private final LogConfig config;

    public BaseLogPrinter(LogConfig config) {
        this.config = config;
    }

    public abstract boolean isLoggable(int priority, @Nullable String tag);

    public void log(int priority, @Nullable String tag, String message) {
        String baseTag = config.getTag();
        String fullTag = TextUtils.isEmpty(baseTag) ? tag : (TextUtils.isEmpty(tag) ? baseTag : baseTag + "-" + tag);
        Log.println(priority, fullTag, config.formatMessage(message));
    }
}
