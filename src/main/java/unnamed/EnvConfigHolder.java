package unnamed;

/**
 * The server environment chosen on the debug page (its name, empty for the default host), kept with
 * the other debug values in {@link ParamStore}.
 */
public final class EnvConfigHolder {

    private static final EnvConfigHolder INSTANCE = new EnvConfigHolder();

    private static final String KEY_ENV_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EnvConfigHolder() {
    }

    public static EnvConfigHolder getInstance() {
        return INSTANCE;
    }

    public String getEnvName() {
        return ParamStore.getInstance().getParam(KEY_ENV_NAME, "");
    }
}
