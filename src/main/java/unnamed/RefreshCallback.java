/*
 * Receives refresh lifecycle events: start, end, and each state transition from an old to a new
 * RefreshState.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

 public interface RefreshCallback {

    void onRefreshStart(@NonNull LogEvent event);

    void onRefreshEnd(@NonNull LogEvent event);

    void onStateChanged(@NonNull LogEvent event, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
