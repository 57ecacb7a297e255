package unnamed;

/**
 * The update request's notifier of a found update, set on a {@link RequestBuilder} or its {@link Config}.
 */
public abstract class Callback5 {
}
