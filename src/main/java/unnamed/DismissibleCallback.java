/*
 * Declares a BaseCallback that can also be told to dismiss.
 */
package unnamed;

public interface DismissibleCallback extends BaseCallback {

    void dismiss();
}
