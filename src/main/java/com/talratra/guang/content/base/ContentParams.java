package com.talratra.guang.content.base;

/**
 * The settings the content SDK starts with.
 */
public final class ContentParams {
    private final boolean debug;

    private ContentParams(Builder builder) {
        this.debug = builder.debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ContentParams build() {
            return new ContentParams(this);
        }
    }
}
