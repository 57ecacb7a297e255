package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdController implements Observer {

    private static final int MAX_LOADER_COUNT = 25;
    public static final int MSG_LOAD_SUCCESS = 1;
    public static final int NO_VALUE = -1;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            if (message.what == MSG_LOAD_SUCCESS) {
                AdLoader loader = (AdLoader) message.obj;
                getLoaderStates(AdLoadController2.this).put(loader, true);
                AppLog.logInfoAndSave(logTag, logMessagePrefix + StringCrypt.decode(new byte[0], new byte[0]) + loader.getSource().getSourceType() + StringCrypt.decode(new byte[0], new byte[0]) + loader.getPositionId() + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
            }
        }
    };
    public AdLoader currentLoader;
    public boolean pendingShow;
    private boolean canShow;
    private AdLoader pendingLoader;
    public AdChainLoader adListener;
    private boolean destroyed3;
    private boolean cancelled = false;
    private AdViewLifecycle adCallback;
    public boolean destroyed2 = false;
    public AdController owner;
    private AdLoader backupLoader;
    public boolean loaded;
    public boolean expired;
    private double ecpm = NO_VALUE;
    public boolean aborted2;
    public boolean bidEnabled;

    public AdLoadController2(PageSpec pageSpec) {
        super(pageSpec);
    }

    private void notifyAdLoaded(AdLoader loader) {
        AppLog.logInfoAndSave(logTag, logMessagePrefix + StringCrypt.decode(new byte[0], new byte[0]) + loader.getPositionId() + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
        AdListener2 listener = eventSink;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void handleLoadFinished(AdLoader loader) {
        if (loader != null) {
            logBuffer.append(StringCrypt.decode(new byte[0], new byte[0]));
            releaseLoader(loader);
        }

        loaded = false;
        fallbackLoaded = false;
        canShow = true;
        if (sortEnabled) {
            scheduleLoad();
        } else {
            scheduleShow();
        }
    }

    private void finishLoading() {
        expired = true;
        AppLog.logInfoAndSave(logTag, logMessagePrefix + StringCrypt.decode(new byte[0], new byte[0]), loadStarted);
        handleLoadFinished(pendingLoader);
    }

}
