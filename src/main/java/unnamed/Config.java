package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The preset values of update requests ({@link RequestBuilder}): what a request uses where it sets nothing itself.
 * The default config checks with {@link Task} on its own worker thread, keeps files where {@link CacheFileResolver}
 * says, takes a newer version that is not ignored ({@link VersionFilter}) and checks files with {@link FileAccessTask};
 * it holds no update url.
 */
public class Config {

    private static Config defaultConfig;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final HttpRequestParams url = new HttpRequestParams();
    private final Class<? extends Task> taskClass = Task.class;
    private final UpdateFileBase interceptor = new CacheFileResolver();
    private final ActionFilter converter = new VersionFilter();
    private final FileTask retry = new FileAccessTask();
    private Class<? extends DownloadTask3> resultClass;
    private AnimationCallback query;
    private UpdateDownloadCallback params;
    private AdHandler headers;
    private Cache cache;
    private Callback5 callback;
    private AbstractDialogController timeout;
    private Body body;
    private Options options;

    public static synchronized Config getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new Config();
        }
        return defaultConfig;
    }

    public Executor getExecutor() {
        return executor;
    }

    public HttpRequestParams getUrl() {
        return url;
    }

    public Class<? extends Task> getTaskClass() {
        return taskClass;
    }

    public UpdateFileBase getInterceptor() {
        return interceptor;
    }

    public ActionFilter getConverter() {
        return converter;
    }

    public FileTask getRetry() {
        return retry;
    }

    public Class<? extends DownloadTask3> getResultClass() {
        return resultClass;
    }

    public AnimationCallback getQuery() {
        return query;
    }

    public UpdateDownloadCallback getParams() {
        return params;
    }

    public AdHandler getHeaders() {
        return headers;
    }

    public Cache getCache() {
        return cache;
    }

    public Callback5 getCallback() {
        return callback;
    }

    public AbstractDialogController getTimeout() {
        return timeout;
    }

    public Body getBody() {
        return body;
    }

    public Options getOptions() {
        return options;
    }
}
