package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1（API 25）Toast 在窗口令牌失效时抛 BadTokenException 的规避：
 * 把 Toast 内部 TN 的 Handler 包一层，吞掉该异常。
 */
public class ToastCompat {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        apply(toast);
        return toast;
    }

    public static void apply(Toast toast) {
        if (toast == null) {
            return;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler origin = (Handler) handlerField.get(tn);
            if (origin instanceof SafeHandler) {
                return;
            }
            handlerField.set(tn, new SafeHandler(origin));
        } catch (Throwable ignored) {
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler origin;

        SafeHandler(Handler origin) {
            super(origin.getLooper());
            this.origin = origin;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            origin.handleMessage(msg);
        }
    }
}
