package unnamed;

/** Where the red-pocket web page lives when the web provider hands no address: the app's default page host. */
public final class WebHostConfig {

    private static final String DEFAULT_URL = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private WebHostConfig() {
    }

    public static String getDefaultUrl() {
        return DEFAULT_URL;
    }
}
