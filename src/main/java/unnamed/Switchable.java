/*
 * Contract for an object whose on/off state is read through isEnabled and changed through
 * trySetEnabled, which returns a boolean.
 */
package unnamed;

public interface Switchable {
    boolean trySetEnabled(boolean enable);

    boolean isEnabled();
}
