package com.syvetor.main.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The launch screen's view; while it is on screen no back-to-foreground ad is shown over it.
 */
public class SplashScreen extends FrameLayout {

    private static int showing;

    public SplashScreen(Context context) {
        super(context);
    }

    public static boolean isShowing() {
        return showing > 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showing++;
    }

    @Override
    protected void onDetachedFromWindow() {
        showing--;
        super.onDetachedFromWindow();
    }
}
