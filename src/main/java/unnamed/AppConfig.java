package unnamed;

/** Build facts of the app as one tag: its version code and the channel it was built for. */
public final class AppConfig {

    public static final String VERSION_TAG = AppConstants2.VERSION_CODE + "_" + AppConstants2.CHANNEL_NAME;

    private AppConfig() {
    }
}
