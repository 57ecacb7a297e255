/*
 * Hands the given TextHolder to the parent constructor and forwards progress updates and text-view
 * lookups to that same object.
 */
package unnamed;

import android.widget.TextView;

public class ViewWrapper extends AdContainerWrapper implements TextHolder {

    public final TextHolder wrapped;

    public ViewWrapper(TextHolder view) {
        super(view);
        this.wrapped = view;
    }

    @Override
    public void setProgress(int progress) {
        wrapped.setProgress(progress);
    }

    @Override
    public TextView getTextView() {
        return wrapped.getTextView();
    }

}
