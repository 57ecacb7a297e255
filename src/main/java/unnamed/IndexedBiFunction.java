package unnamed;

/**
 * A function of an index and two arguments.
 *
 * @param <T>
 *            The type of the first argument.
 * @param <U>
 *            The type of the second argument.
 * @param <R>
 *            The type of the result.
 */
public interface IndexedBiFunction<T, U, R> {

    R apply(int index, T first, U second);

    static class Factory {

        private Factory() {
        }

        // Wraps a two-argument function, ignoring the index.
        public static <T, U, R> IndexedBiFunction<T, U, R> of(Accumulator<? super T, ? super U, ? extends R> accumulator) {
            ObjectUtils.requireNonNullValue(accumulator);
            return new IndexedBiFunction<T, U, R>() {

                @Override
                public R apply(int index, T first, U second) {
                    return accumulator.apply(first, second);
                }
            };
        }

    }

}
