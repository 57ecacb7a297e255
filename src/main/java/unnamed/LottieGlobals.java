/*
 * Holds process-wide static configuration for Lottie: debug and trace flags, the async update
 * mode, and the network cache and fetcher. The cache and fetcher are created lazily with
 * double-checked locking and kept in volatile fields. Changing the cache directory provider or the
 * fetcher config clears the matching cached instance, so the next getter rebuilds it. The fetcher
 * is built on top of the cache, which is why getNetworkFetcher calls getNetworkCache. Tracing
 * keeps one LottieTrace per thread, and that ThreadLocal exists only after setTraceEnabled(true).
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.LottieTrace;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieGlobals {
    /**
     * Null until the first setTraceEnabled(true), and never reset to null after that.
     */
    @Nullable
    private static ThreadLocal<LottieTrace> traceSections;
    public static final String TAG = "LOTTIE";
    public static boolean debugEnabled = false;
    private static boolean traceEnabled = false;

    private static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

    /**
     * When null, getNetworkCache falls back to a lottie_network_cache directory under the app
     * cache dir.
     */
    private static LottieNetworkCacheProvider cacheDirProvider;

    @Nullable
    private static volatile NetworkCache networkCache;

    @Nullable
    private static volatile NetworkFetcher networkFetcher;

    @Nullable
    private static LottieNetworkFetcher networkFetcherConfig;

    private static boolean networkCacheEnabled = true;
    private static boolean diskCacheEnabled = true;

    private LottieGlobals() {
    }

    /**
     * Returns early when the provider is unchanged (both null, or equal), so the built cache is
     * kept; otherwise the cached NetworkCache is dropped and rebuilt on next access.
     */
    public static void setCacheDirProvider(@Nullable LottieNetworkCacheProvider provider) {
        if ((cacheDirProvider == null && provider == null) ||
                (cacheDirProvider != null && cacheDirProvider.equals(provider))) {
            return;
        }
        cacheDirProvider = provider;
        networkCache = null;
    }

    /**
     * Returns null whenever network caching is disabled, before the context is used. The volatile
     * field is read once into a local, so the common path needs no lock. The default provider
     * captures the application context, not the context passed in.
     */
    @Nullable
    public static NetworkCache getNetworkCache(@NonNull Context context) {
        if (!networkCacheEnabled) return null;

        final Context applicationContext = context.getApplicationContext();
        NetworkCache local = networkCache;
        if (local == null) {
            synchronized (NetworkCache.class) {
                local = networkCache;
                if (local == null) {
                    LottieNetworkCacheProvider provider = cacheDirProvider;
                    if (provider == null) {
                        provider = () -> new File(applicationContext.getCacheDir(), "lottie_network_cache");
                    }
                    networkCache = local = new NetworkCache(provider);
                }
            }
        }
        return local;
    }

    /**
     * Same change check as setCacheDirProvider: an equal or still-null config keeps the built
     * fetcher, while a different one clears it.
     */
    public static void setNetworkFetcherConfig(@Nullable LottieNetworkFetcher fetcherConfig) {
        if ((networkFetcherConfig == null && fetcherConfig == null) ||
                (networkFetcherConfig != null && networkFetcherConfig.equals(fetcherConfig))) {
            return;
        }
        networkFetcherConfig = fetcherConfig;
        networkFetcher = null;
    }

    public static void setNetworkCacheEnabled(boolean enabled) {
        networkCacheEnabled = enabled;
    }

    /**
     * Never returns null, because a DefaultLottieNetworkFetcher is used when no config is set. The
     * cache handed to it may be null if network caching was off when the fetcher was first built,
     * and that stays fixed until the fetcher is rebuilt.
     */
    @NonNull
    public static NetworkFetcher getNetworkFetcher(@NonNull Context context) {
        NetworkFetcher local = networkFetcher;
        if (local == null) {
            synchronized (NetworkFetcher.class) {
                local = networkFetcher;
                if (local == null) {
                    LottieNetworkFetcher config = networkFetcherConfig;
                    if (config == null) {
                        config = new DefaultLottieNetworkFetcher();
                    }
                    networkFetcher = local = new NetworkFetcher(getNetworkCache(context), config);
                }
            }
        }
        return local;
    }

    public static void setAsyncUpdates(AsyncUpdates asyncUpdates) {
        LottieGlobals.asyncUpdates = asyncUpdates;
    }

    public static AsyncUpdates getAsyncUpdates() {
        return asyncUpdates;
    }


    /**
     * Valid only once tracing has been enabled, since traceSections is null before that; both
     * callers check traceEnabled first.
     */
    private static LottieTrace getTraceState() {
        LottieTrace traceState = traceSections.get();
        if (traceState == null) {
            traceState = new LottieTrace();
            traceSections.set(traceState);
        }
        return traceState;
    }

    /**
     * Disabling tracing keeps the existing ThreadLocal, so re-enabling reuses each thread's
     * earlier LottieTrace.
     */
    public static void setTraceEnabled(boolean traceEnabled) {
        if (LottieGlobals.traceEnabled == traceEnabled) {
            return;
        }
        LottieGlobals.traceEnabled = traceEnabled;
        if (LottieGlobals.traceEnabled && traceSections == null) {
            traceSections = new ThreadLocal<>();
        }
    }

    /**
     * Returns 0 while tracing is off; otherwise the value comes from this thread's LottieTrace.
     */
    public static float endSection(String section) {
        if (!traceEnabled) {
            return 0;
        }
        return getTraceState().endSection(section);
    }

    public static void beginSection(String section) {
        if (!traceEnabled) {
            return;
        }
        getTraceState().beginSection(section);

    }

    public static boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public static void setDiskCacheEnabled(boolean diskCacheEnabled) {
        LottieGlobals.diskCacheEnabled = diskCacheEnabled;
    }
}
