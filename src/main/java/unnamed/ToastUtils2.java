/*
 * Shows toasts whose content is an inflated custom layout and keeps one shared current toast. Each
 * show method posts its work through ThreadDispatcher.runOnUiThread. The posted work cancels the
 * previous toast, creates a blank long or short toast from the application context, runs
 * ToastCompat on SDK 25, sets the view and any gravity, and then shows it. makeToast and
 * makeToastWithResId instead return a configured toast without showing it or recording it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.syvetor.basis.R;

public class ToastUtils2 {
    /**
     * Shared by every show method: each one cancels the old value before replacing it, so a new
     * toast hides the previous one instead of queuing behind it.
     */
    private static Toast currentToast = null;

    public static void showImageToast(final Context context, final String message) {
        // A null or empty message returns at once, leaving any toast that is already on screen
        // untouched.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.cancelToast();
                // The empty text is only a placeholder, because the custom view set below replaces
                // the toast's content. That view is inflated with the caller's context, while the
                // toast itself uses the application context.
                ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                        Toast.LENGTH_LONG));
                int currentapiVersion = Build.VERSION.SDK_INT;
                // Only on SDK level 25 does the toast pass through ToastCompat.apply before its
                // view is set; every other level skips this step.
                if (currentapiVersion == 25) {
                    ToastCompat.apply(ToastUtils2.getCurrentToast());
                }
                ToastUtils2.getCurrentToast().setView(ToastUtils2.buildImageView(context, message));
                ToastUtils2.getCurrentToast().show();
            }
        }, false);
    }

    /**
     * Unlike showImageToast, an empty message is not rejected here, so a toast is still shown with
     * its text view set to GONE.
     */
    public static void showCenteredBigText(final Context context, final String message) {
        ThreadDispatcher.runOnUiThread(() -> {
            // 1. 取消之前可能还在显示的 Toast
            ToastUtils2.cancelToast();

            // 2. 创建 Toast 实例（Context 使用 ApplicationContext）
            ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                Toast.LENGTH_LONG));

            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion == 25) {
                ToastCompat.apply(ToastUtils2.getCurrentToast());
            }

            // 3. 构建视图
            View view = createBigTextViewAlt(context, message);
            getCurrentToast().setView(view);

            // 4. 居中显示
            getCurrentToast().setGravity(Gravity.CENTER, 0, 0);

            // 5. 显示 Toast
            getCurrentToast().show();
        }, false);
    }

    /**
     * Always uses the short duration.
     */
    public static void showToast(final Context context, final String message) {
        showTextToast(context, message, false);
    }

    /**
     * When flag is true the toast is long, otherwise it is short; it uses the same layout as
     * showImageToast.
     */
    public static void showTextToast(final Context context, final String message, final boolean flag) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.cancelToast();
                ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                flag ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion == 25) {
                    ToastCompat.apply(ToastUtils2.getCurrentToast());
                }
                ToastUtils2.getCurrentToast().setView(ToastUtils2.buildImageView(context, message));
                ToastUtils2.getCurrentToast().show();
            }
        }, false);
    }

    /**
     * Pins the toast to the top with no offset. The message is parsed as HTML by
     * createBigTextView, and an empty message still shows a toast with the text hidden.
     */
    public static void showTopBigText(final Context context, final String message) {
        ThreadDispatcher.runOnUiThread(() -> {
            ToastUtils2.cancelToast();
            ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                Toast.LENGTH_LONG));
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion == 25) {
                ToastCompat.apply(ToastUtils2.getCurrentToast());
            }
            View view = createBigTextView(context, message);
            getCurrentToast().setView(view);
            getCurrentToast().setGravity(Gravity.TOP, 0, 0);
            getCurrentToast().show();
        }, false);
    }

    /**
     * Each of the three lines appears only when its text is non-empty, and its color and size are
     * applied only then. This lets a hidden line pass a null color. A malformed color for a
     * visible line makes Color.parseColor throw IllegalArgumentException inside the posted UI
     * runnable.
     */
    public static void showThreeLineToast(final Context context, final String callText, final String name,
                                          final String phoneNumber, String callTimeColor, String nameColor,
                                          String phoneNumberColor, int textSize1, int textSize2, int textSize3) {

        ThreadDispatcher.runOnUiThread(() -> {
            ToastUtils2.cancelToast();
            ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                Toast.LENGTH_LONG));
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion == 25) {
                ToastCompat.apply(ToastUtils2.getCurrentToast());
            }
            View view = createThreeLineView(context, callText, name, phoneNumber,
                    callTimeColor, nameColor, phoneNumberColor, textSize1, textSize2, textSize3);
            getCurrentToast().setView(view);
            getCurrentToast().setGravity(Gravity.CENTER, 0, 0);
            getCurrentToast().show();
        }, false);
    }

    private static View createImageView(Context context, CharSequence message) {
        // This layout is shared by buildImageView and makeToast.
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast_image_view, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(message);
        return view;
    }

    private static View createBigTextView(Context context, String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view2, null);
        TextView name2 = (TextView) view.findViewById(R.id.text1);
        // Html.fromHtml interprets tags and entities in the message. When the message is empty,
        // the text view is hidden rather than left blank.
        if (!TextUtils.isEmpty(name)) {
            name2.setText(Html.fromHtml(name));
            name2.setVisibility(View.VISIBLE);
        } else {
            name2.setVisibility(View.GONE);
        }
        return view;
    }

    private static View createBigTextViewAlt(Context context, String name) {
        // 使用布局文件 big_text_toast_view3
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view3, null);

        // 布局中的第一个TextView
        TextView mainTextView = (TextView) view.findViewById(R.id.text1);

        // 设置文字内容，支持HTML格式
        if (!TextUtils.isEmpty(name)) {
            mainTextView.setText(Html.fromHtml(name));
            mainTextView.setVisibility(View.VISIBLE);
        } else {
            // 没有文字时隐藏该视图
            mainTextView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * The field is not cleared here, so getCurrentToast keeps returning the cancelled toast until
     * a show method replaces it.
     */
    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    private static View createThreeLineView(Context context, CharSequence callText, CharSequence name,
                                            CharSequence phoneNumber, String callTimeColor, String nameColor,
                                            String phoneNumberColor, int textSize1, int textSize2, int textSize3) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view, null);
        TextView callTime = (TextView) view.findViewById(R.id.text1);
        TextView name2 = (TextView) view.findViewById(R.id.text2);
        TextView name3s = (TextView) view.findViewById(R.id.text3);
        if (!TextUtils.isEmpty(callText)) {
            callTime.setTextColor(Color.parseColor(callTimeColor));
            // setTextSize with a single argument treats the int as a size in scaled pixels.
            callTime.setTextSize(textSize1);
            callTime.setText(callText);
            callTime.setVisibility(View.VISIBLE);
        } else {
            callTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(name)) {
            name2.setTextColor(Color.parseColor(nameColor));
            name2.setTextSize(textSize2);
            name2.setText(name);
            name2.setVisibility(View.VISIBLE);
        } else {
            name2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            name3s.setTextColor(Color.parseColor(phoneNumberColor));
            name3s.setTextSize(textSize3);
            name3s.setText(phoneNumber);
            name3s.setVisibility(View.VISIBLE);
        } else {
            name3s.setVisibility(View.GONE);
        }
        return view;
    }

    public static View buildImageView(Context context, CharSequence message) {
        return createImageView(context, message);
    }

    /**
     * A null message becomes an empty string. The toast uses the given context as passed and runs
     * on the caller's thread. It is neither stored in currentToast nor shown, so the caller must
     * call show().
     */
    public static Toast makeToast(Context context, CharSequence message, int duration) {
        if (message == null) {
            message = "";
        }
        Toast toast = Toast.makeText(context, message, duration);
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion == 25) {
            ToastCompat.apply(toast);
        }
        toast.setView(createImageView(context, message));
        return toast;
    }

    public static Toast makeToastWithResId(Context context, @StringRes int resId, int duration) {
        Resources resources = context.getResources();
        // getText keeps any styling in the string resource, and an unknown id throws
        // Resources.NotFoundException.
        return makeToast(context, resources.getText(resId), duration);
    }

    /**
     * Returns its argument so a call can set and use the toast in one expression.
     */
    public static Toast setCurrentToast(Toast currentToast2) {
        currentToast = currentToast2;
        return currentToast2;
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * This follows the same flow as showImageToast but uses the audit layout; an empty message
     * returns without cancelling the current toast.
     */
    public static void showAuditToast(final Context context, final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ThreadDispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.cancelToast();
                ToastUtils2.setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                        Toast.LENGTH_LONG));
                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion == 25) {
                    ToastCompat.apply(ToastUtils2.getCurrentToast());
                }
                ToastUtils2.getCurrentToast().setView(ToastUtils2.buildAuditView(context, message));
                ToastUtils2.getCurrentToast().show();
            }
        }, false);
    }

    public static View buildAuditView(Context context, CharSequence message) {
        return createAuditImageView(context, message);
    }

    private static View createAuditImageView(Context context, CharSequence message) {
        View view = LayoutInflater.from(context).inflate(R.layout.audit_toast_image_view, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(message);
        return view;
    }
}
