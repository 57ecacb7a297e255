package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs a callback once a child view is taken out of its parent (an ad view removed from the page's container),
 * so that the ad behind it can be released.
 */
public final class ViewRemovalWatcher {

    private ViewRemovalWatcher() {
    }

    /**
     * watches {@code parent} (through its hierarchy listener) until {@code child} is removed from it, then runs
     * {@code onRemoved} once
     */
    public static void watchChildRemoval(final ViewGroup parent, final View child, final Runnable onRemoved) {
        if (parent == null || child == null || onRemoved == null) {
            return;
        }
        parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View p, View c) {
            }

            @Override
            public void onChildViewRemoved(View p, View c) {
                if (c == child) {
                    parent.setOnHierarchyChangeListener(null);
                    onRemoved.run();
                }
            }
        });
    }
}
