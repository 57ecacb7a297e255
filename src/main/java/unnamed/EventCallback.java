/*
 * Event callbacks: onValidate returns a boolean verdict for an event, and onFailure supplies a
 * dialog title and text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EventCallback {

	boolean onValidate(int event, @Nullable String stringEvent);

	void onFailure(int event,
	               @Nullable String dialogTitle, @NonNull String dialogText);
}
