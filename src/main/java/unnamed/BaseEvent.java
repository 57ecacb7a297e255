package unnamed;

/**
 * An EventBus message: a code saying what happened and the payload that goes with it.
 *
 * @param <T> the payload's type
 */
public class BaseEvent<T> {

    public final int code;
    private final T payload;

    public BaseEvent(int code, T payload) {
        this.code = code;
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
