package unnamed;

import androidx.annotation.NonNull;

 public interface RefreshCallback {

    void onRefreshStart(@NonNull LogEvent event);
}
