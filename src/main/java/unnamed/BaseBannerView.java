/*
 * Provides a base banner ad view. At construction it wraps the text view from getTextView in a
 * CountdownTextUpdater and keeps that as its status listener, so setProgress calls reach the text.
 * bindImageListener installs a BannerImageRender over the banner container and passes it
 * getImageStyle only when that value is non-zero.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BaseBannerView extends BaseAdView implements TextHolder {

    /**
     * Receives every value passed to setProgress; it stays null when getTextView returned null,
     * and progress is then dropped.
     */
    private StatusListener pageListener;

    public BaseBannerView(Context context, ViewGroup videoAdContainer) {
        super(context, videoAdContainer);
        // This runs from the constructor, so a subclass override of getTextView runs before that
        // subclass's own fields are initialized.
        initTitleView();
    }


    @Override
    public void bindImageListener() {
        BannerImageRender mPackageListener = new BannerImageRender(getBannerContainer());
        int imageStyle = getImageStyle();
        // Zero is the base getImageStyle value, and in that case the renderer's style is left
        // untouched.
        if (imageStyle != 0) {
            mPackageListener.setImageStyle(imageStyle);
        }
        setListener(mPackageListener);
    }

    @Override
    public void setMuted(boolean muted) {

    }

    public void initTitleView() {
        TextView titleView = getTextView();
        if (titleView != null) {
            CountdownTextUpdater pageListener = new CountdownTextUpdater(titleView);
            setPageListener(pageListener);
        }
    }

    @Override
    public void setProgress(int progress) {
        // Reading the field into a local keeps the null check and the call on the same object.
        StatusListener listener = this.pageListener;
        if (listener != null) {
            listener.onStatusChanged(progress);
        }
    }

    public void setPageListener(StatusListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> mNativeDate) {
        super.setNativeDate(mNativeDate);
    }

    @ImageStyle
    public int getImageStyle() {
        return 0;
    }
}
