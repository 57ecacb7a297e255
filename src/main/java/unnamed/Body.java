package unnamed;

/**
 * The update request's notifier of a downloaded package, set on a {@link RequestBuilder} or its {@link Config}.
 */
public abstract class Body {
}
