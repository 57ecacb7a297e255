/*
 * A callback that takes a long value, with static helpers that combine callbacks. chain calls two
 * callbacks in order with the same value. withFallback wraps a throwing consumer: any Throwable it
 * raises is caught, and the same value is passed to a fallback callback instead.
 */
package unnamed;

public interface LongCallback {
    void accept(long nanoTimeAmount);

    class LongCallbacks {
        private LongCallbacks() {}

        /**
         * 将错误处理程序转换为[LongCallback]。
         */
        public static LongCallback fromErrorHandler(ThrowingLongConsumer<Throwable> errorHandler) {
            // With a null fallback, any Throwable from errorHandler is caught and dropped.
            return withFallback(errorHandler, null);
        }

        /**
         * 创建一个链接两个的新[LongCallback]。
         */
        public static LongCallback chain(LongCallback callback1, LongCallback callback2) {
            return new LongCallback() {
                @Override
                public void accept(long nanoTimeAmount) {
                    // callback2 runs only if callback1 returns normally; an exception from
                    // callback1 propagates and skips it.
                    callback1.accept(nanoTimeAmount);
                    callback2.accept(nanoTimeAmount);
                }
            };
        }

        /**
         * 创建一个新的[LongCallback]：先执行[errorHandler]，
         * 若其抛出异常，则执行[fallback]（不为空时）。
         */
        public static LongCallback withFallback(ThrowingLongConsumer<Throwable> errorHandler,
                                                LongCallback fallback) {
            return new LongCallback() {
                @Override
                public void accept(long nanoTimeAmount) {
                    try {
                        errorHandler.accept(nanoTimeAmount);
                    } catch (Throwable t) {
                        if (fallback != null) {
                            fallback.accept(nanoTimeAmount);
                        }
                    }
                }
            };
        }
    }
}
