package unnamed;

import java.util.NoSuchElementException;
import java.util.OptionalLong;
import java.util.stream.DoubleStream;

/**
 * A container object which may or may not contain a {@code double} value.
 * If a value is present, {@code isPresent()} will return {@code true} and
 * {@code getAsDouble()} will return the value.
 * <p>
 * Additional methods that depend on the presence or absence of a contained
 * value are provided, such as {@link #orElse(double) orElse()}
 * (return a default value if value not present) and
 * {@link #ifPresent(DoubleAction) ifPresent()} (execute a block
 * of code if the value is present).
 */
public final class OptionalDoubleCompat {
    /**
     * Common instance for {@code empty()}.
     */
    private static final OptionalDoubleCompat EMPTY = new OptionalDoubleCompat();

    /**
     * If true then the value is present, otherwise indicates no value is present
     */
    private final boolean isPresent;
    private final double value;

    /**
     * Construct an empty instance.
     */
    private OptionalDoubleCompat() {
        this.isPresent = false;
        this.value = 0.0;
    }

    /**
     * Returns a non-empty {@code OptionalDouble} describing the specified value, if non-null,
     * otherwise returns an empty {@code OptionalDouble}.
     *
     * @param value the possibly-null value to describe
     * @return an {@code OptionalDouble} with a present value if the specified value
     * is non-null, otherwise an empty {@code OptionalDouble}
     */
    public static OptionalDoubleCompat ofNullable(Double value) {
        return value == null ? empty() : of(value.doubleValue());
    }

    /**
     * Returns an empty {@code OptionalDouble} instance.  No value is present for this
     * {@code OptionalDouble}.
     *
     * @return an empty {@code OptionalDouble}.
     */
    public static OptionalDoubleCompat empty() {
        return EMPTY;
    }

    /**
     * Returns an {@code OptionalDouble} with the specified present value.
     *
     * @param value the value to be present.
     * @return an {@code OptionalDouble} with the value present.
     */
    public static OptionalDoubleCompat of(double value) {
        return new OptionalDoubleCompat(value);
    }

    /**
     * Return the value if present, otherwise throw {@code NoSuchElementException}.
     *
     * @return the value held by this {@code OptionalDouble}
     * @throws NoSuchElementException if there is no value present
     */
    public double getValue() {
        if (!isPresent) {
            throw new NoSuchElementException("No value present");
        }else{
            return value;
        }

    }

    /**
     * Indicates whether some other object is "equal to" this OptionalDouble. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code OptionalDouble} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code Double.compare() == 0}.
     * </ul>
     *
     * @param obj an object to be tested for equality
     * @return {code true} if the other object is "equal to" this object otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OptionalDoubleCompat)) {
            return false;
        }

        OptionalDoubleCompat other = (OptionalDoubleCompat) obj;
        return (isPresent && other.isPresent)
                ? Double.compare(value, other.value) == 0
                : isPresent == other.isPresent;
    }

    /**
     * Returns the hash code value of the present value, if any, or 0 (zero) if
     * no value is present.
     *
     * @return hash code value of the present value or 0 if no value is present
     */
    @Override
    public int hashCode() {
        return isPresent ? ObjectUtils.hashCodeOf(value) : 0;
    }

    /**
     * If a value is present, apply the provided {@code DoubleAction} to it.
     *
     * @param action to perform if the value is present
     */
    public void ifPresent(DoubleAction action) {
        if (isPresent) {
            action.accept(value);
        }
    }

    /**
     * If a value is present, perform the given action with the value,
     * otherwise perform the given empty-based action.
     *
     * @param action      the action to be performed, if a value is present
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     */
    public void ifPresentOrElse(DoubleAction action, Runnable emptyAction) {
        if (isPresent) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * If a value is present, returns this {@code OptionalDouble},
     * otherwise returns an {@code OptionalDouble} produced by the supplying function.
     *
     * @param supplier the supplying function that produces an {@code OptionalDouble}
     *                 to be returned
     * @return this {@code OptionalDouble}, if a value is present, otherwise the
     * {@code OptionalDouble} produced by the supplying function.
     */
    public OptionalDoubleCompat or(ValueSupplier<OptionalDoubleCompat> supplier) {
        if (isPresent()) {
            return this;
        } else {
            ObjectUtils.requireNonNullValue(supplier);
            OptionalDoubleCompat r = supplier.get();
            return ObjectUtils.requireNonNullValue(r);
        }
    }

    /**
     * Return value if present, otherwise return {@code other}.
     *
     * @param other the value to be returned if there is no value present
     * @return the value, if present, otherwise {@code other}
     */
    public double orElse(double other) {
        return isPresent ? value : other;
    }

    /**
     * Return value if present, otherwise invoke {@code other} and return
     * the result of that invocation.
     *
     * @param other a supplier whose result is returned if no value is present
     * @return the value if present otherwise the result of {@code other.get()}
     */
    public double orElseGet(SafeDoubleSupplier other) {
        return isPresent ? value : other.get();
    }

    /**
     * Return the contained value, if present, otherwise throw an exception
     * to be created by the provided supplier.
     *
     * @param <X>               Type of the exception to be thrown
     * @param exceptionSupplier The supplier which will return the exception to
     *                          be thrown
     * @return the present value
     * @throws X if there is no value present
     */
    public <X extends Throwable> double orElseThrow(ValueSupplier<X> exceptionSupplier) throws X {
        if (!isPresent) {
            throw exceptionSupplier.get();
        } else {
            return value;
        }
    }

    /**
     * Returns a stream containing only the value if present, otherwise an empty stream.
     *
     * @return the value as a stream
     */
    public DoubleStream stream() {
        if (!isPresent()) {
            return DoubleStream.empty();
        }
        return DoubleStream.of(value);
    }

    /**
     * If a value is present, returns an {@code OptionalDouble} holding the result of
     * applying the given mapper to the value, otherwise an empty {@code OptionalDouble}.
     *
     * @param mapper the mapping function to apply to the value, if present
     * @return the mapped {@code OptionalDouble}
     */
    public OptionalDoubleCompat flatMap(DoubleOptionalMapper mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            ObjectUtils.requireNonNullValue(mapper);
            return of(mapper.apply(value));
        }
    }

    public OptionalDoubleCompat peek(
            DoubleAction action) {
        ifPresent(action);
        return this;
    }

    public OptionalDoubleCompat ifEmpty(Runnable action) {
        if (!isPresent()) {
            action.run();
        }
        return this;
    }

    /**
     * If a value is present, and the value matches the given predicate,
     * returns this {@code OptionalDouble}, otherwise returns an
     * empty {@code OptionalDouble}.
     *
     * @param predicate the predicate to apply to the value, if present
     * @return this {@code OptionalDouble} if no value is present or the value
     * matches the given predicate, otherwise an empty {@code OptionalDouble}
     */
    public OptionalDoubleCompat filter(DoublePredicate predicate) {
        if (!isPresent()) {
            return this;
        } else {
            return predicate.test(value) ? this : empty();
        }
    }

    /**
     * 使用取反后的 predicate 调用 filter。
     *
     * @param predicate predicate对象
     * @return Optional
     */
    public OptionalDoubleCompat filterNot(DoublePredicate predicate) {
        return filter(DoublePredicate.DoublePredicates.negate(predicate));
    }

    /**
     * If a value is present, apply the provided mapping function to it,
     * and return an {@code Optional} describing the possibly-null result.
     * Otherwise return an empty {@code Optional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@code Optional} describing the result of applying a mapping
     * function to the value of this {@code Optional}, if a value is present,
     * otherwise an empty {@code Optional}
     */
    public <U> NullableOptional<U> map(DoubleFunction<U> mapper) {
        if (!isPresent()) {
            return NullableOptional.empty();
        } else {
            ObjectUtils.requireNonNullValue(mapper);
            return NullableOptional.ofNullable(mapper.apply(value));
        }
    }

    /**
     * Returns a {@code LongOptional} describing the result of applying a mapping
     * function to the value of this {@code OptionalDouble}, if a value is present,
     * otherwise an empty {@code LongOptional}.
     *
     * @param mapper the mapping function to apply to the value, if present
     * @return the mapped {@code LongOptional}
     */
    public OptionalLong mapToLong(DoubleToLongMapper mapper) {
        if (!isPresent()) {
            return OptionalLong.empty();
        } else {
            ObjectUtils.requireNonNullValue(mapper);
            return OptionalLong.of(mapper.mapToLong(value));
        }
    }

    /**
     * Returns an {@code IntOptional} describing the result of applying a mapping
     * function to the value of this {@code OptionalDouble}, if a value is present,
     * otherwise an empty {@code IntOptional}.
     *
     * @param mapper the mapping function to apply to the value, if present
     * @return the mapped {@code IntOptional}
     */
    public IntOptional mapToInt(DoubleToIntMapper mapper) {
        if (!isPresent()) {
            return IntOptional.empty();
        } else {
            ObjectUtils.requireNonNullValue(mapper);
            return IntOptional.of(mapper.mapToInt(value));
        }
    }

    public <R> R transform(
            DoubleTransform<OptionalDoubleCompat, R> mapper) {
        ObjectUtils.requireNonNullValue(mapper);
        return mapper.apply(this);
    }

    /**
     * Return the value if present, otherwise throw {@code NoSuchElementException}.
     *
     * @return the value held by this {@code OptionalDouble}
     * @throws NoSuchElementException if there is no value present
     */
    public double getAsDouble() {
        return getValue();
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return isPresent;
    }

    /**
     * Returns {@code true} if no value is present, otherwise {@code false}.
     *
     * @return {@code true} if no value is present, otherwise {@code false}
     */
    public boolean isEmpty() {
        return !isPresent;
    }

    /**
     * Returns a non-empty string representation of this {@code OptionalDouble}
     * suitable for debugging.
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        return isPresent ? String.format("OptionalDouble[%s]", value) : "OptionalDouble.empty";
    }

    private OptionalDoubleCompat(double value) {
        this.isPresent = true;
        this.value = value;
    }
}
