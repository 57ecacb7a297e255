package unnamed;

import android.accounts.Account;
import android.content.Context;

/**
 * The cache the device parameters of an analytics engine instance are kept in ({@link SdkClientImpl}); it
 * belongs to the instance and the app context and, once given one, to the Android account the ids are also
 * kept under.
 */
public class ClientFactory {

    public final AdResponse app;
    public final Context context;
    public volatile Account account;

    public ClientFactory(AdResponse app, Context context) {
        this.app = app;
        this.context = context;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
