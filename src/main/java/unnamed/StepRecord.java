package unnamed;

/**
 * A progress report's step record (sent as json by {@link ProgressReporter}): the current step, the total steps and
 * when it was taken.
 */
public class StepRecord {
    public long currStep;
    public long totalStep;
    public long time;
}
