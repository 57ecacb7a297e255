/*
 * Tests an int id together with a double value. fromListener adapts a DoublePredicate that sees
 * only the value, so the id is ignored.
 */
package unnamed;

public interface ValueMatcher {
    boolean isAccepted(int id, double value);

    class ListenerAdapterFactory {
        private ListenerAdapterFactory() {
        }

        public static ValueMatcher fromListener(DoublePredicate listener) {
            ObjectUtils.requireNonNullValue(listener);
            return new ValueMatcher() {
                @Override
                public boolean isAccepted(int id, double value) {
                    return listener.test(value);
                }
            };
        }
    }
}
