/*
 * Finds, inside an object graph, the first value a TypeConverter can produce, and remembers how it
 * got there for each root class. decode first replays the cached path for the root's class; if
 * that yields nothing, it runs a depth-first search that records each step as a ResultEntry and
 * caches the step list on success. The search tries the converter on each class, then each
 * non-null declared field, then the superclass, and it removes a class's step when neither branch
 * finds anything. Search depth, counted from 1 at the root, is capped by maxDepth.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据具体的转换器查找对象路径
 *
 * Description:根据 {@link TypeConverter} 查找拓扑
 */
public class ObjectPathSearcher implements ObjectDecoder<Object> {
	/**
	 * Step kinds stored in ResultEntry.code: the root entry is skipped on replay, a superclass
	 * step only moves the class being inspected upward, and a field step reads a declared field
	 * from the current value.
	 */
	public static final int KIND_ROOT = 0;
	public static final int KIND_SUPERCLASS = 1;
	public static final int KIND_FIELD = 2;


	/**
	 * Keyed by the root object's runtime class, so every root of the same class reuses one
	 * recorded path; held per instance in a plain HashMap.
	 */
	private final Map<Class<?>, List<ResultEntry>> pathCache;

	/** 指定最多查找几层 */
	private final int maxDepth;

	public ObjectPathSearcher(int maxDepth) {
		this.maxDepth = maxDepth;
		this.pathCache = new HashMap<>();
	}

	/*
	 * 会抛异常, 外面捕获处理
	 */
	private Object applyCachedPath(Object o, TypeConverter<Object> converter, List<ResultEntry> pathSteps) throws Exception {
		// Replays a recorded path without re-searching: val is the object walked through the
		// fields and valueClass is the class whose declared fields are read next, which is why
		// superclass steps change only valueClass.
		Object val = o;
		Class<?> valueClass = val.getClass();
		for (ResultEntry piece : pathSteps) {
			switch(piece.code) {
				case KIND_ROOT:
					continue;
				case KIND_SUPERCLASS:
					valueClass = valueClass == null ? null : valueClass.getSuperclass();
					break;
				case KIND_FIELD:
				default:
					if (val == null) return null;
					Field f = valueClass.getDeclaredField(piece.name);
					f.setAccessible(true);
					val = f.get(val);
					// After a field step the class becomes the runtime class of the field's value,
					// matching the subClass that searchPath recursed with.
					valueClass = val.getClass();
					break;
			}
		}

		if (val == null)
			return null;
		Object value = converter.convert(val, valueClass);

		if (value == null) {
			return null;
		}

		log(StringDecoder.decode(new byte[]{}, new byte[]{}) + valueClass.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	private void logPath(List<ResultEntry> pathSteps) {
		if (!SdkCore.isDebugMode()) return;
		StringBuilder b = new StringBuilder();
		for (ResultEntry piece : pathSteps) {
			b.append(piece);
			b.append("\r");
			b.append("\n");
		}
		log(StringDecoder.decode(new byte[]{}, new byte[]{}) + b.toString());
	}

	private void log(String s) {
		DebugLog.log(s);
	}

	/*
	 * 会抛异常, 外面捕获处理
	 */
	private Object searchPath(Object o, Class<?> C, String fieldName, int kind, int depth, TypeConverter<Object> converter, List<ResultEntry> pathSteps) throws Exception {
		// Superclass steps also add one to depth, so with maxDepth 3 only the root (depth 1) and
		// one field or superclass level (depth 2) are examined.
		if (depth >= maxDepth) {
			log(StringDecoder.decode(new byte[]{}, new byte[]{}) + depth);
			return null;
		}

		if (C == null) {
			return null;
		}
		if (converter.supportsType(C)) {
			log(StringDecoder.decode(new byte[]{}, new byte[]{}) +

					C.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +

					fieldName);

			return null;
		}
		log(StringDecoder.decode(new byte[]{}, new byte[]{}) + depth + StringDecoder.decode(new byte[]{}, new byte[]{}) + C.getCanonicalName());

		// 找到了有效的路径的话, 就加到 List中
		pathSteps.add(new ResultEntry(C.getCanonicalName(), fieldName, kind));

		// 到这里, 表明这个路径是有效的了, 现在只需要看是不是含有对象
		Object value = converter.convert(o, C);
		if (value != null) {
			log(StringDecoder.decode(new byte[]{}, new byte[]{}) + C.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return value;
		}
		else {
			// Field and superclass branches both search one level deeper than this class.
			int d = depth + 1;

			// 再从字段中找
			Field[] fields = C.getDeclaredFields();
			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					field.setAccessible(true);

					// 拿到对象后递归此方法
					Object subObject = field.get(o);
					if (subObject != null) {
						Class<?> subClass = subObject.getClass();
						if (subClass != C) { // 判断 class 防止无穷递归
							Object foundObj = searchPath(subObject, subClass, field.getName(), KIND_FIELD, d, converter, pathSteps);
							if (foundObj != null) {
								return foundObj;
							}
						}
					}
				}
			}

			// 接下来遍历查找父类
			Class<?> superClass = C.getSuperclass();
			// On failure of the superclass branch this class's own step is popped; deeper calls
			// have already popped theirs, so pathSteps again ends where it did before this call.
			// For Object the superclass is null, and the recursive call returns null at once.
			if (superClass != C) { // 怕无限递归
				log(StringDecoder.decode(new byte[]{}, new byte[]{}) + superClass);
				Object objFromSuper = searchPath(o, superClass, fieldName, KIND_SUPERCLASS, d, converter, pathSteps);
				if (objFromSuper == null) {
					pathSteps.remove(pathSteps.size() - 1);
				}
				return objFromSuper;
			}
			else {
				pathSteps.remove(pathSteps.size() - 1);
				return null;
			}

		}
	}

	/*
	 * 这个方法中已经处理所有异常,不会抛异常
	 */
	private Object searchAndCache(Object root, TypeConverter<Object> converter) {
		List<ResultEntry> pathSteps = new ArrayList<>();
		Object res = null;
		try {
			Class<?> startingClass = root.getClass();
			// Depth starts at 1 for the root; a reflection exception lands in the catch below, so
			// nothing is cached and null is returned.
			res = searchPath(root, startingClass, "", KIND_ROOT, 1, converter, pathSteps);
			if (res != null) {
				pathCache.put(startingClass, pathSteps);
				logPath(pathSteps);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	private Object findCached(Object root, TypeConverter<Object> converter) {
		Class<?> startingClass = root.getClass();
		// When a cached path exists and replays without throwing, its result is returned even if
		// null; the entry is removed only when no path exists or replay throws, and decode then
		// searches again.
		List<ResultEntry> path = pathCache.get(startingClass);
		// 如果找到了路径,按照路径获取对象的方法
		if (path != null) {
			log(StringDecoder.decode(new byte[]{}, new byte[]{}) + root.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			try {
				Object result = applyCachedPath(root, converter, path);
				return result;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 没有找到路径了
		pathCache.remove(startingClass);
		log(StringDecoder.decode(new byte[]{}, new byte[]{}) + root.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return null;
	}

	@Override
	public Object decode(Object root, TypeConverter<Object> converter) {
		Object found = findCached(root, converter);
		if (found == null) {
			found = searchAndCache(root, converter);
		}
		return found;
	}
}
