/*
 * Declares a two-argument consumer and a helper that chains two of them.
 */
package unnamed;

public interface PairConsumer<T, U> {
    void accept(T t, U u);

    class Consumers {
        private Consumers(){}

        /**
         * The returned consumer calls first and then second with the same arguments; if first
         * throws, second is skipped.
         */
        public static <T, U> PairConsumer<T, U> andThen(PairConsumer<? super T, ? super U> first, PairConsumer<? super T, ? super U> second) {
            return new PairConsumer<T, U>() {
                @Override
                public void accept(T t, U u) {
                    first.accept(t, u);
                    second.accept(t, u);
                }
            };
        }
    }
}
