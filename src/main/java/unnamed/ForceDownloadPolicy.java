package unnamed;

/**
 * The update notifier set on a download request that the user may not skip.
 */
public class ForceDownloadPolicy extends Callback5 {
}
