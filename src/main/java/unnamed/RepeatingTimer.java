/*
 * Runs a task on a Handler, first after delay and then every interval. It keeps a flag in
 * PreferenceStore3 recording that the delayed first run has happened, so later starts wait only
 * one interval. start stores the task and timings, then calls schedule. schedule posts MSG_START
 * or MSG_RESUME depending on the flag and then blocks itself until cancel is called.
 * TimerHandler's tick runs the task, sets the flag on the first delayed tick and posts the next
 * tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTimer {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this timer, so
     * ticks run on that thread.
     */
    private Handler handler = new TimerHandler();
    private PreferenceStore3 prefs = new PreferenceStore3(SdkCore.getAppContext(),
            StringCrypt.decrypt(
                    new byte[]{}, new byte[]{}));

    /**
     * This initializer reads prefs, so it must stay below the prefs field; the flag's value at
     * construction comes from earlier runs.
     */
    private boolean finished = prefs.getBooleanOrDefault(StringCrypt.decrypt(
            new byte[]{}, new byte[]{}), false);
    /**
     * True means schedule may post; schedule clears it and cancel sets it again.
     */
    private boolean running = true;
    private Runnable task;
    private long delay;
    private long interval;

    public static void markFinishedFor(RepeatingTimer timer) {
        timer.markFinished();
    }

    public static long getDelay(RepeatingTimer timer) {
        return timer.delay;
    }

    public static long getInterval(RepeatingTimer timer) {
        return timer.interval;
    }

    private void markFinished() {
        finished = true;
        prefs.setBoolean(StringCrypt.decrypt(
                new byte[]{}, new byte[]{}), true);
        AppLog.logInfo(StringCrypt.decrypt(
                new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(
                        new byte[]{},
                        new byte[]{}));
    }

    public static Runnable getTask(RepeatingTimer timer) {
        return timer.task;
    }

    public void start(Runnable timerTask, long totalTime, long step) {
        task = timerTask;
        delay = totalTime;
        interval = step;
        schedule();
    }

    /**
     * Pending ticks are removed first so the handler does not also fire the task. The task then
     * runs on the caller's thread. Because cancel resets running, a later schedule posts again.
     */
    public void runTask() {
        cancel();
        task.run();
        if (!finished) {
            markFinished();
        }
    }

    /**
     * Repeat calls post nothing until cancel runs, though the log line and the reset of running
     * still happen on every call.
     */
    public void schedule() {
        if (running) {
            if (!finished) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        AppLog.logInfo(StringCrypt.decrypt(
                new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
        running = false;
    }

    /**
     * Only MSG_TICK is removed, so an already-queued MSG_START or MSG_RESUME will still post a
     * tick.
     */
    public void cancel() {
        handler.removeMessages(MSG_TICK);
        AppLog.logInfo(StringCrypt.decrypt(
                new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(
                        new byte[]{}, new byte[]{}));
        running = true;
    }

    public class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESET: // 重置定时器
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, interval);
                    break;

                case MSG_START: // 启动定时器
                    Message startMsg = Message.obtain();
                    startMsg.what = MSG_TICK;
                    // delay must fit in an int for the first-tick check below to match. Later
                    // ticks are posted empty and carry arg1 0, so with a delay of 0 every tick
                    // matches.
                    startMsg.arg1 = (int) delay;
                    sendMessageDelayed(startMsg, delay);
                    break;

                case MSG_RESUME: // 继续定时器
                    sendEmptyMessageDelayed(MSG_TICK, interval);
                    break;

                case MSG_TICK: // 定时任务执行
                    // The task runs before the next tick is posted, so a slow task pushes later
                    // ticks back.
                    getTask(RepeatingTimer.this).run();

                    // the first tick after the start delay carries the delay in arg1
                    if (msg.arg1 == getDelay(RepeatingTimer.this)) {
                        markFinishedFor(RepeatingTimer.this);
                    }
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTimer.this));
                    break;
            }
        }
    }
}
