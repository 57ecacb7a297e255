/*
 * Holds the settings for one request layered over a Config: each getter returns the value set on
 * this builder and otherwise falls back to the matching Config value, and most getters store that
 * fallback in the field on first read. Setters return this so calls can be chained. A single
 * Params object is seeded from the config's query and params in the constructor and later receives
 * the response callback. start prepares the response, attaches it to params, sets the flag and
 * hands the builder to TaskDispatcher, while post only submits.
 */
package unnamed;

/**
 * 实例请求构建器类,在发送HTTP请求之前进行配置.
 */
public class RequestBuilder {

    private Callback5 callback;
    private UpdateFileBase interceptor;
    private HttpRequestParams url;
    private AdHandler headers;
    private UpdateRequestCallback response;
    private Class<? extends Task> taskClass;
    private boolean cancelled;
    private Options options;
    private Class<? extends DownloadTask3> resultClass;
    private AbstractDialogController timeout;
    private FileTask retry;
    private Body body;
    private ActionFilter converter;
    private Cache cache;
    private Config config;
    /**
     * Created once per builder and never replaced; setQuery, setParams and start change its
     * contents instead.
     */
    private Params params;

    /**
     * Copies the config's query and params into the new Params right away, so getParams and
     * getQuery give config defaults even if no setter is called.
     */
    private RequestBuilder(Config config) {
        this.config = config;
        this.params = new Params();
        this.params.setQuery(config.getQuery());
        this.params.setParams(config.getParams());
    }

    /**
     * 构造一个请求构造器, 每一个请求构造器需要一个请求配置, 该配置用以设置预设默认值
     *
     * @param config 请求配置 {@link Config}
     * @return 请求构造器 {@link RequestBuilder}
     */
    public static RequestBuilder create(Config config) {
        return new RequestBuilder(config);
    }

    public static RequestBuilder createDefault() {
        return RequestBuilder.create(Config.getDefault());
    }

    public Class<? extends Task> getTaskClass() {
        // Caching the fallback means a later change to the config's task class is not seen once
        // this has been read.
        if (null == taskClass) {
            taskClass = config.getTaskClass();
        }
        return taskClass;
    }


    /**
     * Returns the same params object that getQuery returns, typed through a different interface.
     */
    public UpdateDownloadCallback getParams() {
        return this.params;
    }


    public RequestBuilder setConverter(ActionFilter converter) {
        this.converter = converter;
        return this;
    }

    public RequestBuilder setTaskClass(Class<? extends Task> taskClass) {
        this.taskClass = taskClass;
        return this;
    }

    public RequestBuilder setInterceptor(UpdateFileBase interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public AnimationCallback getQuery() {
        return this.params;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public UpdateRequestCallback getResponse() {
        // When no response was set, a SilentAdCallback is created once and reused on every later
        // call, including the one inside start.
        if (null == this.response) {
            this.response = new SilentAdCallback();
        }
        return response;
    }


    public AbstractDialogController getTimeout() {
        if (null == timeout) {
            timeout = config.getTimeout();
        }
        return timeout;
    }


    public RequestBuilder setUrl(HttpRequestParams url) {
        this.url = url;
        return this;
    }


    /**
     * The flag is set only by start, which first fills response through getResponse; before start,
     * or after post alone, this does nothing.
     */
    public void cancel() {
        if (cancelled) {
            this.response.cancel();
        }
    }


    public UpdateFileBase getInterceptor() {
        if (this.interceptor == null) {
            this.interceptor = config.getInterceptor();
        }
        return this.interceptor;
    }


    /**
     * The response is started with this builder and the period before params learns about it, and
     * the flag is set before submission so a cancel arriving during or after dispatch reaches the
     * response.
     */
    public void start(long requestPeriod) {
        UpdateRequestCallback response = this.getResponse();
        response.start(this, requestPeriod);
        this.params.setResponse(response);
        this.cancelled = true;
        TaskDispatcher.getInstance().submit(this);
    }

    public Body getBody() {
        if (null == body) {
            body = config.getBody();
        }
        return body;
    }

    /**
     * Submits without starting a response or setting the flag, so cancel has no effect on a
     * builder sent this way.
     */
    public void post() {
        TaskDispatcher.getInstance().submit(this);
    }

    public RequestBuilder setTimeout(AbstractDialogController timeout) {
        this.timeout = timeout;
        return this;
    }

    public Options getOptions() {
        // Same lazy fallback as the other getters, written as a conditional; the config value is
        // stored on first call.
        this.options = this.options == null ? config.getOptions() : this.options;
        return this.options;
    }

    public final Config getConfig() {
        return this.config;
    }

    public RequestBuilder setRetry(FileTask retry) {
        this.retry = retry;
        return this;
    }

    public Cache getCache() {
        if (cache == null) {
            cache = config.getCache();
        }
        return this.cache;
    }


    public RequestBuilder setOptions(Options options) {
        this.options = options;
        return this;
    }


    public AdHandler getHeaders() {
        if (null == this.headers) {
            headers = config.getHeaders();
        }
        return headers;
    }


    /**
     * Passing null restores the config's query rather than clearing it.
     */
    public RequestBuilder setQuery(AnimationCallback query) {
        if (query == null) {
            this.params.setQuery(config.getQuery());
        } else {
            this.params.setQuery(query);
        }
        return this;
    }


    public RequestBuilder setCallback(Callback5 callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder setBody(Body body) {
        this.body = body;
        return this;
    }

    public RequestBuilder setResultClass(Class<? extends DownloadTask3> resultClass) {
        this.resultClass = resultClass;
        return this;
    }

    /**
     * As with setQuery, null falls back to the config's params instead of leaving params empty.
     */
    public RequestBuilder setParams(UpdateDownloadCallback params) {
        if (params == null) {
            this.params.setParams(config.getParams());
        } else {
            this.params.setParams(params);
        }
        return this;
    }

    public Class<? extends DownloadTask3> getResultClass() {
        if (null == resultClass) {
            resultClass = config.getResultClass();
        }
        return resultClass;
    }

    public ActionFilter getConverter() {
        if (null == converter) {
            converter = config.getConverter();
        }
        return converter;
    }

    public FileTask getRetry() {
        // Unlike the other getters this does not store the fallback, so each call reads the config
        // again while retry is unset.
        return retry == null ? config.getRetry() : retry;
    }


    public RequestBuilder setUrl(String url) {
        // Wraps the string in a fresh HttpRequestParams, replacing any url object set earlier.
        HttpRequestParams urlBuilder = new HttpRequestParams().setUrl(url);
        this.url = urlBuilder;
        return this;
    }


    public Callback5 getCallback() {
        this.callback = this.callback == null ? config.getCallback() : this.callback;
        return this.callback;
    }


    public RequestBuilder setHeaders(AdHandler headers) {
        this.headers = headers;
        return this;
    }


    public RequestBuilder setResponse(UpdateRequestCallback response) {
        this.response = response;
        return this;
    }


    public HttpRequestParams getUrl() {
        this.url = this.url == null ? config.getUrl() : this.url;
        return this.url;
    }

    public RequestBuilder setCache(Cache cache) {
        this.cache = cache;
        return this;
    }
}
