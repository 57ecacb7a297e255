/*
 * Creates a view for a context and binds the item at a given index into it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewBinder<T> {
	View createView(Context context);
	void bindView(Context context, int index, T item);
}
