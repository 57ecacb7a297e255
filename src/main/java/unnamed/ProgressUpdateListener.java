/*
 * Callback reporting progress, current out of total, for a uri and its view.
 */
package unnamed;

import android.view.View;

public interface ProgressUpdateListener {
    void onProgressUpdate(String uri, View view, int current, int total);
}
