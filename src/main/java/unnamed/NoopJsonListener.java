/*
 * Shared JsonListener that ignores every result. The single instance lives in a nested holder
 * class, so JVM class initialization creates it on the first getInstance call.
 */
package unnamed;

import org.json.JSONObject;

public class NoopJsonListener implements JsonListener {
    public static NoopJsonListener getInstance() {
        return NoopJsonListener.SingletonHolder.getInstance();
    }

    private NoopJsonListener() {
    }

    @Override
    public void onResult(JSONObject jsonObject) {

    }

    public static class SingletonHolder {
        private static final NoopJsonListener INSTANCE = new NoopJsonListener();

        private SingletonHolder() {
        }

        public static NoopJsonListener getInstance() {
            return INSTANCE;
        }
    }
}
