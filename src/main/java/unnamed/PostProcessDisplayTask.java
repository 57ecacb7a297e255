package unnamed;

/**
 * A task that post-processes an image already in the memory cache and displays it; the {@link ImageLoaderEngine}
 * runs it on the executor for cached images.
 */
public interface PostProcessDisplayTask extends Runnable {
}
