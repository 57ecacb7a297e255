package unnamed;

/**
 * Looks through an object graph for the value a {@link TypeConverter} accepts and returns it converted.
 */
public interface ObjectDecoder<T> {
    T decode(Object root, TypeConverter<T> converter);
}
