package unnamed;

public interface Predicate<T> {
    boolean test(T value);

    class Predicates {
        private Predicates() {
        }

        /** A predicate that holds where the given one does not. */
        public static <T> Predicate<T> not(final Predicate<? super T> predicate) {
            return new Predicate<T>() {
                @Override
                public boolean test(T value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
