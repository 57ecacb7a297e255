package unnamed;

import com.sigmob.sdk.base.models.BaseAdUnit;

/**
 * 在 Sigmob 广告对象里查找其广告单元 ({@link BaseAdUnit}): 找到即原样返回; 不进入 JDK 与 Android 自身的类.
 */
public class IdentityKeyFactory implements TypeConverter<Object> {

    @Override
    public boolean supportsType(Class<?> cls) {
        return cls.isPrimitive() || cls.getClassLoader() == Object.class.getClassLoader();
    }

    @Override
    public Object convert(Object obj, Class<?> cls) {
        return obj instanceof BaseAdUnit ? obj : null;
    }
}
