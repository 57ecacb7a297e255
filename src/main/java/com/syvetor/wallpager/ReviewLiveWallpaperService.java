/*
 * Live wallpaper service whose engine passes every surface lifecycle, touch and visibility
 * callback to one ReviewSurfaceView, which does all drawing. The engine attaches that view to its
 * own surface holder in onCreate, and each later callback dereferences the view, so they depend on
 * onCreate having run first.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class ReviewLiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }

    public class WallpaperEngine extends Engine {
        private ReviewSurfaceView surfaceView;

        private final Context context;

        public WallpaperEngine(Context context) {
            this.context = context;
        }

        /**
         * Builds the view at most once and points it at the engine's holder, so the view locks
         * canvases on the wallpaper surface rather than on a window surface.
         */
        private void attachSurface() {
            if (surfaceView == null) {
                surfaceView = new ReviewSurfaceView(context);
            }
            surfaceView.attachHolder(getSurfaceHolder());
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            attachSurface();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            surfaceView.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceView.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceView.surfaceDestroyed(holder);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);

            surfaceView.onTouchEvent(event);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // drawFrame returns at once while the view is not visible, so this flag gates all
            // rendering.
            surfaceView.setVisible(visible);
        }
    }
}
