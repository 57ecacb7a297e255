package unnamed;

/**
 * A task that loads the image of one uri (from disk cache or network) and displays it; the
 * {@link ImageLoaderEngine} runs it on the executor for cached images when its uri is already on disk.
 */
public interface LoadAndDisplayImageTask extends Runnable {
    String getLoadingUri();
}
