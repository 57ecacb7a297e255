package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class UrlUtils {

    /**
     * 给URL自动添加参数
     *
     * @param url 需要处理的URL
     * @return 处理之后的URL
     * */
    public static String normalizeUrl(String url) {
        return url.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) &&
                !url.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{})) &&
                !url.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                ? url + StringCrypt.decrypt(new byte[]{}, new byte[]{}) : url;
    }

    /**
     * 读取 drawable 资源并按其固有尺寸设置边界
     *
     * @param context  上下文环境变量
     * @param resId drawable 资源 id
     * @return Drawable
     * */
    public static Drawable loadDrawable(final Context context, final int resId) {
        final Drawable icon = context.getResources().getDrawable(resId);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return icon;
    }

}
