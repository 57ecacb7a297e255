package unnamed;

/**
 * Passes each change event's message and throwable to the error callback's onError, and drops
 * events when that callback is null.
 */
public class EventForwarder implements ChangeListener {
    public final ErrorCallback2 listener;

    public EventForwarder(ErrorCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(ChangeEvent event) {
        if (listener != null) {
            listener.onError(event.getMessage(), event.getThrowable());
        }
    }
}
