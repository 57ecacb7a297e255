/*
 * Defines a predicate over a single boolean, plus static combinators in PredicateOps. Each
 * combinator returns a new anonymous Predicate3 that runs its operands on the same input, so they
 * can be nested. For example, and(identity(), not(identity())).evaluate(true) gives true && false,
 * which is false.
 */
package unnamed;

public interface Predicate3 {
    boolean evaluate(boolean input);

    class PredicateOps {
        /**
         * The private constructor keeps the holder from being instantiated, so its methods are
         * reached statically.
         */
        private PredicateOps() {
        }

        public static Predicate3 or(final Predicate3 first, final Predicate3 second) {
            return new Predicate3() {
                @Override
                public boolean evaluate(boolean value) {
                    // This short-circuits: when first returns true, second is never evaluated.
                    return first.evaluate(value) || second.evaluate(value);
                }
            };
        }

        public static Predicate3 xor(final Predicate3 first, final Predicate3 second) {
            return new Predicate3() {
                @Override
                public boolean evaluate(boolean value) {
                    // Both operands always run, first before second, and the result is true only
                    // when exactly one of them returns true.
                    boolean firstResult = first.evaluate(value);
                    return second.evaluate(value) ^ firstResult;
                }
            };
        }

        public static Predicate3 identity() {
            return new Predicate3() {
                @Override
                public boolean evaluate(boolean value) {
                    return value;
                }
            };
        }

        public static Predicate3 and(final Predicate3 first, final Predicate3 second) {
            return new Predicate3() {
                @Override
                public boolean evaluate(boolean value) {
                    // This short-circuits: when first returns false, second is never evaluated.
                    return first.evaluate(value) && second.evaluate(value);
                }
            };
        }

        public static Predicate3 not(final Predicate3 first) {
            return new Predicate3() {
                @Override
                public boolean evaluate(boolean value) {
                    return !first.evaluate(value);
                }
            };
        }
    }
}
