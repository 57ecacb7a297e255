package unnamed;

/**
 * Reads the update check's response into the {@link UpdateInfo} it describes.
 */
public abstract class Cache {

    public abstract UpdateInfo parse(String response) throws Exception;
}
