package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance of the analytics engine, working for one app id. Every instance created is kept in
 * {@link #ENTRIES}, so that an event, profile strings or a visitor can be handed to the instances a filter
 * picks ({@link AdEntryFilters}); the first one is the app's default ({@link AppConfigRegistry}). An instance
 * keeps what it is given in its {@link CappedLogQueue} and logs through its own logger; once started it has
 * its settings ({@link #getData}).
 */
public class AdResponse implements AppConfig2 {

    public static final List<AdResponse> ENTRIES = new CopyOnWriteArrayList<>();

    public final String appId;
    /** the key the instance is found by ({@link AdEntryFilters#findByKey}): its app id */
    public final String key;
    public final LogPrinter2 logger;
    public volatile boolean debugEnabled;
    public final CappedLogQueue queue = new CappedLogQueue();
    private volatile TaskCallback data;

    public AdResponse(String appId) {
        this.appId = appId;
        this.key = appId;
        this.logger = new DefaultLogger();
        this.logger.bindAppId(appId);
        ENTRIES.add(this);
    }

    /** Starts the instance with its configuration: from now on it has its settings and stores. */
    public void start(Context context, RequestConfig config) {
        data = new TaskCallback(context.getApplicationContext(), this, config);
    }

    /** The instance's settings, or null before {@link #start}. */
    public TaskCallback getData() {
        return data;
    }

    /** Takes an event: it waits in the instance's queue until it is sent. */
    public void setData(EngineEvent event) {
        event.appId = appId;
        queue.add(event);
    }

    /** Takes an event the app tracks through this instance ({@link EventBuilder#send}). */
    public void dispatchEvent(EngineEvent event) {
        setData(event);
    }

    /** Takes profile strings: they wait in the instance's queue until they are sent. */
    public void setArgs(String[] args) {
        queue.addMessages(args);
    }

    /** Whether this is the first instance created for its key (a later one for the same app id is not). */
    public boolean isOriginalUnit() {
        for (AdResponse entry : ENTRIES) {
            if (key == null ? entry.key == null : key.equals(entry.key)) {
                return entry == this;
            }
        }
        return false;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getAppId() {
        return appId;
    }
}
