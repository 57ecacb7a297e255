/*
 * Fills an inflated banner layout with a native ad's data and registers it for clicks. The
 * constructor inflates the subclass's layout without attaching it, and wraps the logo view as the
 * load callback when one exists. Subclasses supply the view getters, several of which return null
 * here. setNativeDate fills the advertiser, subtitle, poster, title, description and icon views,
 * falling back to texts stored by applyTextMap. It then notifies the listener, may add a shake
 * layer, tags the root and hands the root and clickable views to the ad. applyTextMap must run
 * before setNativeDate for its fallbacks to apply.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告视图渲染基类
 */
public abstract class BannerAdRenderer implements NativeAdLayout {
    public static final boolean ENABLED_FLAG = true;
    public static final boolean DISABLED_FLAG = false;

    public LoadCallback listener;

    /**
     * The application context is kept, so the renderer does not hold the caller's context.
     */
    private Context appContext;

    public ViewGroup bannerContainer;

    private boolean shakeLayerEnabled;

    private int adStyle;
    private String defaultDescription;

    private String defaultTitle;
    public boolean interactive;

    public boolean shakeEnabled;
    public boolean preloadEnabled;

    public BannerAdRenderer(Context context, ViewGroup parent) {
        this.appContext = context.getApplicationContext();
        // getLayoutId runs during construction, before subclass fields are set, so it must not
        // rely on them. The root is not attached to parent, so the caller has to add it.
        bannerContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // Replaces any listener with a wrapper around the logo view, but only when getLogoView
        // returns non-null.
        bindImageListener();
    }

    /**
     * Uses the ad's button text, or getDefaultText when that is empty, so it may return null if no
     * text map supplied values.
     */
    private String resolveDescription(BaseNativeAd<?> nativeAd) {
        String callToAction = nativeAd.getButtonText();
        if (TextUtils.isEmpty(callToAction)) {
            callToAction = getDefaultText();
        }
        return callToAction;
    }

    private void addShakeLayerOnLayout() {
        AppLog.logDebug(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        // 布局完成后在容器同一位置叠加摇一摇图层
        final ViewGroup layout = getBannerContainer();
        // Measured size and position are only known after layout, so the overlay waits for the
        // first global layout pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layout passes do not stack more
                // overlays.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This requires the container to have a ViewGroup parent by the time layout runs.
                ViewGroup parent = (ViewGroup) layout.getParent();
                View shakeContainer = LayoutInflater.from(layout.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // The overlay takes the container's measured size and the same x/y, so it covers
                // the banner exactly in the shared parent.
                parent.addView(shakeContainer, new ViewGroup.LayoutParams(layout.getMeasuredWidth(), layout.getMeasuredHeight()));
                shakeContainer.setX(layout.getX());
                shakeContainer.setY(layout.getY());
            }
        });
    }

    /**
     * Prefers the description from the text map, else the title, and either may be null.
     */
    private String getDefaultText() {
        if (!TextUtils.isEmpty(defaultDescription)) {
            return defaultDescription;
        }
        return defaultTitle;
    }

    private String resolveTitle(BaseNativeAd<?> nativeAd) {
        String advertiserName = nativeAd.getSourceName();
        if (TextUtils.isEmpty(advertiserName)) {
            advertiserName = getDefaultText();
        }
        return advertiserName;
    }

    @Override
    public void setAdChoicesVisible(boolean visible) {
        // Only stores the flag in interactive; this class never reads it.
        this.interactive = visible;

    }

    @Override
    public void setAdLabelVisible(boolean visible) {
        // Only stores the flag in shakeEnabled; the shake layer here depends on shakeLayerEnabled
        // instead.
        this.shakeEnabled = visible;

    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    @Override
    public void setMuted(boolean muted) {
        // Only stores the flag in preloadEnabled.
        this.preloadEnabled = muted;

    }



    public void bindImageListener() {
        ImageView logoImage = getLogoView();
        if (null == logoImage) {
            return;
        }
        setListener(new ImageViewWrapper(logoImage));
    }

    public void addIfNotNull(List<View> clickViews, View view) {
        if (null != view) {
            clickViews.add(view);
        }
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public <T extends ViewGroup> T getMediaContainer() {
        return (T) bannerContainer;
    }

    public LoadCallback getListener() {
        return listener;
    }

    public void setShakeLayerEnabled(boolean shakeLayerEnabled) {
        this.shakeLayerEnabled = shakeLayerEnabled;
    }

    @Nullable
    public ViewGroup getShakeLayer() {
        return null;
    }

    /**
     * Null views are skipped, and the whole banner container is included, so a tap anywhere on it
     * counts as a click.
     */
    public List<View> collectClickableViews() {
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getIconView());
        addIfNotNull(clickViews, getAdvertiserView());
        addIfNotNull(clickViews, getDescriptionView());
        addIfNotNull(clickViews, getCallToActionView());
        return clickViews;
    }

    public TextView getSubTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    /**
     * A null or empty map leaves the previous fallbacks unchanged, and keys that are absent set
     * them to null.
     */
    public void applyTextMap(Map<String, String> textMap) {
        if (null != textMap && textMap.size() > 0) {
            defaultDescription = textMap.get(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            defaultTitle = textMap.get(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
            AppLog.logDebug(l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}),
                    l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + defaultDescription
                    + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + defaultTitle);
        }
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {
        AppLog.logInfo(null, l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
        // A null ad leaves the views, listener and click registration untouched.
        if (null == nativeAd) {
            return;
        }
        // 广告提供商（项目名称）
        TextView provider = getAdvertiserView();
        if (null != provider) {
            provider.setText(resolveTitle(nativeAd));
        }
        // 副标题
        TextView subTitle = getSubTitleView();
        if (null != subTitle) {
            String subtitle = nativeAd.getDescription();
            if (TextUtils.isEmpty(subtitle)) {
                // The subtitle view is collapsed rather than left showing stale text.
                subTitle.setVisibility(View.GONE);
            } else {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(subtitle);
            }

        }
        // 海报
        if (nativeAd.getImageResId() != 0) {
            ImageView posterView = getPosterView();
            if (null != posterView) {
                posterView.setImageResource(nativeAd.getImageResId());
            }
            ViewUtils.show(posterView);
        } else if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
            ImageView posterView = getPosterView();
            if (null != posterView) {
                ImageLoader.getInstance().displayImage(nativeAd.getImageUrl(), posterView, DisplayOptions.createDefault());
            }
            ViewUtils.show(posterView);
        } else {
            ViewUtils.hide(getPosterView());
        }
        // 标题
        TextView titleTv = getTitleView();
        if (null != titleTv) {
            titleTv.setText(nativeAd.getTitle());
        }
        // 描述（广告内容描述）
        TextView descTv = getDescriptionView();
        if (null != descTv) {
            descTv.setText(resolveDescription(nativeAd));
        }
        if (null != listener) {
            listener.onResult(nativeAd);
        }
        // A subclass-provided shake layer gets the layer inflated into it. Without one, only
        // adStyle 51 adds a post-layout overlay on the parent.
        if (shakeLayerEnabled) {
            ViewGroup shakeLayer = getShakeLayer();
            if (null != shakeLayer) {
                LayoutInflater.from(shakeLayer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeLayer, true);
            } else if (adStyle == 51) {
                addShakeLayerOnLayout();
            }
        }
        // 图标：主图，否则第一张图
        ImageView iconView = getIconView();
        if (null != iconView) {
            String imageUrl = nativeAd.getIconUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imageList = nativeAd.getImageUrls();
                if (null != imageList && imageList.size() > 0) {
                    imageUrl = imageList.get(0);
                }
            }
            // An empty but non-null URL still makes the view visible. Only a null URL makes it
            // invisible, which keeps its space.
            if (null != imageUrl) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, iconView, DisplayOptions.createDefault());
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup adRoot = getBannerContainer();
        // These tags let code that has only the root view find its layout id and this renderer.
        adRoot.setTag(R.id.tag_layout_id, getLayoutId());
        adRoot.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectClickableViews();
        ViewGroup container = getMediaContainer();
        // The renderer is attached before the view-bound and click registration calls, which
        // receive the root, the media container and the click list.
        nativeAd.setRenderer(this);
        nativeAd.onViewBound(adRoot, container);
        nativeAd.registerClickViews(adRoot, clickViews);
    }

}
