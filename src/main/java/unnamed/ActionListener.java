/*
 * Callback contract whose implementers supply the action run by execute().
 */
package unnamed;

public interface ActionListener {

    void execute();
}
