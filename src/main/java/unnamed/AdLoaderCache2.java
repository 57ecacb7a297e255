/*
 * Merges ad loads that share a tag: the first request for a tag drives the load, and later
 * requests queue behind it in a per-tag list. The first request gets a listener. On load it hands
 * the shared loader to every queued request through attachLoader; on failure it passes the error
 * to each queued request's strategy. Either way it then drops the tag's list. failPendingRequests
 * fails a tag's queue from outside. The state is a concurrent map of tag to copy-on-write lists,
 * shared through the singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 请求分发器，用于统一管理广告请求
 */
public class AdLoaderCache2 {
    /**
     * Keyed by tag name; list entries compare by their wrapped request, not by identity of the
     * wrapper.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> pendingLoaders;

    public AdLoaderCache2() {
        pendingLoaders = new ConcurrentHashMap<>();
    }

    public static class SingletonHolder {
        private static final AdLoaderCache2 instance = new AdLoaderCache2();

        private SingletonHolder() {
        }

        public static AdLoaderCache2 getInstance() {
            return instance;
        }
    }

    public static AdLoaderCache2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Removes the entry equal to the given request and returns the same live list holding the
     * remaining entries; returns null when the tag is null, has no list, or its list is empty.
     */
    List<PendingRequest> removePending(AdController2 request) {
        String tag = request.getTagName();
        if (tag == null) return null;
        if (pendingLoaders.containsKey(tag)) {
            CopyOnWriteArrayList<PendingRequest> list = pendingLoaders.get(tag);
            if (list != null && !list.isEmpty()) {
                // A fresh wrapper works as a lookup key because PendingRequest equality uses only
                // the wrapped request.
                PendingRequest pending = new PendingRequest();
                PendingRequest.setRequest(pending, request);
                list.remove(pending);
                return list;
            }
        }
        return null;
    }

    /**
     * 判断请求是否有效
     *
     * @param request 异步请求
     * @return 结果
     */
    public boolean isRequestValid(AdController2 request) {
        // A null request or one without a tag counts as valid.
        String tag = request != null ? request.getTagName() : null;
        if (tag == null) return true;
        //获取广告数据
        AdLoader loader = request.getAdLoader();
        // Example: a live loader that is loading or already loaded gives false, a live idle one
        // gives true, and a missing or destroyed loader gives true.
        if (loader != null && !loader.isDestroyed()) {
            if (loader.isLoading()) return false;
            return !loader.isLoaded();
        }
        return true;
    }

    /**
     * Ties the listener to the request whose load it watches; subclasses supply the load outcome
     * handlers.
     */
    public abstract static class RequestLoadCallback implements AdListener4 {
        public final AdController2 request;

        public RequestLoadCallback(AdController2 request) {
            this.request = request;
        }

        // the dispatcher follows only the load's outcome; show-time events pass it by
        @Override public void onAdShown() {}
        @Override public void onAdClicked() {}
        @Override public void onAdClosed() {}
        @Override public void onAdVideoPlayed() {}
        @Override public void onSkippedVideo() {}
        @Override public void onAdVideoEnded() {}
        @Override public void onAdRewarded() {}
        @Override public void onAdTimeout() {}
    }

    /**
     * The request itself is taken out by removePending first, so only the requests queued behind
     * it are failed; removing the tag afterwards lets the next addRequest start a fresh load.
     */
    public void failPendingRequests(AdController2 request) {
        String tag = request != null ? request.getTagName() : null;
        if (tag == null) return;
        List<PendingRequest> list = removePending(request);
        if (list != null) {
            for (PendingRequest pending : list) {
                String reason = StringCrypt.decode(new byte[]{}, new byte[]{});
                AdController2 pendingRequest = PendingRequest.getRequest(pending);
                // Each queued request must have a non-null strategy.
                pendingRequest.getStrategy().onAdFailed(reason);
            }
        }
        pendingLoaders.remove(tag);
    }

    /**
     * Returns false for an empty tag, for the first request of a tag (which becomes the loading
     * one), or when that request is already listed; returns true when the request is appended
     * behind an existing entry.
     */
    public boolean addRequest(String tag, AdController2 request) {
        if (TextUtils.isEmpty(tag)) return false;
        //添加到请求集合
        CopyOnWriteArrayList<PendingRequest> list;
        if (pendingLoaders.containsKey(tag)) {
            list = pendingLoaders.get(tag);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            pendingLoaders.put(tag, list);
        }
        PendingRequest pending = new PendingRequest();
        PendingRequest.setRequest(pending, request);
        // An empty list means no load is in flight for this tag, so this request is flagged as
        // loading and owns the load.
        if (list.isEmpty()) {
            //如果是第一个加载，负责整个广告流程
            PendingRequest.setLoading(pending, true);
            request.addListener(new RequestLoadCallback(request) {
                @Override
                public void onAdFailed(String error) {
                    //请求加载失败，结束整个处理流程
                    List<PendingRequest> removedList = removePending(request);
                    if (removedList == null) {
                        return;
                    }
                    for (PendingRequest pending : removedList) {
                        AdController2 pendingRequest = PendingRequest.getRequest(pending);
                        pendingRequest.getStrategy().onAdFailed(error);
                    }
                    // Clearing the tag lets a later addRequest for the same tag start a new load.
                    pendingLoaders.remove(request.getTagName());
                }

                @Override
                public void onAdLoaded() {
                    //请求加载成功，将整个处理流程中的对象全部通知请求成功
                    List<PendingRequest> removedList = removePending(request);
                    if (removedList == null) {
                        return;
                    }
                    AdLoader loader = request.getAdLoader();
                    if (loader != null) {
                        // Example: with two requests queued behind it, mergeTag runs twice and
                        // both requests get the same loader attached.
                        loader.markSharedCached();
                        for (PendingRequest pending : removedList) {
                            loader.mergeTag();
                            AdController2 pendingRequest = PendingRequest.getRequest(pending);
                            pendingRequest.attachLoader(loader);
                        }
                        pendingLoaders.remove(request.getTagName());
                    } else {
                        //异常处理
                        onAdFailed(StringCrypt.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            //标记正在加载中，防止重复加载
            request.markPendingReload();
            list.add(pending);
            return false;
        } else {
            // contains and indexOf match by request equality, so pending2 is the stored entry for
            // an equal request, which may be a different object.
            if (list.contains(pending)) {
                PendingRequest pending2 = list.get(list.indexOf(pending));
                AdController2 pending2Request = PendingRequest.getRequest(pending2);
                // The very same request object is already listed, so it is not added again.
                if (pending2Request == request) return false;
                else if (PendingRequest.isLoading(pending2)) {
                    // 相同的广告正在加载，不重复加载
                    AppLog.logDebug(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }
        }
        //加载中。。。
        list.add(pending);
        return true;
    }

    /**
     * Pairs a queued request with a flag marking the entry that drives the load; the static
     * accessors take the wrapper as their first argument.
     */
    public static class PendingRequest {
        /**
         * 是否是正在加载的请求
         */
        private boolean loading;
        private AdController2 request;

        private PendingRequest() {
        }

        /**
         * Returns the value just set.
         */
        public static boolean setLoading(PendingRequest pending, boolean loading) {
            pending.loading = loading;
            return loading;
        }

        public static AdController2 setRequest(PendingRequest pending, AdController2 request) {
            pending.request = request;
            return request;
        }

        public static AdController2 getRequest(PendingRequest pending) {
            return pending.request;
        }

        public static boolean isLoading(PendingRequest pending) {
            return pending.loading;
        }

        /**
         * Equality and hash rest only on the wrapped request and ignore the loading flag; request
         * must be set before a wrapper is compared or hashed.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PendingRequest)) return false;
            PendingRequest p = (PendingRequest) obj;
            return this.request.equals(p.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }


}
