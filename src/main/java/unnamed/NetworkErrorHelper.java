/*
 * Turns a request failure into a short toast message and shows it on the main thread.
 * showNetworkErrorWithMessage picks a string resource by VolleyError subtype, falls back to the
 * caller's text or the generic network message, and then either shows the toast at once or posts
 * it. The other two methods pass it a null description; showNetworkErrorFor also passes on only
 * Exception instances.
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
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorHelper {

    /**
     * 根据 error 内容构建不同的提示内容
     *
     * @param context                  context
     * @param error                    error
     * @param optionalErrorDescription 自定义内容，非 VolleyError 时显示，为空时显示默认网络错误提示
     * @return 是否为 VolleyError 并据此解析出错误描述
     */
    public static boolean showNetworkErrorWithMessage(Context context, Exception error, String optionalErrorDescription) {
        if (context == null) {
            return false;
        }
        String message = optionalErrorDescription;
        boolean isErrorDisplay = false;
        // Only VolleyError types choose a message here and set the return value; any other
        // exception keeps the caller's description.
        if (error != null && error instanceof VolleyError) {
            isErrorDisplay = true;
            // YGServerError is tested first, so when it matches, the exception's own message is
            // shown instead of a resource string.
            if (error instanceof YGServerError) {
                message = error.getMessage();
            } else if (error instanceof TimeoutError) {
                message = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                message = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                message = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
                // 目前不做不同处理
            } else if (error instanceof NetworkError) {
                message = context.getString(R.string.yg_sdk_net_work_error);

            } else if (error instanceof AuthFailureError) {
                message = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                message = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Null, empty or whitespace-only text, including a YGServerError with no message, falls
        // back to the generic network error string.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = context.getString(R.string.yg_sdk_net_work_error);
        }
        final String finalMsg = message;
        // Toasts must be shown from the main looper, so calls from other threads are posted there
        // through MainThreadPoster.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastCompat.makeText(context, finalMsg, Toast.LENGTH_SHORT).show();
        } else {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastCompat.makeText(context, finalMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // True only when the error was a VolleyError; a null context returns false before anything
        // is shown.
        return isErrorDisplay;
    }

    public static boolean showNetworkError(Context context, Exception error) {
        return showNetworkErrorWithMessage(context, error, null);
    }

    /**
     * Non-Exception objects and null are passed on as null, so they show the generic message and
     * return false.
     */
    public static boolean showNetworkErrorFor(Context context, Object errorObject) {
        Exception ex = null;
        if (errorObject != null) {
            if (errorObject instanceof Exception) {
                ex = (Exception) errorObject;
            }
        }
        return showNetworkErrorWithMessage(context, ex, null);
    }
}
