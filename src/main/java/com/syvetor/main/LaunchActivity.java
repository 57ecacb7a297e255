package com.syvetor.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;

/**
 * The launcher: shows the splash screen and goes on to the home page through the launch service.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SplashScreen(this));
        ComponentManager.Companion.getInstance().getLaunchService().openMainPage();
        finish();
    }
}
