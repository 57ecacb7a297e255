/*
 * Content observer that passes change notifications, delivered on the given Handler, to one
 * optional listener.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {

    private ChangeListener listener;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Notifications are skipped without a trace when no listener is set or the uri is null.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
    }

    //外部监听类
    public interface ChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }
}
