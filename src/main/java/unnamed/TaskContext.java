package unnamed;

/**
 * What an update check ({@link BaseTask}) finds, told to its request on the main thread: the check starts
 * ({@link #init()}), an update the request's filter takes, none, or the error.
 */
public class TaskContext {

    private RequestBuilder request;

    public void setRequest(RequestBuilder request) {
        this.request = request;
    }

    private Params callbacks() {
        return (Params) request.getQuery();
    }

    /** the check starts */
    public void init() {
        ActivityChecker.getInstance().post(() -> callbacks().onStart());
    }

    /** the check's answer: taken by the request's filter, an update; else none */
    public void onSuccess(UpdateInfo info) {
        boolean taken;
        try {
            ActionFilter filter = request.getConverter();
            taken = filter == null || filter.matches(info);
        } catch (Exception e) {
            onError(e);
            return;
        }
        ActivityChecker.getInstance().post(() -> {
            if (taken) {
                callbacks().onSuccess(info);
            } else {
                callbacks().onEnd();
            }
        });
    }

    public void onError(Throwable error) {
        ActivityChecker.getInstance().post(() -> callbacks().onError(error));
    }
}
