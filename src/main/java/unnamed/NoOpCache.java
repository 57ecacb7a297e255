/*
 * Volley Cache that stores nothing, so writes, invalidations, removals and clears have no effect.
 */
package unnamed;

import com.android.volley.Cache;

/**
 * 不做任何缓存的空实现
 */
public class NoOpCache implements Cache {
    @Override
    public void initialize() {
    }

    @Override
    public Cache.Entry get(String key) {
        // Returning null makes every lookup a miss, so Volley sends every request to the network.
        return null;
    }

    @Override
    public void put(String key, Cache.Entry value) {

    }

    @Override
    public void invalidate(String key, boolean full) {

    }

    @Override
    public void remove(String key) {

    }

    @Override
    public void clear() {

    }
}
