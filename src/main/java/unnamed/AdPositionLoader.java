/*
 * Builds the chain of ad loaders for one ad position from a PositionConfigBean and hands back its
 * head for the caller to drive. loadAds first turns the bid configs into platform loaders and
 * groups them under a single price-compare head (bidding) or a single cascade head (otherwise). It
 * then walks the regular ad configs, creating loaders through tryLoadItem and linking chain nodes
 * whenever the priority changes. createLoader and createPlatformLoader resolve a platform adapter
 * into a concrete loader and report platforms that cannot be served. All PageSpecs built in one
 * loadAds call share one Counter, and the returned object is the group head with the node list
 * attached as its listener, or the first node alone when no head was built.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告位加载管理类，用于根据配置加载广告并管理广告加载链
 */
public class AdPositionLoader {
    
    /**
     * 创建并初始化广告加载器
     */
    private static AdLoader createLoader(String positionId, Context context,
            PositionConfigBean.PositionConfigItem item, AdListener2 adListener, AdState state,
            AdEvent adEvent, long requestStartTime, String promotionCode,
            AdController2 controller, int adCount) {
        // The platform name picks the adapter; it is also appended to the log message and passed
        // to the stub when no adapter is registered.
        String name = item.getAdPlatform();

        // A null adapter means no SDK is registered for this platform, so nothing can be loaded
        // for the item.
        AdRequestInfo fallback = AdSourceManager.requireInstance().getAdapter(name);

        // The stub provider is only used to build an AdImpressionLogger whose load record receives
        // the failure report, so the miss is still tracked before null is returned.
        if (fallback == null) {
            AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + name);
            StubAdProvider processed = new StubAdProvider(name);
            EventReporter4.reportResult(new AdImpressionLogger(context, processed, item, adListener, state, promotionCode).getLoadRecord(), 501, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // createPlatformLoader never returns null, so the setters below can be called without a
        // check.
        AdLoader result = createPlatformLoader(context, fallback, item, adListener, state, promotionCode);
        result.setAdEvent(adEvent);
        result.setRequestTime(requestStartTime);
        result.bindController(controller, positionId);
        result.setPositionId(positionId);

        result.setAdLimit(adCount);
        // These setters run before the fallback type check, so a 502 report on the fallback loader
        // already carries the event, request time, controller and position id.
        result.getLoadRecord().setPositionId(positionId);

        // 兜底加载器表示平台不支持，不返回
        if (result instanceof AdImpressionLogger) {
            EventReporter4.reportResult(result.getLoadRecord(), 502, StringCrypt.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        return result;
    }

    /**
     * 根据广告配置创建对应的加载策略
     */
    private static AdViewLifecycle createStrategy(AdLoadController2 controller, boolean enableTimer, boolean enableBidding) {
        // Callers pass isParallel as the first flag and hasBidConfigs as the second, so the auto
        // strategy takes precedence over bidding configs, and the passive lifecycle is used when
        // neither is set.
        if (enableTimer) {
            return new AdLoadController(controller);
        } else if (enableBidding) {
            return new AdLoadTask(controller);
        } else {
            return new PassiveViewLifecycle(controller);
        }
    }

    /**
     * 加载广告的主要入口方法
     */
    public static AdLoadChain loadAds(final LoadParams loadParams) {
        // The controller's original ad unit id becomes the tag for every PageSpec and loader,
        // while loadParams.tag is used only as the PageSpec name.
        String adSpace = loadParams.positionId;
        boolean bidding = loadParams.bidEnabled;
        Context context = loadParams.context;
        PositionConfigBean config = loadParams.positionConfig;
        AdController2 controller = loadParams.callback;
        String tag = controller.getOriginalAdUnitId();
        String requestId = loadParams.tag;
        AdListener2 observer = controller.getStrategy();
        AdState conf = controller.getLoaderConfig();
        AdEvent eventSource = loadParams.listener;
        long requestTime = loadParams.requestTime;
        int timeout = config.getAutoStrategyType();
        boolean isParallel = config.isAutoStrategy();
        boolean isTimer = config.isBidStrategy();
        // Bid configs are used only when the position uses the bid strategy, the list is non-empty
        // and the config was not served from cache. For example, a bid-strategy position with
        // three bid items loaded from cache gets hasBidConfigs false and falls back to the regular
        // list.
        boolean hasBidConfigs = isTimer && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 && !config.isConfigFromCache();
        if (AppLog.isDebugEnabled() && isTimer && !hasBidConfigs) {
            if (config.isConfigFromCache()) {
                AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + tag + StringCrypt.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + tag + StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
        }
        String strategyId = config.getAutoStrategyId();
        AdChainTracker sequential = new AdChainTracker(tag);
        int groupPolicy = config.getAdPositionType();
        AdConfig4.AdConfigItem configItem = ConfigManager.getInstance().getAdConfigItem(groupPolicy);
        int maxLimit = configItem.adLimit;
        int confidence = configItem.priority;
        // A null bid list becomes empty so the first loop simply does nothing.
        ArrayList<PositionConfigBean.PositionConfigItem> list = config.getBidConfigs() != null ? config.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> list2 = config.getAdConfig();
        // With usable bid configs the regular list is replaced by one placeholder item, so the
        // second loop creates exactly one chain node and adds no loaders of its own.
        if (hasBidConfigs) {
            list2 = new ArrayList<>();
            list2.add(new PositionConfigBean.PositionConfigItem());
        }
        // The debug filter exists only in SDK debug mode, and a null filter disables the debug
        // skip checks in both loops.
        final ItemFilter filter = SdkCore.isDebugMode() ? new ItemFilter() : null;
        // One Counter, stamped with the event source and request time, is shared by every PageSpec
        // built below.
        PageSpec.Counter counter = new PageSpec.Counter();
        counter.setOwner(eventSource);
        counter.setTimestamp(requestTime);

        // Each head is created lazily on its first accepted loader, and result records whether any
        // item was removed by the debug filter.
        CascadeAdController cascadeHead = null;
        PriceCompareAdListener bidHead = null;
        boolean result = false;
        // Bid items never go through tryLoadItem, so they skip its ECPM and daily show-count
        // checks; only the debug filter, loader creation, the ItemFilter checks and bid readiness
        // apply.
        for (PositionConfigBean.PositionConfigItem item : list) {
            if (filter != null && filter.isSpecialItem(item)) {
                result = true;
                continue;
            }
            // A null loader means the platform has no adapter or only the fallback loader;
            // createLoader has already reported it.
            AdLoader loader = createLoader(adSpace, context, item, observer, conf, eventSource, requestTime, tag, controller, maxLimit);
            if (loader == null) {
                String adPlatform = item.getAdPlatform();
                AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + adPlatform);
                AppLog.logError(null, adPlatform + StringCrypt.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            loader.setPositionConfig(config);
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), item.getAdId());
            ItemFilter itemFilter = new ItemFilter();
            if (itemFilter.isSkippedItem(item)) {
                EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 1);
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                continue;
            } else if (itemFilter.isSpecialItem(item)) {
                EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 2);
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                continue;
            } else if (itemFilter.isFallbackItem(item)) {
                EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 3);
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            // Loaders that do not ask for a chain pass every check but are joined to neither head.
            if (loader.isChainNeeded()) {
                final PageSpec pageSpec = new PageSpec();
                pageSpec.setSession(controller);
                // Revision 0 marks the group head spec, while the node specs in the second loop
                // use the item priority. A spec is built for each accepted loader, but only the
                // first one reaches a head constructor.
                pageSpec.setRevision(0);
                pageSpec.setTag(tag);
                pageSpec.setName(requestId);
                pageSpec.setCallback(observer);
                pageSpec.setContext(context);
                pageSpec.setParent(conf);
                pageSpec.setTitle(config.getStgId());
                pageSpec.setPosition(groupPolicy);
                pageSpec.setUrl(adSpace);
                pageSpec.setPageCount(config.getFillAdTargetNum());
                pageSpec.setCounter(counter);
                pageSpec.setVisible(isParallel);
                pageSpec.setTimeout(timeout);
                pageSpec.setMessage(strategyId);
                pageSpec.setEnabled(isTimer);

                if (bidding) {
                    // In bidding mode a loader that is not ready for bidding is reported and left
                    // out of the price-compare group.
                    if (!loader.isBidReady()) {
                        loader.setBidReady(false);
                        EventReporter4.reportResult(loader.getLoadRecord(), 508, StringCrypt.decode(new byte[]{}, new byte[]{}));
                        AppLog.logError(null, StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                        continue;
                    }
                    // All bidding loaders share one PriceCompareAdListener, and each loader's
                    // record takes that head's chain id.
                    if (bidHead == null) {
                        PriceCompareAdListener bidController = new PriceCompareAdListener(pageSpec);
                        bidController.setPriority(confidence);
                        AdViewLifecycle timer = createStrategy(bidController, isParallel, hasBidConfigs);
                        bidController.setTimer(timer);
                        bidHead = bidController;
                    }
                    bidHead.appendLoader(loader);
                    loader.getLoadRecord().setChainId(bidHead.getChainId());
                } else {
                    if (cascadeHead == null) {
                        cascadeHead = new CascadeAdController(pageSpec);
                        cascadeHead.setPriority(confidence);
                        AdViewLifecycle timer = createStrategy(cascadeHead, isParallel, hasBidConfigs);
                        cascadeHead.setTimer(timer);
                    }
                    cascadeHead.appendLoader(loader);
                    loader.getLoadRecord().setChainId(cascadeHead.getChainId());
                }
            }
        }

        // currentPriority starts at -1 so the first item always opens the root node.
        int currentPriority = -1;
        AdLoadChain root = null;
        AdLoadChain currentNode = null;
        for (PositionConfigBean.PositionConfigItem item : list2) {
            // In parallel or bid-config mode items are not loaded here; the node type loads them
            // itself from the config passed to its constructor.
            boolean useNewChain = isParallel || hasBidConfigs;
            AdLoader loader2 = null;
            if (!useNewChain) {
                // Sequential mode filters and builds each loader through tryLoadItem, and success
                // from any item is OR-ed into result for the toast below.
                LoadResult loadResult = tryLoadItem(loadParams, item, configItem, filter);
                result |= loadResult.success;
                loader2 = loadResult.loader;
                if (loader2 == null) {
                    continue;
                }
                sequential.bindLoader(loader2);
            }
            // A node is opened whenever the priority differs from the previous item's, not per
            // distinct value. For example, priorities 1, 1, 2, 1 give three nodes: [1: a, b], [2:
            // c], [1: d]. Forcing 1 in the other modes keeps a single node.
            int nextPriority = item.getPriorityS();
            if (useNewChain) {
                nextPriority = 1;
            }
            // 优先级变化时新建一个链节点
            if (currentPriority != nextPriority) {
                PageSpec spec = new PageSpec();
                spec.setSession(controller);
                spec.setRevision(nextPriority);
                spec.setTag(tag);
                spec.setName(requestId);
                spec.setCallback(observer);
                spec.setContext(context);
                spec.setParent(conf);
                spec.setTitle(config.getStgId());
                spec.setUrl(adSpace);
                spec.setCounter(counter);
                spec.setPosition(groupPolicy);
                spec.setPageCount(config.getFillAdTargetNum());
                spec.setCounter(counter);
                spec.setVisible(isParallel);
                spec.setTimeout(timeout);
                spec.setMessage(strategyId);
                spec.setEnabled(isTimer);
                // The node class depends on the mode, checked in order parallel, then bid configs,
                // then sequential, and within each mode on bidding, giving six possible classes.
                AdLoadChain targetNode;
                if (isParallel) {
                    if (bidding) {
                        targetNode = new PreloadAdLoader(spec, config);
                    } else {
                        targetNode = new LoaderChainAd(spec, config);
                    }
                } else if (hasBidConfigs) {
                    if (bidding) {
                        targetNode = new BiddingConfigAdLoader(spec, config);
                    } else {
                        targetNode = new BiddingLoaderChainAd(spec, config);
                    }
                } else {
                    if (bidding) {
                        targetNode = new BottomAdLoader(spec);
                    } else {
                        targetNode = new AdFlowLoader(spec);
                    }
                }
                // Each new node observes whichever head matches the bidding flag, if that head was
                // created in the first loop.
                AdLoadController2 listenerController = null;
                if (bidding) {
                    listenerController = bidHead;
                } else {
                    listenerController = cascadeHead;
                }
                if (listenerController != null) {
                    targetNode.addObserver(listenerController);
                }
                targetNode.setPriority(confidence);
                // Nodes form a singly linked list: root is kept for the return value and
                // currentNode is the tail that receives setNext.
                if (root == null) {
                    root = targetNode;
                } else {
                    currentNode.setNext(targetNode);
                }
                currentNode = targetNode;
                currentPriority = nextPriority;
            }
            // Only sequential mode attaches loaders to nodes, and each goes to the node opened for
            // its priority run.
            if (!(isParallel || hasBidConfigs) && loader2 != null) {
                currentNode.appendLoader(loader2);
            }
        }

        // The toast is shown once per call when any item was dropped by the debug filter.
        if (result) {
            ToastUtils.showShort(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        // The returned head is chosen by the same bidding flag used when the nodes picked their
        // observer.
        AdLoadController2 listenerController = null;
        if (bidding) {
            listenerController = bidHead;
        } else {
            listenerController = cascadeHead;
        }
        // The tracker, which holds the loaders bound in sequential mode, passes the tag on to the
        // head, which may be null here.
        if (!isParallel) {
            sequential.propagateTag(listenerController, tag);
        }
        // Without a head the first node is returned, and it is null when the regular list is
        // empty.
        if (listenerController == null) {
            return root;
        }
        // The node list is attached to the head as its listener, so the caller drives the head and
        // the nodes follow through it.
        if (root != null) {
            listenerController.setListener(root);
        }

        return listenerController;
    }

    /**
     * 根据适配器类型创建对应的广告加载器
     */
    public static AdLoader createPlatformLoader(Context context, AdRequestInfo adRequestInfo,
            PositionConfigBean.PositionConfigItem item, AdListener4 adListener, AdState state, String promotionCode) {
        // The two factories are tried in order, and the first non-null loader wins.
        AdLoader loader = AdLoaderFactory5.createAdLoader(context, adRequestInfo, item, adListener, state, promotionCode);
        if (loader != null) {
            return loader;
        }
        loader = AdLoaderFactory6.createAdLoader(context, adRequestInfo, item, adListener, state, promotionCode);
        if (loader != null) {
            return loader;
        }
        // When neither factory knows the adapter an AdImpressionLogger is returned; createLoader
        // treats this type as an unsupported platform.
        return new AdImpressionLogger(context, adRequestInfo, item, adListener, state, promotionCode);
    }

    /**
     * 尝试加载单个广告项，包含各种过滤和检查逻辑
     */
    public static LoadResult tryLoadItem(final LoadParams loadParams, final PositionConfigBean.PositionConfigItem item, final AdConfig4.AdConfigItem configItem, @Nullable final ItemFilter filter) {
        // The LoadResult starts with success false and no loader. Each early return sets a message
        // and leaves the loader null, and only a full pass returns a loader.
        final LoadResult param = new LoadResult();
        String data = loadParams.positionId;
        boolean checkFirst = loadParams.bidEnabled;
        Context context = loadParams.context;
        PositionConfigBean config = loadParams.positionConfig;
        AdController2 controller = loadParams.callback;
        String adUnitId = controller.getOriginalAdUnitId();
        AdListener2 strategy = controller.getStrategy();
        AdState loaderConfig = controller.getLoaderConfig();
        AdEvent adEvent = loadParams.listener;
        long requestTime = loadParams.requestTime;
        int scale = configItem.adLimit;
        int flag = configItem.priority;
        // A debug-filtered item returns success with no loader; loadAds only uses this flag to
        // show the toast.
        if (filter != null && filter.isSpecialItem(item)) {
            param.success = true;
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{});
            return param;
        }
        final Double thirdEcpm = item.getThirdEcpm();
        // An item is skipped when the controller's flag is set, both ECPM values exist and the
        // controller's value is not below the item's thirdEcpm. For example, controller 12.0
        // against item 10.0 skips the item, while 8.0 lets it continue.
        if (controller.hasFlag4() && controller.getEcpmValue() != null && thirdEcpm != null && controller.getEcpmValue() >= thirdEcpm) {
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringCrypt.decode(new byte[]{}, new byte[]{}) + thirdEcpm + StringCrypt.decode(new byte[]{}, new byte[]{}) + controller.getEcpmValue() + StringCrypt.decode(new byte[]{}, new byte[]{});
            return param;
        }
        // The bid-readiness check below needs the built loader, so it comes after creation, and
        // the ECPM check above runs first without building one.
        AdLoader loader = createLoader(data, context, item, strategy, loaderConfig,
                adEvent, requestTime, adUnitId,
                controller, scale);
        if (loader == null) {
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();
            AppLog.logError(null, param.message);
            return param;
        }
        loader.setPositionConfig(config);
        // When bidding is enabled, a loader not ready for bidding is reported and no loader is
        // returned.
        if (checkFirst && !loader.isBidReady()) {
            loader.setBidReady(false);
            EventReporter4.reportResult(loader.getLoadRecord(), 508, StringCrypt.decode(new byte[]{}, new byte[]{}));
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();
            AppLog.logError(null, param.message);
            return param;
        }
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), item.getAdId());
        // A fresh filter is built for each call, unlike the debug filter passed in by loadAds.
        final ItemFilter itemFilter = new ItemFilter();
        if (itemFilter.isSkippedItem(item)) {
            EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 1);
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{});
            return param;
        }
        if (itemFilter.isSpecialItem(item)) {
            EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 2);
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{});
            return param;
        }
        if (itemFilter.isFallbackItem(item)) {
            EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 3);
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            param.message = StringCrypt.decode(new byte[]{}, new byte[]{});
            return param;
        }
        // countChecked stays false unless the daily cap below is actually evaluated.
        loader.setCountChecked(false);
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        // Items with no show-count key are never capped.
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);
            int ecpmLimit = config.getEcpmLimit();
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            // Integer.MAX_VALUE means no ECPM limit is set, so the cap check is skipped.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + thirdEcpm);
                if (thirdEcpm != null) {
                    // The daily cap applies only to items whose thirdEcpm reaches the limit. For
                    // example, with limit 50, thirdEcpm 60 and maximum 3, a shown count of 3 skips
                    // the item and 2 lets it through; a thirdEcpm of 40 is never capped.
                    if (thirdEcpm >= ecpmLimit) {
                        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = item.getMaxShowCount();
                        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + maxShowCount);
                        int shownCount = AdCountTracker.getInstance().getDayCountByKey(recordShowCountKey);
                        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + shownCount);
                        loader.setCountChecked(true);
                        // 当日展示次数已达上限
                        if (shownCount >= maxShowCount) {
                            EventReporter4.reportSimpleEvent(loader.getLoadRecord(), 4);
                            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                            param.message = StringCrypt.decode(new byte[]{}, new byte[]{});
                            return param;
                        }
                    } else {
                        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
        // In the sequential path the record's chain id is the config item's priority, whereas
        // loaders joined to a head in loadAds take that head's chain id.
        loader.getLoadRecord().setChainId(flag);
        param.loader = loader;
        return param;
    }

    /**
     * 广告加载参数封装类
     * 包含加载广告所需的所有配置和回调信息
     */
    public static final class LoadParams {
        /**
         * The controller that supplies the original ad unit id, the strategy listener and the
         * loader config; loadAds and tryLoadItem both read them from here.
         */
        public AdController2 callback;
        /**
         * Stamped onto every loader and onto the shared Counter.
         */
        public long requestTime;
        public PositionConfigBean positionConfig;
        /**
         * Used as the PageSpec name, separate from the ad unit id that serves as the tag.
         */
        public String tag;
        public Context context;
        /**
         * Selects the bidding path: the price-compare head, the bidding node classes and the
         * bid-readiness checks.
         */
        public boolean bidEnabled;
        public AdEvent listener;
        public String positionId;
    }

    /**
     * 加载结果封装类
     * 包含调试过滤标记、结果消息和生成的广告加载器
     */
    public static final class LoadResult {
        /**
         * Set only when the debug filter removes the item.
         */
        public boolean success;
        /**
         * Stays null when the item passes every check.
         */
        public String message;
        /**
         * Non-null only when the item passed every check.
         */
        public AdLoader loader;
    }

    /**
     * 管理过滤设置类
     */
    public static final class ItemFilter {
        /**
         * Logs and returns false; a matching platform name only adds a second log line.
         */
        public boolean isSkippedItem(PositionConfigBean.PositionConfigItem item) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            String adPlatform = item.getAdPlatform();
            if (adPlatform.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Package-private constructor, so only code in this package can create filters.
         */
        ItemFilter() {
        }

        /**
         * Same shape as isSkippedItem: it logs, and a platform match only adds another line,
         * before returning false.
         */
        public boolean isSpecialItem(PositionConfigBean.PositionConfigItem item) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Logs and returns false without reading the item.
         */
        public boolean isFallbackItem(PositionConfigBean.PositionConfigItem item) {
            AppLog.logInfo(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }
}
