package unnamed;

import android.util.Log;

/**
 * 日志配置: 输出开关、级别, 以及格式 (是否带线程名、打印的调用栈行数与偏移、标签)
 */
public class LogConfig {
    private boolean consoleLogEnabled = true;
    private boolean fileLogEnabled = false;
    private int minLevel = Log.VERBOSE;
    private boolean showThread = true;
    private int methodCount = 2;
    private int methodOffset = 0;
    private String tag;

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isConsoleLogEnabled() {
        return consoleLogEnabled;
    }

    public boolean isFileLogEnabled() {
        return fileLogEnabled;
    }

    public boolean isLevelEnabled(int level) {
        return level >= minLevel;
    }

    /**
     * 按配置格式化一条日志: 可选的线程名前缀, 以及从调用处起的若干行调用栈
     */
    String formatMessage(String message) {
        StringBuilder sb = new StringBuilder();
        if (showThread) {
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        sb.append(message);
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int start = Math.min(methodOffset, trace.length);
            int end = Math.min(start + methodCount, trace.length);
            for (int i = start; i < end; i++) {
                sb.append('\n').append("    at ").append(trace[i]);
            }
        }
        return sb.toString();
    }

    String getTag() {
        return tag;
    }

    public static class Builder {
        private final LogConfig config = new LogConfig();

        public Builder setShowThread(boolean showThread) {
            config.showThread = showThread;
            return this;
        }

        public Builder setMethodCount(int methodCount) {
            config.methodCount = methodCount;
            return this;
        }

        public Builder setMethodOffset(int methodOffset) {
            config.methodOffset = methodOffset;
            return this;
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public LogConfig build() {
            return config;
        }
    }
}
