package unnamed;

/**
 * A part of the refresh layout (header, footer); the parts' own interfaces ({@link RefreshHeader}) say what
 * they do.
 */
public interface RefreshComponent {
}
