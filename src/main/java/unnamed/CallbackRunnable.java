/*
 * Defers one item-selection callback: when run, it reads the owner's current listener and, if one
 * is set, reports the stored index to it.
 */
package unnamed;

public class CallbackRunnable implements Runnable {

    public final ListenerHolder owner;
    public final int index;

    public CallbackRunnable(ListenerHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // The listener is read at run time, not at construction, so a listener that was replaced
        // or cleared in the meantime is respected.
        ItemListener listener = owner.listener;
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
