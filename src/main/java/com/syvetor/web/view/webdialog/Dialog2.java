package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * A message dialog over the page; with a positive {@link Config#duration} it closes by itself after
 * that many milliseconds, otherwise (-1) it stays until dismissed.
 */
public class Dialog2 extends Dialog {

    public static class Config {
        public long duration;
        public String message;
    }

    private final TextView messageView;

    public Dialog2(Activity activity) {
        super(activity);
        messageView = new TextView(activity);
        setContentView(messageView);
    }

    public void show(Config config) {
        messageView.setText(config.message);
        show();
        if (config.duration > 0) {
            messageView.postDelayed(this::dismiss, config.duration);
        }
    }
}
