package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * 图片缓存处理接口
 *
 */
public interface BitmapCache {
    /**
     * 获取key的图片
     *
     * @param key 图片key
     */
    Bitmap get(String key);

    /**
     * 获取所有图片key
     */
    Collection<String> keys();

    /**
     * 添加图片
     *
     * @param key    图片key
     * @param bitmap 图片数据
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * 移除图片数据
     *
     * @param key 图片key
     */
    Bitmap remove(String key);

    /**
     * 清除缓存图片
     */
    void clear();
}
