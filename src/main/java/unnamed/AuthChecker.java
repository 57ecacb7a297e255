/*
 * Keeps a process-wide flag in the cache preferences. instance() hands out one lazily created
 * object through the holder idiom. isEnabled reads the boolean under a decoded key, defaulting to
 * false, and trySetEnabled writes it under the same key.
 */
package unnamed;

public class AuthChecker implements AuthSetting {

    public static AuthChecker instance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean isEnabled() {
        return PreferenceStore2.openCachePreferences(AppSupportUtils.getApplication()).getBooleanValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean trySetEnabled(boolean taobaoAllianceAuth) {
        PreferenceStore2 store = PreferenceStore2.openCachePreferences(AppSupportUtils.getApplication());
        store.putBooleanValue(StringCrypt.decrypt(new byte[]{}, new byte[]{}), taobaoAllianceAuth);
        // The caller receives the result of commitEdits.
        return store.commitEdits();
    }

    public static class InstanceHolder {
        private static final AuthChecker INSTANCE = new AuthChecker();

        private InstanceHolder() {
        }

        public static AuthChecker getInstance() {
            return INSTANCE;
        }
    }
}
