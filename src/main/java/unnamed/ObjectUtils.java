/*
 * Static helpers for null checks, null-tolerant equality and hashing, defaults, and three-way
 * comparison. Any helper that requires a value throws NullPointerException, sometimes with a fixed
 * or lazily built message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNullValue(T value) {
        Objects.requireNonNull(value);
        return value;
    }

    public static boolean deepEquals(Object a, Object b) {
        if (a == b) {
            return true;
        } else if (a != null && b != null) {
            // Wrapping each value in a one-element array lets Arrays.deepEquals compare arrays by
            // content; for example, two separate int[]{1, 2} are equal.
            return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
        } else {
            return false;
        }
    }

    public static boolean safeEquals(Object a, Object b) {
        // A null a equals only a null b; otherwise a.equals decides.
        return a == b || a != null && a.equals(b);
    }

    public static <T> T orElseGet(T obj, ValueSupplier<? extends T> other) {
        if (obj != null) {
            return obj;
        }
        else {
            // The supplier is used only when obj is null; a null supplier or a null supplied value
            // throws with its own message.
            return requireNonNullWithMessage(requireNonNullWithMessage(other, "supplier").get(), "supplier.get()");
        }
    }

    public static <T> T defaultIfNull(T obj, T defaultObj) {
        // defaultObj is checked only when obj is null.
        return obj == null ? requireNonNullWithMessage(defaultObj, "defaultObj") : obj;
    }

    public static String toStringOrDefault(Object o, String defaultValue) {
        return o != null ? o.toString() : defaultValue;
    }

    public static <T> int compareWith(T a, T b, Comparator<? super T> comparator) {
        // Identical references, including two nulls, give 0 without calling the comparator.
        return a == b ? 0 : comparator.compare(a, b);
    }

    public static int hashCodeOf(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }

    /**
     * Throws on the first null element and otherwise returns the same collection.
     */
    public static <T> Collection<T> requireNonNullElements(Collection<T> collection) {
        requireNonNullValue(collection);
        for (T element : collection) {
            requireNonNullValue(element);
        }
        return collection;
    }

    /**
     * The message supplier is called only when obj is null.
     */
    public static <T> T requireNonNullLazy(T obj, ValueSupplier<String> messageSupplier) {
        if (obj == null) {
            throw new NullPointerException(messageSupplier.get());
        }
        return obj;
    }

    /**
     * Starts at 1 and folds each element as hash * 31 + its hash, with null counting as 0. For
     * example, (null, null) gives 31, then 961. An empty array gives 1, a null array gives 0, and
     * overflow wraps.
     */
    public static int hashAll(Object... values) {
        if (values == null) {
            return 0;
        }
        int hash = 1;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            hash = hash * 31 + hashCodeOf(value);
        }
        return hash;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Compares directly instead of subtracting, so compareInts(Integer.MIN_VALUE, 1) correctly
     * gives -1.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }
}
