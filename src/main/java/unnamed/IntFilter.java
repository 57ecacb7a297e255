package unnamed;

public interface IntFilter {
    boolean test(int value);

    class Util {
        private Util() {
        }

        public static IntFilter negate(final IntFilter predicate) {
            return new IntFilter() {
                @Override
                public boolean test(int value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
