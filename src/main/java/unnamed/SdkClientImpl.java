package unnamed;

import android.accounts.Account;
import android.content.Context;

/**
 * The device-parameter provider of an analytics engine instance: it works for the instance with its settings
 * ({@link TaskCallback}) and keeps what it finds in its cache ({@link ClientFactory}); an account given to it
 * goes to the cache.
 */
public class SdkClientImpl implements SdkClient {

    public final AdResponse app;
    public final Context context;
    public final TaskCallback settings;
    public final ClientFactory cache;

    public SdkClientImpl(AdResponse app, Context context, TaskCallback settings, ClientFactory cache) {
        this.app = app;
        this.context = context;
        this.settings = settings;
        this.cache = cache;
    }

    public void setAccount(Account account) {
        cache.setAccount(account);
    }
}
