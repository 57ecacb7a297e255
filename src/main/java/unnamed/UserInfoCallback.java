/*
 * Receives the load listener's verdict for a parsed user-info record during fetchUserInfo, stores
 * it on the record, then posts UserInfoCallbackRunnable to finish on the UI thread.
 */
package unnamed;

public class UserInfoCallback implements LoadListener2.ResultCallback {
                        public final UserInfoResponseListener listener;
                        public final AdInfo5 userInfo;

                        public UserInfoCallback(UserInfoResponseListener listener, AdInfo5 userInfo) {
                            this.listener = listener;
                            this.userInfo = userInfo;
                        }

                        @Override
                        public void onResult(final boolean v) {
                            // Set before posting, so the record already carries the verdict when
                            // the runnable applies it.
                            userInfo.overrideEnabled = v;
                            MainThreadPoster.runOnUiThread(new UserInfoCallbackRunnable(this, v));
                        }
                    }
