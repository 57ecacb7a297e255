/*
 * Posts a task through MainThreadPoster that, after delayTime, forwards the constructor's params
 * to the delegate and then runs onDoneCallback; calling accept first cancels that task and
 * forwards the caller's data instead. onDoneCallback therefore runs only on the timed path, and
 * only if it is set before the delay elapses.
 */
package unnamed;

// Delivers the given params to the delegate after a delay, unless accept() is called first.
public class DelayedCallback<T> implements ResultCallback9<T> {
    private final ResultCallback9<T> delegate;
    private final Runnable dispatchTask;
    private Runnable onDoneCallback;

    public DelayedCallback(ResultCallback9<T> delegate, int delayTime, T params) {
        this.delegate = delegate;
        // The lambda captures params at construction, so the timed delivery always carries the
        // constructor's value, never later data.
        this.dispatchTask = () -> runTask(params);
        MainThreadPoster.postDelayed(this.dispatchTask, delayTime);
    }

    public void setOnDoneCallback(Runnable callBack) {
        this.onDoneCallback = callBack;
    }

    @Override // unnamed.ResultCallback9
    public void accept(T data) {
        // Removing the task stops a second, timed delivery; if the task has already run, the
        // delegate receives this data as an additional call.
        MainThreadPoster.remove(this.dispatchTask);
        if (this.delegate != null) {
            this.delegate.accept(data);
        }
    }

    private void runTask(T data) {
        // Going through accept makes the remove call a no-op here, since this task is the one
        // running.
        accept(data);
        if (this.onDoneCallback != null) {
            this.onDoneCallback.run();
        }
    }
}
