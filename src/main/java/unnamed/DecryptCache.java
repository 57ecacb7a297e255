/*
 * Memoizes KeyDecryptor results in a concurrent map so each key is decrypted once. A null result
 * is not cached and is retried on the next call.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DecryptCache {
    public static final KeyDecryptor decryptor = new KeyDecryptor();
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static String decrypt(String key) {
        String value = cache.get(key);
        if (value != null) {
            return value;
        }
        value = decryptor.decrypt(key);
        if (value != null) {
            cache.put(key, value);
        }
        return value;
    }
}
