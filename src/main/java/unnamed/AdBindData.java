package unnamed;

/**
 * The data an {@link AdBindable} is bound to.
 */
public interface AdBindData {
}
