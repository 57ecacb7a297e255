package unnamed;

/**
 * The update request's install options, set on a {@link RequestBuilder} or its {@link Config}.
 */
public abstract class Options {
}
