package com.syvetor.yyw.wallpager;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import unnamed.StringCrypt;

public class Live1WallpaperService extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
        StringCrypt.decrypt(new byte[]{},new byte[]{});
        StringCrypt.decrypt(new byte[]{},new byte[]{});
    }

    @Override
    public Engine onCreateEngine() {
        StringCrypt.decrypt(new byte[]{},new byte[]{});
        StringCrypt.decrypt(new byte[]{},new byte[]{});
        return new LiveEngine(this);
    }


    public class LiveEngine extends Engine {
        private SurfaceView1 surfaceView;
        private final Context context;

        public LiveEngine(Context context) {
            this.context = context;
        }

        private void initSurface() {
            if (surfaceView == null){
                surfaceView = new SurfaceView1(context);
            }
            surfaceView.setPreviewCallBack(getSurfaceHolder(), this::isPreview);
        }


        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            initSurface();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            surfaceView.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            surfaceView.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            StringCrypt.decrypt(new byte[]{},new byte[]{});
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
            StringCrypt.decrypt(new byte[]{},new byte[]{});
            String s = StringCrypt.decrypt(new byte[]{},new byte[]{}) + visible;
            surfaceView.setVisible(visible);
        }

    }
}
