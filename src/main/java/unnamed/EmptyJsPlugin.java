/*
 * Provides an AdBaseProvider whose execute ignores its context, action and params and does
 * nothing.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 空实现插件
 */
public class EmptyJsPlugin extends AdBaseProvider {
    @Override
    public void execute(Context context, String action, JSONObject params) {
        // 不做任何处理
    }
}
