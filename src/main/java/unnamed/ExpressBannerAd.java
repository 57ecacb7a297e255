package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

//横幅
public class ExpressBannerAd extends AbstractCsjBiddingAd {

    private TTNativeExpressAd expressAd; // 穿山甲模板Banner广告实例
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener; // 广告交互监听
    public int adHeight = 0; // 广告高度
    // 加载回调计数（防止重复处理加载结果）
    private final AtomicInteger loadCounter = new AtomicInteger(0);
    // 曝光回调计数（防止重复触发曝光）
    private final AtomicInteger showCounter = new AtomicInteger(0);

    /**
     * @param context         上下文
     * @param adRequestInfo   广告请求信息
     * @param positionConfig  广告策略配置
     * @param adListener      广告核心回调
     * @param adState         广告运行时状态类
     */
    public ExpressBannerAd(Context context, AdRequestInfo adRequestInfo, PositionConfigBean.PositionConfigItem positionConfig,
                           AdListener4 adListener, AdState adState, String applicationName) {
        super(context, adRequestInfo, positionConfig, adListener, adState, applicationName);

    }

    /**
     * 构建穿山甲模板Banner广告请求参数
     */
    private AdSlot buildAdSlot4() {
        int containerWidth = 320; // 默认容器宽度
        // 计算容器有效宽度
        if (adState != null && adState.getContainer() != null) {
            ViewGroup container = adState.getContainer();
            int availableWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (availableWidth > 0) {
                containerWidth = FloatConverter.toFloorInt(availableWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(containerWidth, adHeight) // 广告尺寸
                .setImageAcceptedSize(640, 320);

        // 注入竞价凭证
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // 由基类补充通用配置
        configureSlotBuilder(builder);
        return builder.build();
    }

    /**
     * 获取穿山甲竞价 token
     */
    @Override
    public String getPosId() {
        AdSlot adSlot = buildAdSlot4();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
    }

    /**
     * 构建广告信息 json
     */
    @Override
    public JSONObject getAdObject() throws Throwable {
        return extractResponseJson(expressAd);
    }

    @Override
    public void destroy() {
        super.destroy();
        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                new byte[]{}));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void handleLoss() {
        // 构建广告请求参数
        AdSlot adSlot = buildAdSlot4();
        buildAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                int count = loadCounter.incrementAndGet();
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                        new byte[]{}) + count);
                if (count > 1) {
                    return;
                }

                expressAd = list.get(0);
                applyExtraInfo(expressAd.getMediaExtraInfo());
                //广告定制
                if (SdkCore.getConfig() != null && SdkCore.getConfig().getRefreshInterval() > 0) {
                    int slideInterval = SdkCore.getConfig().getRefreshInterval(); // 穿山甲接口单位为毫秒
                    AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                            new byte[]{}) + slideInterval);
                    if (slideInterval > 0) {
                        expressAd.setSlideIntervalTime(slideInterval * 1000);
                    }
                }
                // 设置下载回调
                expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));
                // 设置广告交互监听（点击/曝光）
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    /**
                     * 广告点击回调
                     */
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked(); // 触发广告点击回调
                        }
                        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                                new byte[]{}));
                    }

                    /**
                     * 广告曝光回调
                     */
                    @Override
                    public void onAdShow(View view, int type) {
                        int count = showCounter.incrementAndGet();
                        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                                new byte[]{}) + count);
                        if (count > 1) {
                            return;
                        }

                        renderControlEnabled = false;
                        shownFlag = false;

                        // 通知外部广告已展示
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }

                        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                                new byte[]{}));
                    }

                    /**
                     * 广告渲染失败回调
                     */
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        failLoad(null);
                        AppLog.logError(logTag, StringCrypt.decode(new byte[]{},
                                new byte[]{}));
                    }

                    /**
                     * 广告渲染成功回调
                     */
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                                new byte[]{}));
                    }
                };
                expressAd.setExpressInteractionListener(expressInteractionListener);
                expressAd.render(); // 渲染广告
            }

            @Override
            public void onError(int code, String message) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                        new byte[]{}) + code + StringCrypt.decode(new byte[]{},
                        new byte[]{}) + message);
                failLoad(code + StringCrypt.decode(new byte[]{},
                        new byte[]{}) + message);
                markLoadFailed();
            }
        });
    }

    /**
     * 显示广告（将广告视图添加到容器）
     *
     */
    @Override
    public void showAd(Activity activity) {
        if (expressAd == null) {
            return;
        }
        if (expressAd.getExpressAdView().getParent() != null) {
            return;
        }
        if (adState == null || adState.getContainer() == null) {
            return;
        }
        expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));
        expressAd.setExpressInteractionListener(expressInteractionListener);
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
                if (expressAd != null) {
                    ViewUtils.hide(expressAd.getExpressAdView());
                }

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onShow() {
                AppLog.logInfo(logTag, StringCrypt.decode(new byte[]{},
                        new byte[]{}));
            }
        });

        adState.getContainer().addView(expressAd.getExpressAdView());
    }
}
