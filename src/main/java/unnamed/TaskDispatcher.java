/*
 * Builds work units from a RequestBuilder and hands them to the executor held in the request's
 * config. Both submit methods create the unit by reflection from a class the request names, wire
 * it up, then call execute, so when it runs depends on that executor. A class that cannot be
 * instantiated surfaces as a RuntimeException that names it.
 */
package unnamed;

public final class TaskDispatcher {

    private static TaskDispatcher instance;

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    private TaskDispatcher() {
    }

    public void submit(RequestBuilder request) {
        RequestBuilder buildRequest = request;

        TaskContext context = new TaskContext();
        context.setRequest(request);
        context.init();

        BaseTask task;
        try {
            //noinspection unchecked
            task = (BaseTask) request.getTaskClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", request.getTaskClass().getCanonicalName()), e);
        }

        task.setRequest(buildRequest);
        task.setContext(context);

        buildRequest.getConfig().getExecutor().execute(task);
    }

    public void submitWithParams(UpdateInfo listener, RequestBuilder request) {
        DownloadListener downloadListener = new DownloadListener();
        downloadListener.setRequest(request);
        downloadListener.setInfo(listener);

        DownloadTask3 downloader;
        try {
            //noinspection unchecked
            downloader = (DownloadTask3) request.getResultClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", request.getResultClass().getCanonicalName()), e);
        }

        // The downloader receives the UpdateInfo through setRequest and the RequestBuilder through
        // setDownloader, and reports through the listener built above.
        downloader.setRequest(listener);
        downloader.setDownloader(request);
        downloader.setListener(downloadListener);

        request.getConfig().getExecutor().execute(downloader);
    }

}
