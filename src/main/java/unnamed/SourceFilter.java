package unnamed;

import android.text.TextUtils;

/**
 * 广告源过滤: 过滤列表是以逗号分隔的加载器 ID; 调试模式下可用 {@link #debugSources} 覆盖广告源自带的列表。
 */
public final class SourceFilter {

    /** 调试时设定的过滤列表, 为空时使用广告源自带的列表 */
    public static volatile String debugSources;

    private SourceFilter() {
    }

    /** 加载器 ID 是否在过滤列表里 */
    public static boolean isFiltered(String loaderId, String sources) {
        if (TextUtils.isEmpty(loaderId) || TextUtils.isEmpty(sources)) {
            return false;
        }
        for (String source : sources.split(",")) {
            if (loaderId.equals(source.trim())) {
                return true;
            }
        }
        return false;
    }
}
