package unnamed;

/**
 * The download copy's makers of its parts (FileDownloader's FileDownloadHelper).
 */
public final class FactoryRegistry {

    private FactoryRegistry() {
    }

    /** Makes the record store the downloads use. */
    public interface Creator {
        DownloadCache create();
    }
}
