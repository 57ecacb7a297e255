package com.syvetor.yyw.shortcut;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.main.view.UninstallLoadingView;

/**
 * The page the uninstall / delete / remove shortcuts open ({@link #UNINSTALL_ENTER_TYPE} says which):
 * a full-screen loading page whose bar runs while it is shown.
 */
public class UninstallActivity extends BaseFullScreenActivity {

    public static final String UNINSTALL_ENTER_TYPE = "uninstall_enter_type";

    private UninstallLoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new UninstallLoadingView(this);
        setContentView(loadingView);
        loadingView.startAnimation();
    }

    @Override
    protected void onDestroy() {
        loadingView.cancelAnimation();
        super.onDestroy();
    }
}
