package unnamed;

/**
 * The update request's dialog controller for the download, set on a {@link RequestBuilder} or its {@link Config}.
 */
public abstract class AbstractDialogController {
}
