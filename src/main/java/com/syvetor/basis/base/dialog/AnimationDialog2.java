package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A dialog that animates in and out, built from the layout {@link #getLayoutId()};
 * {@link #setupViews()} then binds its views, {@link #closeDialog()} closes it.
 */
public abstract class AnimationDialog2 extends Dialog {

    public AnimationDialog2(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        setupViews();
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
