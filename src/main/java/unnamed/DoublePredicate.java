package unnamed;

public interface DoublePredicate {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value
     *            the input argument
     * @return {@code true} if the input argument matches the predicate, otherwise
     *         {@code false}
     */
    boolean test(double value);

    /**
     * Helper methods for creating and combining predicates. Predicates created from
     * throwing functions return a default value when the underlying function throws.
     */
    class DoublePredicates {
        private DoublePredicates() {
        }

        public static DoublePredicate fromThrowing(ThrowingDoublePredicate<Throwable> f) {
            return fromThrowingWithDefault(f, false);
        }

        public static DoublePredicate fromThrowingWithDefault(ThrowingDoublePredicate<Throwable> f, boolean defaultValue) {
            return new DoublePredicate() {
                @Override
                public boolean test(double i) {
                    try {
                        return f.test(i);
                    } catch (Throwable e) {
                        return defaultValue;
                    }
                }
            };

        }

        public static DoublePredicate negate(DoublePredicate lambda) {
            return new DoublePredicate() {
                @Override
                public boolean test(double i) {
                    return !lambda.test(i);
                }
            };
        }

        public static DoublePredicate and(DoublePredicate a, DoublePredicate b) {
            return new DoublePredicate() {
                @Override
                public boolean test(double i) {
                    return a.test(i) && b.test(i);
                }
            };
        }

        public static DoublePredicate or(DoublePredicate a, DoublePredicate b) {
            return new DoublePredicate() {
                @Override
                public boolean test(double i) {
                    return a.test(i) || b.test(i);
                }
            };
        }

        public static DoublePredicate xor(DoublePredicate a, DoublePredicate b) {
            return new DoublePredicate() {
                @Override
                public boolean test(double i) {
                    return a.test(i) ^ b.test(i);
                }
            };
        }
    }
}
