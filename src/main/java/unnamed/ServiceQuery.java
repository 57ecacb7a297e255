package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds a system service (e.g. a vendor's device-id service), waits for it to connect, asks it for a result
 * through a {@link Callback2} and unbinds again. It blocks, so it gives null on the main thread (where the
 * connection callback itself would arrive) and when the service does not connect in time.
 *
 * @param <SERVICE> the interface of the bound service
 * @param <RESULT>  what is read from it
 */
public class ServiceQuery<SERVICE, RESULT> {

    public static final long TIMEOUT_SECONDS = 3;

    /** Turns the binder into the service's interface and reads the result from it. */
    public interface Callback2<SERVICE, RESULT> {
        SERVICE fromBinder(IBinder binder);

        RESULT getIdentifierPair(SERVICE service) throws RemoteException;
    }

    private final Context context;
    private final Intent intent;
    private final Callback2<SERVICE, RESULT> callback;

    public ServiceQuery(Context context, Intent intent, Callback2<SERVICE, RESULT> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public RESULT query() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        final CountDownLatch connected = new CountDownLatch(1);
        final IBinder[] binder = new IBinder[1];
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder[0] = service;
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            if (!connected.await(TIMEOUT_SECONDS, TimeUnit.SECONDS) || binder[0] == null) {
                return null;
            }
            return callback.getIdentifierPair(callback.fromBinder(binder[0]));
        } catch (Exception e) {
            AppLog.logDebugWithThrowable("ServiceQuery", "service query failed", e);
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
