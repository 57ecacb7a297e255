/*
 * Mutable pair of a value and a flag, starting null and false.
 */
package unnamed;

public class ValueFlagHolder<T> {
    public T value = null;
    public boolean flag = false;
}
