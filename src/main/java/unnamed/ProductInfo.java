package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's extra product fields ({@link AdConfig#extraMap()}), set by {@link SdkCore} at init.
 */
public final class ProductInfo {

    private static volatile Map<String, String> extras = Collections.emptyMap();

    private ProductInfo() {
    }

    public static void setExtras(Map<String, String> map) {
        extras = map == null ? Collections.<String, String>emptyMap() : new HashMap<>(map);
    }
}
