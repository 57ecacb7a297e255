package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * 接管GDT 弹窗中的点击事件 并自行处理安装与打开动作
 */
public interface DialogActionListener {
    /**
     * @param position 可为此次调用的方法统计点击行为
     */
    void onDialogActionRecorded(GdtApkType.Type position);

    /**
     * @param position dialog点击事件
     */
    void onDialogAction(GdtApkType.Type position);
}
