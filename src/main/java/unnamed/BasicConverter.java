package unnamed;

import org.json.JSONObject;

/**
 * 从广告 SDK 的广告对象里取出其应答 JSON: 用 {@link ReflectiveJsonScanner} 按字段/父类逐层查找,
 * 由 {@link ReflectiveJsonFinder} 认出 JSONObject 字段.
 */
public class BasicConverter implements Converter {
    private final ObjectDecoder<JSONObject> decoder = new ReflectiveJsonScanner(5);
    private final TypeConverter<JSONObject> typeConverter = new ReflectiveJsonFinder();

    @Override
    public Object convert(Object object) {
        return decoder.decode(object, typeConverter);
    }
}
