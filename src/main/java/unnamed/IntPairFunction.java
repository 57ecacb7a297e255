/*
 * Defines a function of two ints, and a factory that adapts a one-int function by passing it only
 * the second argument; for example, apply(3, 7) returns operator.apply(7).
 */
package unnamed;

public interface IntPairFunction<R> {
    R apply(int a, int b);
    class Factory {
        private Factory() {
        }

        public static <R> IntPairFunction<R> fromFunction(IntResultFunction<? extends R> operator) {
            ObjectUtils.requireNonNullValue(operator);
            return new IntPairFunction<R>() {
                @Override
                public R apply(int a, int b) {
                    return operator.apply(b);
                }
            };
        }
    }
}
