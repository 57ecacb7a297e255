package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * SDK 运行时设置
 */
public class SdkRuntime {

    public static class Settings {
        /** 需要保存到文件的日志写入此文件 (应用私有目录下) */
        public static String logDirectory = new File(Utils.getApp().getFilesDir(), "sdk.log").getPath();
    }
}
