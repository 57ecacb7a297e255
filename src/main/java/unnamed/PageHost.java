/*
 * Services a hosting screen gives to a page: its Activity and resources, switches for back
 * handling, full screen and status bar, UI-thread and posted task scheduling, and its feed-ad and
 * GL surface views.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface PageHost {
    Activity getActivity();
    Resources getResources ();
    void enableOnBackPressed(boolean enable);

    void setFullScreen(boolean full);

    void setStatusBarVisible(boolean visible);

    void runOnUiThread(Runnable runnable);
    void postTask(Runnable runnable);
    FeedAdContainerView getFeedAdContainer();
    GLSurfaceView getGlSurfaceView();
}
