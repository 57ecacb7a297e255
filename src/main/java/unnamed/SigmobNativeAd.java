/*
 * Adapts a Sigmob WindNativeAdData to BaseNativeAd. initMediaView must run first: it builds a
 * centered MediaViewLayout and, based on the ad's pattern type, either turns on video mode or adds
 * one ImageView to the layout's container. registerClickViews then binds the given views and that
 * image view or container to the SDK. It forwards the SDK's click, exposure and error callbacks to
 * notifyClick, notifyShown and the listener. The text and icon getters read straight from the ad
 * data.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends BaseNativeAd<WindNativeAdData> {
    /**
     * Compared with getAdPatternType() in initMediaView; any other value prepares neither images
     * nor video.
     */
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_IMAGE_GROUP = 2;
    private boolean videoMode;
    private MediaViewLayout mediaView;
    /**
     * Holds the single ImageView for image ads and stays null otherwise, which makes
     * registerClickViews skip image binding.
     */
    private List<ImageView> imageViews;

    public SigmobNativeAd(WindNativeAdData adata, @Nullable AdListener4 listener) {
        super(adata, listener);
    }

    public void initMediaView(Activity activity) {
        mediaView = new MediaViewLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.setLayoutParams(params);
        // Calling this method again replaces mediaView, so views bound earlier still belong to the
        // old layout.
        switch (nativeAd.getAdPatternType()) {
            case TYPE_VIDEO:
                videoMode = true;
                AppLog.logDebug(null, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
                break;
            case TYPE_IMAGE:
            case TYPE_IMAGE_GROUP:
                ImageView imageView = new ImageView(activity);
                imageViews = new ArrayList<>();
                imageViews.add(imageView);
                // The image fills the container's width, and its height wraps its content.
                mediaView.getContainer().addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                videoMode = false;
                AppLog.logDebug(null, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
                break;
        }
    }


    public boolean isExpress() {
        return false;
    }

    @Override
    public List<String> getImageUrls() {
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    @Override
    public void destroy() {
        // Exceptions thrown by the SDK's destroy are swallowed so that teardown keeps going.
        if (nativeAd != null) {
            try {
                nativeAd.destroy();
            } catch (Exception e) {
            }

        }
    }

    @Override
    public View getAdView() {
        // Null until initMediaView has run.
        return mediaView;
    }

    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // The same clickViews list is passed as both of the first two view lists.
        nativeAd.bindViewForInteraction(container, clickViews, clickViews, null, new NativeADEventListener() {
            @Override
            public void onAdClicked() {
                notifyClick();
            }

            @Override
            public void onAdError(WindAdError windAdError) {
                if (listener != null) {
                    // A listener that is an AdListener2 receives the SDK's error code and message;
                    // any other listener only sees a timeout.
                    if (listener instanceof AdListener2) {
                        ((AdListener2) listener).dispatchEvent(new StatusInfo(windAdError.getErrorCode(), windAdError.getMessage()));
                    } else {
                        listener.onAdTimeout();
                    }
                }
            }

            @Override
            public void onAdExposed() {
                notifyShown();
            }

            @Override
            public void onAdDetailShow() {
            }

            @Override
            public void onAdDetailDismiss() {
            }
        });

        // imageViews is set only for image pattern types and videoMode only for the video type, so
        // an ad of any other type gets neither binding.
        if (imageViews != null) {
            nativeAd.bindImageViews(imageViews, 0);
        }
        if (videoMode) {
            // Every media listener callback is empty, so video events are not passed on.
            nativeAd.bindMediaView(mediaView.getContainer(), new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoError(WindAdError windAdError) {
                }

                @Override
                public void onVideoLoad() {

                }
            });
        }
    }

    public int getAdTagResId() {
        return R.drawable.ygsdk_module_sigmob_ad_tag;
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    public String getDescription() {
        return nativeAd.getDesc();
    }

    @Override
    public String getButtonText() {
        return nativeAd.getCTAText();
    }

    public String getSourceName() {
        // Fixed string produced by StringCrypt.decode; it does not read the ad data.
        return StringCrypt.decode(new byte[]{},
                new byte[]{});
    }

    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    /**
     * Returns the title, the same value as getTitle.
     */
    public String getName() {
        return nativeAd.getTitle();
    }
}
