/*
 * Contract for a view that is bound to AdBindData and later released.
 */
package unnamed;

public interface AdBindable {
    void bind(AdBindData t);

    void release();
}
