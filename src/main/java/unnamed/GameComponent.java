/*
 * Base for components tied to a page host: it keeps the host to reach its current activity and
 * reads the application once at construction, so it stays available after destroy clears the host.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class GameComponent {
	public PageHost mGamePage;
	private Application mApplication;

	public GameComponent(PageHost gamePage) {
		this.mGamePage = gamePage;
		this.mApplication = gamePage.getActivity().getApplication();
	}

	public void destroy() {
		this.mGamePage = null;
	}

	public Activity getActivity() {
		return this.mGamePage != null ? this.mGamePage.getActivity() : null;
	}

	public Application getApplication() {
		return this.mApplication;
	}
}
