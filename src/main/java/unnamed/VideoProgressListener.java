package unnamed;

/**
 * {@link ListenerRegistry} listener that follows a progress: the registry hands it the current position and the total,
 * each reported event moves the position on by its count, and a query answers 1 once the position has reached the total.
 */
public class VideoProgressListener implements OpenDeviceService {

    private int currentPosition;
    private int totalDuration;

    public synchronized void updateProgress(int currentPosition, int totalDuration) {
        this.currentPosition = currentPosition;
        this.totalDuration = totalDuration;
    }

    @Override
    public synchronized void reportEvent(String eventType, String eventId, String detail, int effect, String version) {
        currentPosition += effect;
    }

    @Override
    public synchronized int queryStatus(String name, String detail, String version, boolean effect, boolean enabled) {
        return totalDuration > 0 && currentPosition >= totalDuration ? 1 : 0;
    }

    @Override
    public void reportError(String detail, String extra, String version) {
        // an error does not move the progress
    }
}
