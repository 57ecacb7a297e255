/*
 * Finds, by reflection, a JSONObject held in a field declared directly on a given class, and
 * accepts it only when it holds at least one of the search keys. convert scans the declared fields
 * and reads from the source object each field whose type is exactly JSONObject. It returns the
 * first value that passes hasSearchKey. supportsType screens classes by canonical name before any
 * scan.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * 通过反射查找对象中的 JSONObject 字段
 */
public class ReflectiveJsonFinder implements TypeConverter<JSONObject> {

    /**
     * 用于判断 JSONObject 有效性的搜索键
     */
    private static final String[] searchKeys = new String[]{};
    /**
     * JSON 对象类型
     */
    private static final Class<?> jsonType = JSONObject.class;
    /**
     * 需要过滤的类名前缀
     */
    private static final String[] excludedPrefixes = new String[]{};
    /**
     * 需要过滤的类名关键字
     */
    private static final String[] excludedSubstrings = new String[]{};

    /**
     * 输出日志信息
     */
    private void logMessage(String message) {
        DebugLog.log(message);
    }

    /**
     * 判断 JSONObject 是否包含有效的搜索键
     */
    private boolean hasSearchKey(JSONObject jsonObject) {
        // A null field value counts as no match; otherwise the loop stops at the first key whose
        // opt lookup gives a non-null value.
        if (jsonObject != null) {
            boolean hasKey = false;
            for (String key : searchKeys) {
                hasKey = hasKey || (jsonObject.opt(key) != null);
                if (hasKey) {
                    break;
                }
            }
            return hasKey;
        }
        return false;
    }

    /**
     * 在字段数组中查找包含搜索键的 JSONObject 类型字段并返回
     */
    private JSONObject findInFields(Field[] fields, Object obj) throws Exception {
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                // The type must be exactly JSONObject, so fields declared as a subclass or as
                // Object are skipped even when they hold a JSONObject.
                if (field.getType() == jsonType) {
                    // setAccessible lets private fields be read; any exception from field.get
                    // passes straight out of convert.
                    field.setAccessible(true);
                    logMessage(ValueConverters.decode(new byte[]{}, new byte[]{}) + field.getName());
                    JSONObject jsonObject = (JSONObject) field.get(obj);
                    if (hasSearchKey(jsonObject)) {
                        return jsonObject;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean supportsType(Class<?> type) {
        // getCanonicalName gives null for anonymous and local classes, so those are accepted here.
        // The checks run in order: a substring match accepts, a prefix match rejects, and anything
        // else is accepted, so a name matching both lists is accepted.
        String canonicalName = type.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) {
            return true;
        }
        for (String substring : excludedSubstrings) {
            if (canonicalName.contains(substring)) {
                return true;
            }
        }
        for (String prefix : excludedPrefixes) {
            if (canonicalName.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public JSONObject convert(Object src, Class<?> classType) throws Exception {
        // 在类声明字段中查找
        JSONObject resultJson = findInFields(classType.getDeclaredFields(), src);
        // Only fields declared on classType itself are searched, not inherited ones; a null result
        // means no field qualified.
        if (resultJson != null) {
            logMessage(ValueConverters.decode(new byte[]{}, new byte[]{}) + classType.getCanonicalName() + ValueConverters.decode(new byte[]{}, new byte[]{}));
            return resultJson;
        }
        return null;
    }

}
