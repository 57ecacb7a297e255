package unnamed;

import java.util.Observable;

/**
 * The observable of an ad loading chain: each {@link #notifyObservers(Object)} reaches every observer,
 * without the separate {@code setChanged()} call that {@link Observable} asks for.
 */
public class AdObservable extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
