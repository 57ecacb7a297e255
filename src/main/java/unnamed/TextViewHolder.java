/*
 * Abstract status listener that holds its TextView only through a weak reference, so the listener
 * does not keep the view alive.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * TextView 持有者（避免内存泄漏）
 */
public abstract class TextViewHolder implements StatusListener {
    /**
     * Stays null when the constructor receives a null view.
     */
    private WeakReference<TextView> viewRef;

    public TextViewHolder(TextView textView) {
        if (textView != null) {
            viewRef = new WeakReference<>(textView);
        }
    }

    /**
     * 获取绑定的 TextView
     */
    public TextView getView() {
        // Returns null for a null constructor argument and also after the view has been garbage
        // collected, so callers must check the result.
        return viewRef == null ? null : viewRef.get();
    }
}
