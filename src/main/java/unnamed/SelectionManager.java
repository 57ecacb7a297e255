/*
 * Contract for selecting items and tracking which integer indices are selected.
 */
package unnamed;

import java.util.List;

public interface SelectionManager {
    void clearSelection();

    boolean selectItem(SelectableItem item);

    boolean deselectItem(SelectableItem item);

    int getSelectedCount();

    boolean isIndexSelected(int data);

    void setSelectedIndices(List<Integer> data);
}
