package unnamed;

/**
 * 不做任何缓存的空实现
 */
public class NoOpCache implements AdResult {
    @Override
    public void initialize() {
    }

    @Override
    public AdResult.AdResultCallback get(String key) {
        return null;
    }

    @Override
    public void put(String key, AdResult.AdResultCallback value) {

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
