/*
 * Turns a raw value into T, using a converter for that type.
 */
package unnamed;

public interface ValueDecoder<T> {
    T decode(Object value, TypeConverter<T> converter);
}
