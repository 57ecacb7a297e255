/*
 * Declares what an ad view implementation must provide: building its view under a parent, taking
 * extras and data maps, registering clickable views with a status callback, and handling events,
 * reports and release. Two nested callbacks carry an integer status and lifecycle transitions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdViewBinder {
    View createView(ViewGroup parent);

    void bindExtras(Map<String, Object> extras);

    void registerClickViews(View view, List<String> clickTags, int width, int height, StatusCallback callback, Map<String, Object> extras);

    void onEvent(int eventType, @Nullable Map<String, Object> params);

    void fillData(Map<String, Object> data);

    void onReport(@Nullable Map<String, Object> params);

    void release();

    interface StatusCallback {
        void onStatus(int state);
    }

    interface LifecycleCallback {
        void start();

        void pause();

        void resume();

        void destroy();
    }
}
