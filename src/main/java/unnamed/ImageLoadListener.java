package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 定义图像加载过程中的状态变化回调接口。
 * 此接口提供图像加载的不同阶段的回调方法，包括加载开始、成功完成、取消及失败。
 */

public interface ImageLoadListener extends ImageLoadingListener {

    /**
     * 图像加载失败时调用。
     *
     * @param url       图像的URL
     * @param view      加载图像的视图
     * @param failReason 加载失败的原因
     */
    void onLoadingFailed(String url, View view, FailReason failReason);

    /**
     * 图像加载被取消时调用。
     *
     * @param url  图像的URL
     * @param view 加载图像的视图
     */
    void onLoadingCancelled(String url, View view);

    /**
     * 图像加载成功完成时调用。
     *
     * @param url       加载成功的图像的URL
     * @param view      加载图像的视图
     * @param loadedImage 加载的图像
     */
    void onLoadingComplete(String url, View view, Bitmap loadedImage);

    /**
     * 图像开始加载时调用。
     *
     * @param url  加载图像的URL
     * @param view 加载图像的视图
     */
    void onLoadingStarted(String url, View view);
}
