/*
 * Receives the load listener's verdict for a login response, stores it on the response as
 * overrideEnabled, then posts ApplyResultRunnable so applying happens on the UI thread.
 */
package unnamed;

public class ApplyResultCallback implements LoadListener2.ResultCallback {
        public final AppConfigManager manager;
        public final NetworkResponse2 info;

        public ApplyResultCallback(AppConfigManager manager, NetworkResponse2 info) {
            this.manager = manager;
            this.info = info;
        }

        @Override
        public void onResult(final boolean v) {
            info.overrideEnabled = v;
            MainThreadPoster.runOnUiThread(new ApplyResultRunnable(this, v));
        }
    }
