/*
 * Counts time up toward a total, calling onTick each interval and onFinish once the total is
 * reached, and can be paused and resumed. accumulatedTime holds the counted milliseconds, and
 * lastResumeTime is the elapsedRealtime mark they were last updated from. Each tick is a Handler
 * message with code 1 that updates both fields and schedules the next tick. start begins a run,
 * pause and stop cancel queued ticks, and resume continues counting. All state changes are
 * synchronized on the timer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableCountUpTimer {
    private long accumulatedTime;
    private long lastResumeTime;
    private final long totalTime;

    private boolean paused;
    private Handler tickHandler;
    private static final int MSG_TICK = 1;
    private final long interval;

    public PausableCountUpTimer(long timeInMillis, long intervalInMillis) {
        this.accumulatedTime = 0L;
        this.paused = false;
        // The no-argument Handler binds to the creating thread's Looper, so the timer must be
        // built on such a thread, and ticks run there.
        this.tickHandler = new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message msg) {
                synchronized (PausableCountUpTimer.this) {
                    // A tick that arrives after pause does nothing.
                    if (PausableCountUpTimer.this.paused) {
                        return;
                    }
                    // deltaTime and deltaResumeTime are equal, so this adds the time since the
                    // mark and moves the mark to now. For example, mark 1000 and now 1250 give
                    // accumulatedTime += 250 and a new mark of 1250.
                    long deltaTime = SystemClock.elapsedRealtime() - PausableCountUpTimer.this.lastResumeTime;
                    long currentResumeTime = PausableCountUpTimer.this.lastResumeTime + deltaTime;
                    long deltaResumeTime = currentResumeTime - PausableCountUpTimer.this.lastResumeTime;
                    PausableCountUpTimer.this.lastResumeTime = currentResumeTime;
                    PausableCountUpTimer.this.accumulatedTime += deltaResumeTime;
                    if (PausableCountUpTimer.this.totalTime <= PausableCountUpTimer.this.accumulatedTime) {
                        PausableCountUpTimer.this.onFinish(PausableCountUpTimer.this.accumulatedTime);
                    } else {
                        PausableCountUpTimer.this.onTick(PausableCountUpTimer.this.accumulatedTime);
                        // delay starts as the time left. When that is no more than one interval,
                        // the next tick lands on the total: total 10000, accumulated 9600 and
                        // interval 1000 give 400 ms.
                        long delay = PausableCountUpTimer.this.totalTime - PausableCountUpTimer.this.accumulatedTime;
                        if (delay > PausableCountUpTimer.this.interval) {
                            long desiredTime = PausableCountUpTimer.this.lastResumeTime + PausableCountUpTimer.this.interval;
                            // Otherwise the tick aims one interval past the new mark, minus the
                            // amount by which the count is past an interval boundary. For example,
                            // interval 1000 and accumulated 3050 give about 950 ms.
                            delay = desiredTime - SystemClock.elapsedRealtime() - (PausableCountUpTimer.this.accumulatedTime % PausableCountUpTimer.this.interval);
                        }
                        // A negative delay, caused by slow handling, is raised in whole intervals.
                        // The loop needs a positive interval to end.
                        while (delay < 0) {
                            delay += PausableCountUpTimer.this.interval;
                        }
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
        this.totalTime = timeInMillis;
        this.interval = intervalInMillis;
    }

    public synchronized void pause() {
        this.paused = true;
        this.tickHandler.removeMessages(1);
    }

    public synchronized PausableCountUpTimer resume() {
        this.paused = false;
        this.tickHandler.removeMessages(1);
        // Adds the time since the last mark to the count and calls onTick. The next tick is
        // scheduled one full interval away, without boundary alignment.
        long deltaTime = SystemClock.elapsedRealtime() - this.lastResumeTime;
        this.lastResumeTime += deltaTime;
        this.accumulatedTime += deltaTime;
        onTick(this.accumulatedTime);
        this.tickHandler.sendMessageDelayed(this.tickHandler.obtainMessage(MSG_TICK), this.interval);
        return this;
    }

    public abstract void onFinish(long j);

    public abstract void onTick(long j);

    public final synchronized long getElapsedTime() {
        // Adds the time since the last mark whether or not a tick is queued.
        return this.accumulatedTime + (SystemClock.elapsedRealtime() - this.lastResumeTime);
    }

    /**
     * Clears the count and the paused flag but leaves queued ticks and the mark alone, so a
     * running timer keeps ticking and counts again from zero.
     */
    public synchronized void reset() {
        this.accumulatedTime = 0L;
        this.paused = false;
    }

    /** Ends the run: no more ticks, and the elapsed time goes back to zero. */
    public synchronized PausableCountUpTimer stop() {
        this.paused = true;
        this.tickHandler.removeMessages(MSG_TICK);
        this.accumulatedTime = 0L;
        return this;
    }

    public synchronized PausableCountUpTimer start() {
        this.paused = false;
        // If the count has already reached the total, onFinish runs at once and no tick is sent.
        // Otherwise the mark is set to now and the first tick is sent without delay.
        if (this.totalTime > this.accumulatedTime) {
            this.lastResumeTime = SystemClock.elapsedRealtime();
            this.tickHandler.sendMessage(this.tickHandler.obtainMessage(1));
        } else {
            onFinish(this.accumulatedTime);
        }
        return this;
    }
}
