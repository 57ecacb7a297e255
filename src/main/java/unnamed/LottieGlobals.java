package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.AsyncUpdates;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieGlobals {
    @Nullable
    private static ThreadLocal<TraceState> traceSections;
    public static final String TAG = "LOTTIE";
    public static boolean debugEnabled = false;
    private static boolean traceEnabled = false;

    private static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

    private static CacheDirProvider cacheDirProvider;

    @Nullable
    private static volatile NetworkCache networkCache;

    @Nullable
    private static volatile NetworkFetcher networkFetcher;

    @Nullable
    private static NetworkFetcherConfig networkFetcherConfig;

    private static boolean networkCacheEnabled = true;
    private static boolean diskCacheEnabled = true;

    private LottieGlobals() {
    }

    public static void setCacheDirProvider(@Nullable CacheDirProvider provider) {
        if ((cacheDirProvider == null && provider == null) ||
                (cacheDirProvider != null && cacheDirProvider.equals(provider))) {
            return;
        }
        cacheDirProvider = provider;
        networkCache = null;
    }

    @Nullable
    public static NetworkCache getNetworkCache(@NonNull Context context) {
        if (!networkCacheEnabled) return null;

        final Context applicationContext = context.getApplicationContext();
        NetworkCache local = networkCache;
        if (local == null) {
            synchronized (NetworkCache.class) {
                local = networkCache;
                if (local == null) {
                    CacheDirProvider provider = cacheDirProvider;
                    if (provider == null) {
                        provider = () -> new File(applicationContext.getCacheDir(), "lottie_network_cache");
                    }
                    networkCache = local = new NetworkCache(provider);
                }
            }
        }
        return local;
    }

    public static void setNetworkFetcherConfig(@Nullable NetworkFetcherConfig fetcherConfig) {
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

    @NonNull
    public static NetworkFetcher getNetworkFetcher(@NonNull Context context) {
        NetworkFetcher local = networkFetcher;
        if (local == null) {
            synchronized (NetworkFetcher.class) {
                local = networkFetcher;
                if (local == null) {
                    NetworkFetcherConfig config = networkFetcherConfig;
                    if (config == null) {
                        config = new DefaultNetworkFetcherConfig();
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


    private static TraceState getTraceState() {
        TraceState traceState = traceSections.get();
        if (traceState == null) {
            traceState = new TraceState();
            traceSections.set(traceState);
        }
        return traceState;
    }

    public static void setTraceEnabled(boolean traceEnabled) {
        if (LottieGlobals.traceEnabled == traceEnabled) {
            return;
        }
        LottieGlobals.traceEnabled = traceEnabled;
        if (LottieGlobals.traceEnabled && traceSections == null) {
            traceSections = new ThreadLocal<>();
        }
    }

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
