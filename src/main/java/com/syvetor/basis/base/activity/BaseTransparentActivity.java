package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.base.dialog.LoadingV2Dialog;

import unnamed.TitleBarOptions;

/**
 * Base of the pages laid over the previous one: no title bar, see-through window and content
 * (colours from {@link #activityBackgroundColor()} and {@link #backgroundColor()}), and a loading dialog.
 */
public abstract class BaseTransparentActivity extends BaseTitleBarActivity {

    private LoadingV2Dialog loadingDialog;

    public int activityBackgroundColor() {
        return android.R.color.transparent;
    }

    public int backgroundColor() {
        return android.R.color.transparent;
    }

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(activityBackgroundColor());
        View content = findViewById(android.R.id.content);
        content.setBackgroundColor(ContextCompat.getColor(this, backgroundColor()));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingV2Dialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
