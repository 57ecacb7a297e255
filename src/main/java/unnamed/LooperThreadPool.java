package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class LooperThreadPool {
    private static final String TAG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final int HANDLER_COUNT = 2;
    private final TrackingHandler[] handlers = new TrackingHandler[HANDLER_COUNT];

    private TrackingHandler pickLeastBusy() {
        TrackingHandler least;
        if (handlers.length <= 0) {
            least = null;
        } else if (handlers.length == 1) {
            least = handlers[0];
        } else {
            least = handlers[0];
            for (TrackingHandler candidate : handlers) {
                if (TrackingHandler.getPendingCount(candidate) < TrackingHandler.getPendingCount(least)) {
                    least = candidate;
                }
            }
        }

        return least;
    }

    public void postTask(Runnable r, boolean postDirectlyEvenAtSameLooper) {
        if (r == null) {
            return;
        }
        Handler handler = pickLeastBusy();
        if (handler != null) {
            if (Looper.myLooper() == handler.getLooper() && !postDirectlyEvenAtSameLooper) {
                r.run();
            } else {
                handler.post(r);
            }
        }
    }

    public void postTaskDelayed(Runnable r, long delayedTime) {
        if (r == null) {
            return;
        }
        Handler handler = pickLeastBusy();
        if (handler != null) {
            handler.postDelayed(r, delayedTime);
        }
    }

    public void removeTask(Runnable r) {
        if (r == null) {
            return;
        }
        for (TrackingHandler h : handlers) {
            h.removeCallbacks(r);
        }
    }

    public void post(Runnable r) {
        postTask(r, false);
    }

    public void start() {
        for (int i = 0; i < HANDLER_COUNT; i++) {
            HandlerThread thread = new HandlerThread(StringCrypt.decrypt(new byte[]{}, new byte[]{}) + i);
            thread.start();
            handlers[i] = new TrackingHandler(thread.getLooper());
        }
    }

    /** Handler that counts messages queued but not yet dispatched. */
    public static class TrackingHandler extends Handler {
        private int pendingCount = 0;

        public TrackingHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(TrackingHandler handler) {
            return handler.pendingCount;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pendingCount--;
        }
    }
}
