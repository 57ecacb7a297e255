/*
 * Dialog that inflates a layout resource once, in the constructor, and sets it as its content when
 * created. Because contentView is public, callers can fill in its views before show. show and
 * dismiss catch exceptions thrown by the base dialog, and onStop records that the dialog has
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class LayoutDialog extends Dialog {
    public View contentView;
    private int layoutRes;
    private boolean stopped;

    public LayoutDialog(Activity activity, int resLayout) {
        this(activity, R.style.customDialog, resLayout);
    }

    public boolean isStopped() {
        return stopped;
    }

    public LayoutDialog(Activity activity, int theme, int resLayout) {
        super(activity, theme);
        layoutRes = resLayout;
        // Inflated with no parent, so the root view's layout params from the resource are not
        // applied.
        contentView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ex) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        this.stopped = true;
        super.onStop();
    }


    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception ex) {
            // A failed show is logged only when the flag is on; otherwise it is dropped silently.
            if (FeatureFlags.getSkipAds()) {
                Logger3.log(StringDecoder.decode(new byte[]{},new byte[]{}), ex.getMessage());
            }
        }
    }
}
