package unnamed;

import java.util.List;

/**
 * One log record handed to the loggers' listeners: app id, level, category, thread, tags,
 * message and the throwable it carries.
 */
public class ChangeEvent {
    private final String appId;
    private final int level;
    private final int type;
    private final String threadName;
    private final Throwable throwable;
    private final List<String> tags;
    private final String message;

    private ChangeEvent(Builder builder) {
        this.appId = builder.appId;
        this.level = builder.level;
        this.type = builder.type;
        this.threadName = builder.threadName;
        this.throwable = builder.throwable;
        this.tags = builder.tags;
        this.message = builder.message;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public static class Builder {
        private String appId;
        private int level;
        private int type;
        private String threadName;
        private Throwable throwable;
        private List<String> tags;
        private String message;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder threadName(String threadName) {
            this.threadName = threadName;
            return this;
        }

        public Builder throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Builder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public ChangeEvent build() {
            return new ChangeEvent(this);
        }
    }
}
