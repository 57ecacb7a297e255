package unnamed;

public interface ValueSupplier<T> {
    public static class ValueSuppliers {
        private ValueSuppliers() {
        }

        public static <T> ValueSupplier<T> withFallback(final ThrowingSupplier<? extends T, Throwable> throwingSupplier, final T t) {
            return new ValueSupplier<T>() {
                @Override
                public T get() {
                    try {
                        return throwingSupplier.get();
                    } catch (Throwable unused) {
                        return (T) t;
                    }
                }
            };
        }

        public static <T> ValueSupplier<T> of(ThrowingSupplier<? extends T, Throwable> throwingSupplier) {
            return withFallback(throwingSupplier, null);
        }
    }

    T get();
}
