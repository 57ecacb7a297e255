package unnamed;

/**
 * The request callbacks ({@link RequestCallbacks}) under the name its callers use.
 */
public interface ApiResponse extends RequestCallbacks {
}
