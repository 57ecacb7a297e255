package unnamed;

/**
 * Told by the stat cache ({@link StatCacheUploader}) that cached events wait for upload, so that an
 * upload gets scheduled; the argument says why (1 start, 2 cached events found, 3 new event).
 */
public interface ResultListener {

    void schedule(int reason);
}
