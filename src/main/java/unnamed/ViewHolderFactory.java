/*
 * Declares a no-argument factory that produces view holders of a ViewBinder subtype.
 */
package unnamed;

public interface ViewHolderFactory<VH extends ViewBinder> {

    VH createViewHolder();
}
