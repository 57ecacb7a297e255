/*
 * Finishes a user-info fetch on the UI thread: it passes the record and the boxed verdict to
 * AppConfigManager.deliverLoginResult.
 */
package unnamed;

public class UserInfoCallbackRunnable implements Runnable {
                            public final UserInfoCallback callback;
                            public final boolean v;

                            public UserInfoCallbackRunnable(UserInfoCallback callback, boolean v) {
                                this.callback = callback;
                                this.v = v;
                            }

                            @Override
                            public void run() {
                                // The manager is reached through the listener that began the
                                // fetch, so the result returns to that manager's applyLoginResult.
                                AppConfigManager.deliverLoginResult(callback.listener.manager, callback.userInfo, Boolean.valueOf(v));
                            }
                        }
