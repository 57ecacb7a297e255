/*
 * Defines a one-argument consumer, and in Consumers, factories that wrap a ThrowingConsumer so any
 * Throwable it raises is swallowed or handed to a fallback, plus one that chains two consumers.
 */
package unnamed;

public interface ActionConsumer<T> {

    void accept(T t);

    class Consumers {

        private Consumers() {
        }

        public static <T> ActionConsumer<T> ofThrowing(ThrowingConsumer<? super T, Throwable> action) {
            return ofThrowingWithFallback(action, null);
        }

        /**
         * Runs first and then second on the same value; if first throws, second is skipped and the
         * exception propagates to the caller.
         */
        public static <T> ActionConsumer<T> andThen(ActionConsumer<? super T> first, ActionConsumer<? super T> second) {
            return new ActionConsumer<T>() {
                @Override
                public void accept(T t) {
                    first.accept(t);
                    second.accept(t);
                }
            };
        }

        public static <T> ActionConsumer<T> ofThrowingWithFallback(ThrowingConsumer<? super T, Throwable> action, ActionConsumer<? super T> fallback) {
            return new ActionConsumer<T>() {
                @Override
                public void accept(T t) {
                    ObjectUtils.requireNonNullValue(action);
                    // Catches every Throwable, Errors included. The fallback receives the original
                    // input, not the exception, and ofThrowing passes no fallback, so failures are
                    // simply dropped.
                    try {
                        action.accept(t);
                    } catch (Throwable e) {
                        if (fallback != null) {
                            fallback.accept(t);
                        }
                    }
                }
            };
        }
    }
}
