/*
 * Shows a short toast for an error and reports whether it was a Volley error. A VolleyError
 * replaces the caller's message with one chosen by its type, a blank message falls back to a
 * default, and the toast is shown directly on the main thread or posted there from any other
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToast {
    public static boolean showErrorToast(final Context context, Exception e, String message) {
        if (context == null) {
            return false;
        }

        boolean hasException = false;
        // Only a VolleyError makes the result true; any other exception keeps the caller's
        // message, e.g. an IllegalStateException with message "x" shows "x" and returns false.
        if (e != null && e instanceof VolleyError) {
            hasException = true;
            // StarbabaServerError is tested first, so its own message wins whenever it matches,
            // even if it is also one of the later types.
            if (e instanceof StarbabaServerError) {
                message = ((StarbabaServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            } else if (e instanceof ServerError) {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            } else if (e instanceof ParseError) {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            } else if (e instanceof NetworkError) {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            } else if (e instanceof AuthFailureError) {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            } else {
                message = StringCrypt.decode(new byte[]{
                }, new byte[]{
                });
            }
        }

        // Null, empty or whitespace-only text, including a StarbabaServerError without a message,
        // gets the decoded default.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            message = StringCrypt.decode(new byte[]{
            }, new byte[]{
            });
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Copied into a local so the Runnable captures a variable that is never reassigned.
            String tempMsg = message;
            ThreadDispatcher.postToUiThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils2.makeToast(context, tempMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return hasException;
    }

    public static boolean showErrorToast(Context context, Exception e) {
        return showErrorToast(context, e, null);
    }

    /**
     * Any object that is not an Exception counts as no exception: the caller gets the default
     * message and false.
     */
    public static boolean showErrorFromObject(Context context, Object object) {
        Exception e = null;
        if (object != null) {
            if (object instanceof Exception) {
                e = (Exception) object;
            }
        }
        return showErrorToast(context, e, null);
    }
}
