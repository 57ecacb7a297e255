/*
 * Native ad layout that also exposes a progress setter and a text view.
 */
package unnamed;

import android.widget.TextView;

public interface TextHolder extends NativeAdLayout {
    void setProgress(int progress);

    TextView getTextView();
}
