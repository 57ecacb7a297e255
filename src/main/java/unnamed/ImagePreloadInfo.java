/*
 * Holds image URLs and display fields that fastjson binds by their JSONField names, and can warm
 * Glide's cache for the three images. startPreload posts to the UI thread, where preloadImages
 * starts one preload each for img, subImg and movieImg.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/*
 * 预加载目标图片
 */

public class ImagePreloadInfo {

    @JSONField(name = "movieImg")
    public String movieImg;

    @JSONField(name = "img")
    public String img;

    @JSONField(name = "subImg")
    public String subImg;

    @JSONField(name = "action")
    public String action;

    @JSONField(name = "erlouImgDispalyCondition")
    public int erlouImgDispalyCondition;

    public static class PreloadEntry extends BaseEntity {

    }

    private void preloadImages() {
        // IMMEDIATE priority plus the DATA strategy, which keeps the fetched source bytes in the
        // disk cache instead of decoded results.
        RequestOptions options = new RequestOptions().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(AppSupportUtils.getApplication()).load(img).apply(options).preload();
        Glide.with(AppSupportUtils.getApplication()).load(subImg).apply(options).preload();
        Glide.with(AppSupportUtils.getApplication()).load(movieImg).apply(options).preload();
    }

    public void startPreload() {
        ThreadDispatcher.postToUiThread(() -> preloadImages());
    }

}
