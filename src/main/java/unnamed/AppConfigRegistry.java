package unnamed;

/**
 * Says which analytics engine instance is the app's default one: the first {@link AdResponse} created.
 * Other instances keep their stores apart by their app id (see {@link AdEntryFilters#suffixForApp}).
 */
public final class AppConfigRegistry {

    private AppConfigRegistry() {
    }

    public static AdResponse getCurrentConfig() {
        for (AdResponse entry : AdResponse.ENTRIES) {
            return entry;
        }
        return null;
    }
}
