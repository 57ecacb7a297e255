/*
 * Fetches a device ID through the cn.shuzilm.core Main API and hands one result to an IdCallback,
 * with a 3-second timeout. init arms the timeout on the main looper and configures Main. It then
 * posts a task that clears both stored IDs and requests the open ID, plus the HMS ID when
 * DeviceInfo3.isManufacturerTwo() is true. Each listener stores its ID and calls reportResult,
 * which returns early while a requested ID still equals emptyIdMarker. Otherwise it prefers a
 * valid HMS ID, cancels the timeout and reports success or CODE_FAILED. If the timeout fires
 * first, onTimeout reports CODE_TIMEOUT and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class AnmsIdLoader {
    public static final int CODE_FAILED = -1;
    /**
     * Sent to onError when TIMEOUT_MS passes before reportResult cancels the timeout; CODE_FAILED
     * is sent instead when a complete result arrives but fails isInvalidId.
     */
    public static final int CODE_TIMEOUT = 500;
    public static final int DELAY_MS = 200;
    private static final long TIMEOUT_MS = 3000L;
    /**
     * reportResult compares each stored ID against this value and returns early on a match,
     * treating that source as not yet delivered.
     */
    private static final String emptyIdMarker = StringCrypt.decrypt(
        new byte[]{},
        new byte[]{});
    /**
     * handler and timeoutRunnable are set by init and cleared together in reportResult, so the
     * timeout is removed at most once.
     */
    private Handler handler;
    private IdCallback callback;
    private Runnable timeoutRunnable;
    /**
     * Set to true only when init requests the HMS ID; reportResult then also waits on hmsAnmsId.
     */
    private boolean useHms = false;
    private String openAnmsId = StringCrypt.decrypt(
        new byte[]{},
        new byte[]{});
    private String hmsAnmsId = StringCrypt.decrypt(
        new byte[]{},
        new byte[]{});

    public interface IdCallback {
        void onError(int errorCode);

        void onSuccess(@NonNull String anmsId);
    }

    
    public AnmsIdLoader(IdCallback callback) {

        this.callback = callback;
    }

    public static void notifyResult(AnmsIdLoader anmsIdLoader) {
        anmsIdLoader.reportResult();
    }

    /**
     * Runs on the main looper TIMEOUT_MS after init. Clearing callback afterwards makes later
     * reportResult calls silent, so the caller sees only the timeout error.
     */
    private void onTimeout() {
        IdCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        callback.onError(CODE_TIMEOUT);
        AppLog.logError(null, StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}));
        this.callback = null;
    }

    /**
     * These static setters return their argument and are called from the anonymous listeners in
     * init.
     */
    public static boolean setUseHms(AnmsIdLoader loader, boolean useHms) {
        loader.useHms = useHms;
        return useHms;
    }

    public static String setOpenAnmsId(AnmsIdLoader loader, String anmsId) {
        loader.openAnmsId = anmsId;
        return anmsId;
    }

    public static String setHmsAnmsId(AnmsIdLoader loader, String anmsId) {
        loader.hmsAnmsId = anmsId;
        return anmsId;
    }

    /**
     * Treats null, empty, or a match with any of three fixed decrypted values as an unusable ID.
     */
    private boolean isInvalidId(String anmsId) {
        return TextUtils.isEmpty(anmsId) ||
            StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}).equals(anmsId) ||
            StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}).equals(anmsId) ||
            StringCrypt.decrypt(
                new byte[]{},
                new byte[]{}).equals(anmsId);
    }

    /**
     * Called after each listener delivers an ID, so with HMS it can run twice; the early returns
     * leave the timeout armed while a requested ID still equals emptyIdMarker.
     */
    private void reportResult() {
        String final_result = emptyIdMarker;
        if (final_result.equals(this.openAnmsId)) {
            return;
        }
        if (this.useHms && final_result.equals(this.hmsAnmsId)) {
            return;
        }
        // A set and valid HMS ID wins; otherwise the open ID is used, so a bad HMS result falls
        // back rather than failing outright.
        if (final_result.equals(this.hmsAnmsId) || isInvalidId(this.hmsAnmsId)) {
            final_result = this.openAnmsId;
        } else {
            final_result = this.hmsAnmsId;
        }

        // The timeout is cancelled before validity is checked, so it can no longer fire once a
        // complete result is reported, whether success or failure.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutRunnable);
            this.timeoutRunnable = null;
            this.handler = null;
        }
        if (isInvalidId(final_result)) {
            AppLog.logError(null, StringCrypt.decrypt(
                new byte[]{},
                new byte[]{})
                + final_result);
            // callback stays set on this path and on success, unlike onTimeout, which clears it.
            IdCallback idCallback = this.callback;
            if (idCallback != null) {
                idCallback.onError(CODE_FAILED);
                return;
            }
            return;
        }
        AppLog.logError(null, StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}) + final_result);
        IdCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(final_result);
        }
    }

    
    /**
     * The timeout clock starts before Main is initialized, so the 3 seconds cover configuration as
     * well as both ID requests.
     */
    public void init(final Context context, String key) {
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = () -> onTimeout();

        this.handler.postDelayed(this.timeoutRunnable, TIMEOUT_MS);

        Main.init(context, key);

        Main.setConfig(StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}),StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}));
        Main.setConfig(StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}),StringCrypt.decrypt(
            new byte[]{},
            new byte[]{}));

        // The task goes to MainThreadPoster with DELAY_MS. It resets both IDs first so values from
        // an earlier init cannot satisfy reportResult.
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                AnmsIdLoader.setOpenAnmsId(AnmsIdLoader.this, StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}));
                AnmsIdLoader.setHmsAnmsId(AnmsIdLoader.this, StringCrypt.decrypt(
                    new byte[]{},
                    new byte[]{}));
                // Only this branch requests the HMS ID, and useHms is set before the request so
                // reportResult knows to wait for it.
                if (DeviceInfo3.isManufacturerTwo()) {
                    AnmsIdLoader.setUseHms(AnmsIdLoader.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String anmsId) {
                            AnmsIdLoader.setHmsAnmsId(AnmsIdLoader.this, anmsId);
                            notifyResult(AnmsIdLoader.this);
                        }
                    });
                } else {
                    AnmsIdLoader.setUseHms(AnmsIdLoader.this, false);
                }
                // The open ID is requested in both branches, so every result depends on it.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String anmsId) {
                        AnmsIdLoader.setOpenAnmsId(AnmsIdLoader.this, anmsId);
                        notifyResult(AnmsIdLoader.this);
                    }
                });
            }
        }, DELAY_MS);
    }
}
