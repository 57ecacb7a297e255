/*
 * An immutable holder for at most one value, built to work like java.util.Optional, with a null
 * field meaning "empty" and one shared EMPTY instance given out by empty(). Instances come from
 * of, which passes the value through ObjectUtils.requireNonNullValue, or from ofNullable, which
 * sends null to empty(). Most operations first check whether the field is null. When a value is
 * present they pass it to the given callback and usually wrap the result again; when empty they
 * return without calling the callback. Equality and hashing look only at the held value.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.OptionalLong;
import java.util.stream.Stream;

public class NullableOptional<T> {

    private final T value;

    private NullableOptional() {
        this.value = null;
    }

    private NullableOptional(T value) {
        this.value = ObjectUtils.requireNonNullValue(value);
    }

    /**
     * One instance serves every type parameter, and the unchecked cast in empty() works because
     * this instance holds no value of any type.
     */
    private static final NullableOptional<?> EMPTY = new NullableOptional<>();

    public static <T> NullableOptional<T> empty() {
        @SuppressWarnings("unchecked")
        NullableOptional<T> t = (NullableOptional<T>) EMPTY;
        return t;
    }

    public static <T> NullableOptional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> NullableOptional<T> of(T value) {
        return new NullableOptional<>(value);
    }

    public T get() {
        return getOrThrow();
    }

    public void ifPresentOrElse(ActionConsumer<? super T> action, Runnable emptyAction) {
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * Keeps the value only if it is an instance of classValue. For example, holding Integer 5,
     * ofType(Number.class) gives a present 5 and ofType(String.class) gives empty. The isInstance
     * test guards the unchecked cast.
     */
    public <R> NullableOptional<R> ofType(Class<R> classValue) {
        ObjectUtils.requireNonNullValue(classValue);
        if (!isPresent()) {
            return empty();
        } else {
            return ofNullable(classValue.isInstance(value) ? (R) value : null);
        }
    }

    /**
     * The action runs only when a value is present, and this same instance is returned so calls
     * can be chained.
     */
    public NullableOptional<T> peek(ActionConsumer<? super T> action) {
        ifPresent(action);
        return this;
    }

    public NullableOptional<T> filter(Predicate<? super T> predicate) {
        if (!isPresent()) {
            return this;
        } else {
            // An empty instance is returned as itself, and a value that fails the predicate turns
            // into the shared empty instance.
            return predicate.test(value) ? this : empty();
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public IntOptional mapToInt(IntMapper<? super T> mapper) {
        if (!isPresent()) {
            return IntOptional.empty();
        } else {
            return IntOptional.of(mapper.apply(value));
        }
    }

    public OptionalLong mapToLong(ToLongConverter<? super T> mapper) {
        if (!isPresent()) {
            return OptionalLong.empty();
        } else {
            return OptionalLong.of(mapper.toLong(value));
        }
    }

    public T getOrThrow() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public OptionalDoubleCompat mapToDouble(DoubleKeyFunction<? super T> mapper) {
        if (!isPresent()) {
            return OptionalDoubleCompat.empty();
        } else {
            return OptionalDoubleCompat.of(mapper.scoreOf(value));
        }
    }

    /**
     * Unlike map, this wraps the mapper's result with of rather than ofNullable, so a null result
     * goes through requireNonNullValue instead of becoming empty.
     */
    public NullableOptional<?> mapToObj(DoubleTransform<? super T, ?> mapper) {
        if (!isPresent()) {
            return NullableOptional.empty();
        } else {
            return NullableOptional.of(mapper.apply(value));
        }
    }

    /**
     * The function gets the whole holder, so it is called even when the holder is empty.
     */
    public <R> R transform(DoubleTransform<NullableOptional<T>, R> transform) {
        ObjectUtils.requireNonNullValue(transform);
        return transform.apply(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NullableOptional)) {
            return false;
        }

        NullableOptional<?> other = (NullableOptional<?>) obj;
        // Only the held values are compared, through ObjectUtils.safeEquals, so the type parameter
        // plays no part.
        return ObjectUtils.safeEquals(value, other.value);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeOf(value);
    }

    public void ifPresent(ActionConsumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public NullableOptional<T> ifEmpty(Runnable emptyAction) {
        if (value == null) {
            emptyAction.run();
        }
        return this;
    }

    /**
     * The optional the mapper returns is handed back as it is, not wrapped again, after going
     * through requireNonNullValue.
     */
    public <U> NullableOptional<U> flatMap(DoubleTransform<? super T, NullableOptional<U>> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            return ObjectUtils.requireNonNullValue(mapper.apply(value));
        }
    }

    /**
     * The supplier is checked and called only in the empty branch, so a present instance returns
     * itself without touching it.
     */
    public NullableOptional<T> or(ValueSupplier<NullableOptional<T>> supplier) {
        if (isPresent()) {
            return this;
        } else {
            ObjectUtils.requireNonNullValue(supplier);
            return ObjectUtils.requireNonNullValue(supplier.get());
        }
    }

    /**
     * The supplier runs only when the holder is empty.
     */
    public T orElseGet(ValueSupplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }

    public Stream<T> stream() {
        if (!isPresent()) {
            return Stream.empty();
        } else {
            return Stream.of(value);
        }
    }

    public boolean isPresent() {
        return value != null;
    }

    public <U> NullableOptional<U> map(DoubleTransform<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            // ofNullable turns a null mapper result into empty. For example, mapping "abc" with s
            // -> null gives empty.
            return ofNullable(mapper.apply(value));
        }
    }

    public boolean isEmpty() {
        return value == null;
    }

    public NullableOptional<T> filterNot(Predicate<? super T> predicate) {
        return filter(Predicate.Predicates.not(predicate));
    }

    /**
     * The supplier is called only when the holder is empty, and its result is cast to X without a
     * check before it is thrown.
     */
    public <X extends Throwable> T orElseThrow(ValueSupplier<? extends X> throwableSupplier) throws X {
        if (value != null) {
            return value;
        } else {
            throw (X) throwableSupplier.get();
        }
    }

    @Override
    public String toString() {
        return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
    }
}
