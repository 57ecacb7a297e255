package unnamed;

/**
 * Receives the log records of a logger (see {@link ChangeEvent}).
 */
public interface ChangeListener {
    void onChange(ChangeEvent event);
}
