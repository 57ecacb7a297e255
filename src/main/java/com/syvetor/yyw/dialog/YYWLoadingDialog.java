/*
 * A loading dialog that cannot be cancelled, whose animated view plays
 * R.anim.charge_loading_dialog_anim. The layout, animation and window size are set up in onCreate
 * through init(), so progressView stays null until the dialog is first created. onStart and onStop
 * then show and hide that view, and show() restarts the animation each time the dialog appears.
 */
package com.syvetor.yyw.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.syvetor.yyw.R;

import unnamed.DisplayUtils3;

public class YYWLoadingDialog extends AlertDialog {
    private View progressView;

    public YYWLoadingDialog(Context context) {
        super(context, R.style.business_loading_dialog);
    }

    private void init() {
        setContentView(R.layout.charge_loading_dialog_layout);
        progressView = findViewById(R.id.animationView);
        progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim));
        progressView.getAnimation().start();

        // Fill the screen except for a 70dp strip at the top
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels;
        // With dpToPx(70) returning 210 on a 2340px-tall display, the window is 2130px high and
        // shifted down by 210px, so its bottom edge meets the bottom of the screen.
        layoutParams.height = dm.heightPixels - DisplayUtils3.dpToPx(70.0F);
        layoutParams.y = DisplayUtils3.dpToPx(70.0F);
        window.setAttributes(layoutParams);

        // Back presses and outside touches won't close it, so callers must call dismiss().
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        if (progressView != null) {
            // super.show() creates the dialog on first use, so progressView is set here; on that
            // first show this replaces the animation init() just started.
            progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.charge_loading_dialog_anim));
            progressView.getAnimation().start();
        }
    }
}
