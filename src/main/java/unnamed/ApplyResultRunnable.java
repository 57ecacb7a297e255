/*
 * Runs on the UI thread and hands the stored response and verdict, boxed as a Boolean, to
 * AppConfigManager.deliverResult, which applies, stores and dispatches it.
 */
package unnamed;

public class ApplyResultRunnable implements Runnable {
            public final ApplyResultCallback callback;
            public final boolean v;

            public ApplyResultRunnable(ApplyResultCallback callback, boolean v) {
                this.callback = callback;
                this.v = v;
            }

            @Override
            public void run() {
                AppConfigManager.deliverResult(callback.manager, callback.info, Boolean.valueOf(v));
            }
        }
