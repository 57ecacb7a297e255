package unnamed;

import com.syvetor.basis.componentprovider.ad.IAdStateProvider;
import com.syvetor.basis.componentprovider.ad.IEcpmCallback;

/**
 * How the reward-video eCPM round of {@link RewardVideoLoader2} ended, kept for the app: whether it has ended
 * (timed out, or finished with or without a request and with or without success) and whether its upload round
 * is over.
 */
public final class EcpmRequestState implements IEcpmCallback, IAdStateProvider {

    private static final EcpmRequestState INSTANCE = new EcpmRequestState();

    private volatile boolean finished;
    private volatile boolean timedOut;
    private volatile boolean requested;
    private volatile boolean success;
    private volatile boolean uploadFinished;

    private EcpmRequestState() {
    }

    public static EcpmRequestState getInstance() {
        return INSTANCE;
    }

    @Override
    public void onEcpmTimeout() {
        timedOut = true;
        requested = false;
        success = false;
        finished = true;
    }

    @Override
    public void onEcpmResult(boolean isRequestLoadEcpm, boolean isSuccess) {
        timedOut = false;
        requested = isRequestLoadEcpm;
        success = isSuccess;
        finished = true;
    }

    @Override
    public void onEcpmUploadFinished() {
        uploadFinished = true;
    }

    /** the eCPM round has ended and its upload round is over */
    public boolean isFinished() {
        return finished && uploadFinished;
    }

    /** the round ended with an ad loaded and its eCPM uploaded */
    public boolean isSuccess() {
        return finished && uploadFinished && requested && success && !timedOut;
    }
}
