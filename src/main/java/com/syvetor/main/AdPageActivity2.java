package com.syvetor.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.main.view.SplashScreen;

/**
 * The page the back-to-foreground ad is shown on: full screen, over the launch screen's view, so no
 * second back-to-foreground ad is started over it.
 */
public class AdPageActivity2 extends BaseFullScreenActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SplashScreen(this));
    }
}
