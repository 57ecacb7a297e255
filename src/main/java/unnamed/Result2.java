/*
 * Holds either a value or a Throwable; a null throwable means success, so a success may carry a
 * null value. fromSupplier, map and mapFailure run code and turn anything it throws into a
 * failure. The ifX methods return this for chaining, and the getOr methods unwrap by returning the
 * value or by rethrowing, wrapping or replacing the failure.
 */
package unnamed;

public class Result2<T> {

    private final T value;
    private final Throwable throwable;

    private Result2(T value, Throwable throwable) {
        this.value = value;
        this.throwable = throwable;
    }

    public static <T> Result2<T> fromSupplier(ThrowingSupplier<T, Throwable> supplier) {
        try {
            // Catches Throwable, so Errors as well as checked and unchecked exceptions become
            // failures.
            return new Result2<>(supplier.get(), null);
        } catch (Throwable t) {
            return failure(t);
        }
    }

    public static <T> Result2<T> failure(Throwable throwable) {
        return new Result2<>(null, throwable);
    }

    public Result2<T> ifFailure(ActionConsumer<Throwable> errorHandler) {
        if (throwable != null) {
            errorHandler.accept(throwable);
        }
        return this;
    }

    public Result2<T> ifSuccess(ActionConsumer<? super T> successHandler) {
        if (throwable == null) {
            successHandler.accept(value);
        }
        return this;
    }

    public <E extends Throwable> Result2<T> ifFailureOfType(Class<E> type, ActionConsumer<? super E> errorHandler) {
        // isAssignableFrom matches subclasses, so asking for IOException also handles its
        // subtypes.
        if (throwable != null && type.isAssignableFrom(throwable.getClass())) {
            errorHandler.accept((E) throwable);
        }
        return this;
    }

    /**
     * @throws RuntimeException rethrow Throwable
     */
    public T getOrRethrow() throws RuntimeException {
        if (throwable != null) {
            throw new RuntimeException(throwable);
        }
        return value;
    }

    public <E extends Throwable> T getOrThrowAs(E exception) throws E {
        if (throwable != null) {
            // initCause throws IllegalStateException when the given exception already has a cause,
            // and that is thrown instead.
            exception.initCause(throwable);
            throw exception;
        }
        return value;
    }

    public T getOrThrow() throws Throwable {
        if (throwable != null) {
            // Throws the stored Throwable itself, unwrapped, unlike getOrRethrow.
            throw throwable;
        }
        return value;
    }

    public T getOrDefault(T other) {
        return throwable == null ? value : other;
    }

    public T getOrElseGet(ValueSupplier<? extends T> other) {
        return throwable == null ? value : other.get();
    }

    public Result2<T> orElse(ValueSupplier<Result2<T>> other) {
        if (throwable == null) {
            return this;
        }
        // other is only checked and called on failure, and the result it supplies must not be
        // null.
        ObjectUtils.requireNonNullValue(other);
        return ObjectUtils.requireNonNullValue(other.get());
    }

    public T getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public NullableOptional<T> toOptional() {
        // A failure has a null value, so it is passed as null here as well.
        return NullableOptional.ofNullable(value);
    }

    public boolean isSuccess() {
        return throwable == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result2)) {
            return false;
        }
        final Result2<?> result = (Result2<?>) o;
        return ObjectUtils.safeEquals(value, result.value)
                && ObjectUtils.safeEquals(throwable, result.throwable);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashAll(value, throwable);
    }

    @Override
    public String toString() {
        // Both branches start with "Exceptional"; only the second part tells a value from a
        // throwable.
        return throwable == null
                ? String.format("Exceptional value %s", value)
                : String.format("Exceptional throwable %s", throwable);
    }

    public Result2<T> recover(DoubleTransform<Throwable, ? extends Result2<T>> valueTransform) {
        if (throwable == null) {
            return this;
        } else {
            ObjectUtils.requireNonNullValue(valueTransform);
            // The transform's Result2 is returned as is and may itself be a failure, whereas
            // mapFailure wraps a returned value as a success.
            return ObjectUtils.requireNonNullValue(valueTransform.apply(throwable));
        }
    }

    public Result2<T> mapFailure(ThrowingFunction<Throwable, ? extends T, Throwable> valueTransform) {
        if (throwable == null) {
            return this;
        } else {
            ObjectUtils.requireNonNullValue(valueTransform);
            try {
                return new Result2<>(valueTransform.apply(throwable), null);
            } catch (Throwable t) {
                return failure(t);
            }
        }
    }

    public <U> Result2<U> map(ThrowingFunction<? super T, ? extends U, Throwable> valueTransform) {
        if (throwable != null) {
            // A new Result2 of the target type carries the same throwable, and the transform is
            // not called.
            return failure(throwable);
        } else {
            ObjectUtils.requireNonNullValue(valueTransform);
            try {
                // The transform also runs on a null success value.
                return new Result2<>(valueTransform.apply(value), null);
            } catch (Throwable t) {
                return failure(t);
            }
        }
    }

    public <R> R let(DoubleTransform<Result2<T>, R> valueTransform) {
        return ObjectUtils.requireNonNullValue(valueTransform).apply(this);
    }

}
