package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

/**
 * A loading dialog: a spinner, or the image set by {@link #setImageUrl(String)} in its place.
 */
public class LoadingV2Dialog extends Dialog {

    private final ProgressBar progressBar;
    private final ImageView imageView;

    public LoadingV2Dialog(Context context) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        imageView = new ImageView(context);
        imageView.setVisibility(ImageView.GONE);
        root.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    public void setImageUrl(String url) {
        progressBar.setVisibility(ProgressBar.GONE);
        imageView.setVisibility(ImageView.VISIBLE);
        Glide.with(getContext()).load(url).into(imageView);
    }
}
