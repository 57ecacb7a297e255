package unnamed;

/**
 * The header a refresh layout shows ({@link RefreshLayoutApi#getRefreshHeader()}).
 */
public interface RefreshHeader2 {
}
