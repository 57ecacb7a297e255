/*
 * Dialog that keeps an ExpandItemListener set through setListener; its constructor passes only the
 * context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.syvetor.debugtool.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {
    private ExpandItemListener listener;

    public ExpandDialog(Context context, String title, List<ExpandItem> items) {
        super(context);
    }

    public interface ExpandItemListener {
        void onItemClick(ExpandItem item);
    }

    public void setListener(ExpandItemListener listener) {
        this.listener = listener;
    }
}
