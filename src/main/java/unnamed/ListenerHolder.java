package unnamed;

/**
 * Holds the listener told which item was selected; a {@link CallbackRunnable} posted for an item calls it if
 * it is still set.
 */
public class ListenerHolder {

    public ItemListener listener;
}
