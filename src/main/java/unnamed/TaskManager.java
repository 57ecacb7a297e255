package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unused")
public class TaskManager {

    private TaskManager() {
    }

    private final List<Runnable> pendingRunnables = new CopyOnWriteArrayList<>();
    private final List<String> loadingPositions = new CopyOnWriteArrayList<>();
    private final List<ResultCallback10<Boolean>> rewardVideoListeners = new CopyOnWriteArrayList<>();
    private final List<ResultCallback10<Boolean>> fullVideoListeners = new CopyOnWriteArrayList<>();
    private final RewardVideoStatus rewardVideoStatus = new RewardVideoStatus();
    private final FullVideoStatus fullVideoStatus = new FullVideoStatus();

    private void markLoading(String str) {
        if (str == null) {
            return;
        }
        if (loadingPositions.contains(str)) {
            return;
        }
        loadingPositions.add(str);
    }

    public static TaskManager getInstance() {
        return InstanceHolder.get();
    }

    private void runWhenLoaded(String str, Runnable runnable) {
        if (loadingPositions.isEmpty() || loadingPositions.contains(str)) {
            runnable.run();
            return;
        }
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        String message = StringCrypt.decrypt(new byte[]{}, new byte[]{}) + str;
        pendingRunnables.add(runnable);
    }

    public boolean isFullVideoShowing() {
        fullVideoStatus.refresh();
        return fullVideoStatus.showing;
    }

    public boolean isRewardVideoShowing() {
        rewardVideoStatus.refresh();
        return rewardVideoStatus.showing;
    }

    public void setFullVideoShowing(boolean fullVideoShowing) {
        FullVideoStatus fullVideoStatus = this.fullVideoStatus;
        fullVideoStatus.showing = fullVideoShowing;
        if (fullVideoShowing) {
            fullVideoStatus.onShow();
        } else {
            fullVideoStatus.onHide();
        }
        for (ResultCallback10<Boolean> listener : fullVideoListeners) {
            listener.onResult(Boolean.valueOf(fullVideoShowing));
        }
    }

    public void removeFullVideoListener(ResultCallback10<Boolean> videoShowStatus) {
        if (videoShowStatus == null) {
            return;
        }
        fullVideoListeners.remove(videoShowStatus);
    }

    public void markLoadingAsync(String str) {
        ThreadDispatcher.runOnUiThread(() -> markLoading(str), false);
    }

    public void addRewardVideoListener(ResultCallback10<Boolean> videoShowStatus) {
        if (videoShowStatus == null) {
            return;
        }
        rewardVideoListeners.add(videoShowStatus);
    }

    public void removeRewardVideoListener(ResultCallback10<Boolean> videoShowStatus) {
        if (videoShowStatus == null) {
            return;
        }
        rewardVideoListeners.remove(videoShowStatus);
    }

    public void addFullVideoListener(ResultCallback10<Boolean> videoShowStatus) {
        if (videoShowStatus == null) {
            return;
        }
        fullVideoListeners.add(videoShowStatus);
    }

    public void loadPosition(String str, Runnable runnable) {
        ThreadDispatcher.runOnUiThread(() -> runWhenLoaded(str, runnable), false);
    }

    public void setRewardVideoShowing(boolean rewardVideoShowing) {
        RewardVideoStatus rewardVideoStatus = this.rewardVideoStatus;
        rewardVideoStatus.showing = rewardVideoShowing;
        if (rewardVideoShowing) {
            rewardVideoStatus.onShow();
        } else {
            rewardVideoStatus.onHide();
        }
        for (ResultCallback10<Boolean> listener : rewardVideoListeners) {
            listener.onResult(Boolean.valueOf(rewardVideoShowing));
        }
    }

    private void onLoadFinished(String str) {
        loadingPositions.remove(str);
        if (loadingPositions.isEmpty()) {
            for (Runnable runnable : pendingRunnables) {
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                StringCrypt.decrypt(new byte[]{}, new byte[]{});
                runnable.run();
            }
            pendingRunnables.clear();
        }
    }

    public void finishPriority(String str) {
        ThreadDispatcher.runOnUiThread(() -> onLoadFinished(str), false);
    }

    public static class InstanceHolder {
        private static final TaskManager instance = new TaskManager();

        private InstanceHolder() {
        }

        public static TaskManager get() {
            return instance;
        }
    }
}
