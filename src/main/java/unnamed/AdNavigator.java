package unnamed;

import android.content.Context;
import android.content.Intent;

public class AdNavigator extends BaseAppContextHolder implements AdLifecycle {

    /**
     * 跳转到指定 Activity
     * @param context      当前上下文
     * @param targetClass  目标 Activity 类
     * @param extras       需要传递的额外数据（Intent 的 Bundle 扩展）
     */
    private void launchActivity(Context context, Class<?> targetClass, Intent extras) {
        Intent intent = extras != null ? extras : new Intent();
        intent.setClass(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文必须添加此标志
        AppHelper.safeStartActivity(context, intent);
    }
    @Override
    public void onInit(Context context) {
        ShareHelper.shareWithUserInfo(context);
    }
    @Override
    public void onRelease(Context context) {
        ShareHelper.sharePhoneInfo(context);
    }
}
