/*
 * Writes each integer status into the held text view through a format string, then hides the view
 * once the value is negative, after the text has already been set.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextUpdater extends TextViewHolder {

    public CountdownTextUpdater(TextView view) {
        super(view);
    }

    @Override
    public void onStatusChanged(int biValue) {
        TextView view = getView();
        if (view != null) {
            view.setText(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(biValue)));
        }
        if (biValue < 0) {
            ViewUtils.hide(view);
        }
    }
}
