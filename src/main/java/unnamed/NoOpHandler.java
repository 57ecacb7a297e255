/*
 * Response checker that declines every error message, so it never handles anything.
 */
package unnamed;

import android.content.Context;

/**
 * 空操作处理器
 */
public class NoOpHandler extends ResponseCheckerBase {
    @Override
    public boolean shouldHandle(Context context, String errorMessage) {
        return false; // 始终不处理
    }
}
