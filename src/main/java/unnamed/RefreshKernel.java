package unnamed;

/**
 * The refresh layout's kernel handed to a header when it is initialised ({@link RefreshHeader#onInitialized}).
 */
public interface RefreshKernel {
}
