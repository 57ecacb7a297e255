/*
 * Finds a JSONObject for any object by asking a TypeConverter to convert it. If that fails, it
 * walks the object's non-null field values and then its superclasses, depth-first, until some step
 * converts. decode first tries the route cached for the object's runtime class, where replayPath
 * re-follows the recorded superclass and field steps and converts only the final value. Otherwise
 * scanAndCache runs the full walk with walkObject, which records each step of the successful route
 * in a shared list, and stores that list under the root class. The cache is filled only on
 * success.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonScanner implements ObjectDecoder<JSONObject> {
    /**
     * Step kinds stored in ResultEntry.code: the starting object, a move to the superclass view of
     * the same object, or a move into a field value.
     */
    public final static int SUPERCLASS_KIND = 1;
    public final static int ROOT_KIND = 0;
    public final static int FIELD_KIND = 2;
    /**
     * Walks stop with null once depth reaches this. The root starts at depth 1, so with a value of
     * 3 the root's fields (depth 2) are tried but their fields (depth 3) are not.
     */
    private final int maxDepth;

    // remembers, per root class, the path of fields and superclasses that led to a result
    private final Map<Class<?>, List<ResultEntry>> classPathCache;

    public ReflectiveJsonScanner(int maxDepth) {
        this.maxDepth = maxDepth;
        classPathCache = new HashMap<>();
    }

    private JSONObject scanAndCache(Object target, TypeConverter<JSONObject> converter) {
        List<ResultEntry> path = new ArrayList<>();
        JSONObject result = null;
        try {
            Class originalType = target.getClass();
            Class type = originalType;
            // The route is cached only when a result was found; on an exception the stack trace is
            // printed and null is returned.
            result = walkObject(target, type, "", ROOT_KIND, 1, converter, path);

            if (result != null) {
                classPathCache.put(originalType, path);
                logPath(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Tries the object as this type, then each non-null declared field value in the order
     * getDeclaredFields returns, then the same object as its superclass, and returns the first
     * non-null conversion. A failing call leaves path as it found it. A successful one keeps its
     * entry and all entries below it, so path ends as the route from the root to the converted
     * value.
     */
    private JSONObject walkObject(Object target, Class<?> type, String fieldName, int kind, int depth, TypeConverter<JSONObject> converter, List<ResultEntry> path) throws Exception {
        if (depth>=maxDepth){
            log(StringDecoder.decode(new byte[]{},
                    new byte[]{})+depth);
            return null;
        }
        // Types the converter reports as supported are not walked and give null, before any entry
        // is added.
        if (converter.supportsType(type)){
            log(StringDecoder.decode(new byte[]{},
                    new byte[]{})+type.getCanonicalName());
            return null;
        }
        log(StringDecoder.decode(new byte[]{},
                new byte[]{})+depth+ StringDecoder.decode(new byte[]{},
                new byte[]{})+ type.getCanonicalName());
        ResultEntry result = new ResultEntry(type.getCanonicalName(), fieldName, kind);
        path.add(result);
        JSONObject jtoken = converter.convert(target, type);
        if (jtoken != null) {
            log(StringDecoder.decode(new byte[]{},
                    new byte[]{})+type.getCanonicalName()+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return jtoken;
        }
        // Fields and the superclass are both visited one level deeper.
        depth += 1;
        Field[] declaredFields = type.getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0){
            for (Field field : declaredFields) {
                field.setAccessible(true);
                Object fieldVal = field.get(target);
                if (fieldVal != null){
                    Class<?> fieldType = fieldVal.getClass();
                    // A field whose runtime class equals the current type is skipped, so an object
                    // holding a reference of its own class is not descended into.
                    if (fieldType!=type){
                        JSONObject obj = walkObject(fieldVal, fieldType, field.getName(), FIELD_KIND, depth, converter, path);
                        if (obj !=null){
                            return obj;
                        }
                    }
                }
            }
        }
        Class<?> superClass = type.getSuperclass();
        if (superClass != null){
            log(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + superClass);
            JSONObject subResult = walkObject(target, superClass, fieldName, SUPERCLASS_KIND, depth, converter, path);
            // The superclass call has already removed its own entry on failure, so this removes
            // the entry for this call.
            if (subResult == null){
                path.remove(path.size()-1);
            }
            return subResult;
        }else{
            path.remove(path.size()-1);
            return null;
        }
    }

    /**
     * Re-follows a recorded route with no conversion attempts along the way. A superclass step
     * moves type up, and a field step reads the named field declared on the current type and
     * switches to the value's runtime class. A null target ends the route early, and only the
     * final object is converted.
     */
    private JSONObject replayPath(Object target, TypeConverter<JSONObject> converter, List<ResultEntry> path) throws Exception {
        Class type = target.getClass();
        for (ResultEntry entry : path) {
            int kind = entry.code;
            if (kind == ROOT_KIND) {
                continue;
            }
            if (kind == SUPERCLASS_KIND) {
                if (type != null) {
                    type = type.getSuperclass();
                }
            }else if (target!=null){
                Field field = type.getDeclaredField(entry.name);
                field.setAccessible(true);
                target = field.get(target);
                type = target.getClass();
            }else{
                break;
            }
        }
        if (target != null){
            JSONObject result = converter.convert(target, type);
            if (result != null){
                log(StringDecoder.decode(new byte[]{},
                        new byte[]{})+type.getCanonicalName()+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return result;
            }
        }
        return null;
    }

    private void log(String message) {
        ValueConverters.reserved(message);
    }

    /**
     * A cached route that replays to null is returned as null; only an exception falls through to
     * dropping the entry, and decode rescans in both cases.
     */
    private JSONObject scanCached(Object target, TypeConverter<JSONObject> converter) {
        Class<?> type = target.getClass();
        List<ResultEntry> path = classPathCache.get(type);
        if (path != null){
            log(StringDecoder.decode(new byte[]{},
                    new byte[]{})+target.getClass().getCanonicalName()+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            try {
                return replayPath(target, converter, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        classPathCache.remove(type);
        log(StringDecoder.decode(new byte[]{},
                new byte[]{})+target.getClass().getCanonicalName()+ StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return null;
    }

    private void logPath(List<ResultEntry> path) {
        // The route text is built only in debug mode, one entry per line.
        if (!SdkCore.isDebugMode()){
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (ResultEntry entry : path) {
            builder.append(entry).append("\r\n");
        }
        log(StringDecoder.decode(new byte[]{},
                new byte[]{}) + builder.toString());
    }

    @Override
    public JSONObject decode(Object target, TypeConverter<JSONObject> converter) {
        JSONObject result = scanCached(target, converter);
        if (result != null){
            return result;
        }else{
            return scanAndCache(target, converter);
        }
    }

}
