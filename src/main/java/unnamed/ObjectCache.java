/*
 * Converts an object by handing it to an ObjectPathSearcher built with 5, together with an
 * IdentityKeyFactory type converter.
 */
package unnamed;

public class ObjectCache implements Converter {

    private final ObjectDecoder<Object> decoder =
        new ObjectPathSearcher(5);
    private final TypeConverter<Object> typeConverter =
        new IdentityKeyFactory();

    @Override public Object convert(Object object) {
        return decoder.decode(object, typeConverter);
    }
}
