/*
 * Maps a long to an object; FallibleLongFunctions adapts a throwing variant into this shape.
 */
package unnamed;

public interface LongFunction<R> {
    R apply(long value);

    public class FallibleLongFunctions {
        private FallibleLongFunctions() {
        }

        public static <R> LongFunction<R> withFallback(ThrowingLongFunction<? extends R, Throwable> function, R fallbackValue) {
            return new LongFunction<R>() {
                public R apply(long t) {
                    // Preset to the fallback, so any Throwable from function, Errors included,
                    // leaves the fallback as the result; the throwable itself is discarded.
                    R result = fallbackValue;

                    try {
                        result = function.apply(t);
                    } catch (Throwable ignored) {
                    }

                    return result;
                }
            };
        }

        public static <R> LongFunction<R> withNullFallback(ThrowingLongFunction<? extends R, Throwable> function) {
            // Uses a null fallback, so a failed call returns null.
            return withFallback(function, null);
        }
    }
}
