/*
 * supportsType tells whether a target class is handled, and convert builds a value of it from an
 * object and may throw.
 */
package unnamed;

public interface TypeConverter<T> {
    boolean supportsType(Class<?> cls);

    T convert(Object obj, Class<?> cls) throws Exception;
}
