package unnamed;

import android.os.SystemClock;

public class TimingTracker {
    private long adRequestTime;
    private long adShownTime;
    private long bindTime;
    private long createTime;
    private long endTime;
    private long finishTime;
    private long launchTime;
    private long lastInteraction;
    private long loadDuration;
    private long pageStartTime;
    private long pauseTime;
    private long resumeTime;
    private long stopEventTime;
    private long startedDelay = 0;
    private long startTime = 0;
    private long localTime = 0;
    private long markedStartTime = 0;
    private long actualTime = 0;
    private long finishMarkTime = 0;

    public void markResumeTime() {
        this.resumeTime = SystemClock.elapsedRealtime();
    }

    public void markStartedTime() {
        this.startedDelay = SystemClock.elapsedRealtime();
    }

    public void markInteraction() {
        this.lastInteraction = SystemClock.elapsedRealtime();
    }

    public void markStartTime() {
        this.markedStartTime = SystemClock.elapsedRealtime();
    }

    public void markEndTime() {
        this.adShownTime = SystemClock.elapsedRealtime();
    }

    public void markFinish() {
        this.finishMarkTime = SystemClock.elapsedRealtime();
    }

    public long getShownDuration() {
        return Math.max(0L, this.adShownTime - this.bindTime);
    }

    public long getLocalDuration() {
        return Math.max(0L, this.finishMarkTime - this.launchTime);
    }

    public long getActualTime() {
        long j = this.actualTime;
        return j != 0 ? j : this.endTime;
    }

    public long getStartDuration() {
        return Math.max(0L, this.pageStartTime - this.createTime);
    }

    public long getStartedDelay() {
        return Math.max(0L, this.lastInteraction - this.finishTime);
    }

    public long getStopDuration() {
        long j = this.actualTime - this.pauseTime;
        if (j <= 0) {
            j = this.endTime - this.pauseTime;
        }
        return Math.max(0L, j);
    }

    public void markLaunch() {
        this.launchTime = SystemClock.elapsedRealtime();
    }

    public void markBind() {
        this.bindTime = SystemClock.elapsedRealtime();
    }

    public void markActualTime() {
        this.stopEventTime = SystemClock.elapsedRealtime();
    }

    public void markFinishTime() {
        this.finishTime = SystemClock.elapsedRealtime();
    }

    public void markPause() {
        this.pauseTime = SystemClock.elapsedRealtime();
    }

    public void markStartEvent() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void markAdShown() {
        this.adRequestTime = SystemClock.elapsedRealtime();
    }

    public void markCreateTime() {
        this.endTime = SystemClock.elapsedRealtime();
    }

    public void markLaunchTime() {
        this.createTime = SystemClock.elapsedRealtime();
    }

    public void markAdRequest() {
        this.pageStartTime = SystemClock.elapsedRealtime();
    }

    public void markStopEvent() {
        this.actualTime = SystemClock.elapsedRealtime();
    }

    public void setLoadDuration(long j) {
        this.loadDuration = j;
    }

    public long getResumeDuration() {
        return Math.max(0L, this.adRequestTime - this.markedStartTime);
    }

    public long getLoadDuration() {
        return this.loadDuration;
    }

    public long getPauseTime() {
        return this.pauseTime;
    }

    public long getCreateDuration() {
        return Math.max(0L, this.startTime - this.stopEventTime);
    }

    public long getInteractionDuration() {
        return Math.max(0L, this.startedDelay - this.resumeTime);
    }
}
