/*
 * Extends PausableCountUpTimer so that each finish restarts the timer until a set number of runs
 * is used up, and reports the runs left through onRemainingChanged. A started flag guards start,
 * so repeated start calls during a run don't reach the parent again. Pause, stop and reset each
 * clear the flag. restartTimer depends on reset clearing it first, or the start that follows would
 * return early.
 */
package unnamed;

public class CountLimitedTimer extends PausableCountUpTimer {

    /**
     * A count equal to this means restart forever, because onFinish never decrements it.
     */
    public static final int UNLIMITED_COUNT = Integer.MAX_VALUE;
    private int remaining;
    private boolean started = false;

    public CountLimitedTimer(long millisInFuture, long countdownInterval) {
        this(millisInFuture, countdownInterval, UNLIMITED_COUNT);
    }

    public CountLimitedTimer(long millisInFuture, long countdownInterval, int resetCount) {
        super(millisInFuture, countdownInterval);
        remaining = resetCount;
    }

    public void onRemainingChanged(int remaining) {
    }

    private void restartTimer() {
        reset();
        start();
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public final void onFinish(long millis) {
        // With a count of 3, finishes leave 2 and then 1, restarting each time; the third finish
        // reaches 0, reports 0 and stops restarting. A count of zero or below also stops after the
        // first finish.
        if (remaining == UNLIMITED_COUNT) {
            restartTimer();
            onRemainingChanged(UNLIMITED_COUNT);
        } else {
            remaining--;
            if (remaining > 0) {
                restartTimer();
                onRemainingChanged(remaining);
            } else {
                onRemainingChanged(0);
                // This only clears the flag and does not call the parent's stop.
                markStopped();
            }
        }
    }

    public void markStopped() {
        started = false;
    }

    public void stopTimer() {
        stop();
    }

    public void startTimer() {
        start();
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        started = false;
    }

    @Override
    public final synchronized PausableCountUpTimer stop() {
        started = false;
        return super.stop();
    }

    @Override
    public final synchronized PausableCountUpTimer start() {
        // Returning early keeps a second start from restarting the parent while a run is active.
        if (started) {
            return this;
        }
        started = true;
        return super.start();
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        started = false;
    }
}
