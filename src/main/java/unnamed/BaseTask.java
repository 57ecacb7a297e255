package unnamed;

/**
 * The update check of one request, run on the request's executor: asks the request's url, reads the answer with the
 * request's {@link Cache} and tells the {@link TaskContext} the update found or the error.
 */
public abstract class BaseTask implements Runnable {

    protected RequestBuilder request;
    protected TaskContext context;

    public final void setRequest(RequestBuilder request) {
        this.request = request;
    }

    public final void setContext(TaskContext context) {
        this.context = context;
    }

    /** asks the update url and returns the answer */
    public abstract String check(HttpRequestParams url) throws Exception;

    @Override
    public final void run() {
        try {
            String response = check(request.getUrl());
            Cache cache = request.getCache();
            if (cache == null) {
                throw new IllegalStateException("no parser set for the update check's response");
            }
            UpdateInfo info = cache.parse(response);
            if (info == null) {
                throw new IllegalStateException("the update check's response names no update: " + response);
            }
            context.onSuccess(info);
        } catch (Throwable t) {
            context.onError(t);
        }
    }
}
