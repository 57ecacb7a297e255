/*
 * Lazily creates and caches one SdkClient per provider, wiring in a ClientFactory and an optional
 * Account on first creation.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

public class SdkInstanceProvider {

    public volatile SdkClient instance;
    public ClientFactory factory;
    public Account account;

    /**
     * Double-checked locking on the class monitor with a volatile field, so racing first calls
     * build one client. After that, arguments are ignored: the null-context check, the account and
     * any preset factory only matter on the creating call.
     */
    public SdkClient getInstance(AdResponse response, Context context, TaskCallback callback) {
        if (instance == null) {
            synchronized (SdkInstanceProvider.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("context == null");
                    }
                    if (factory == null) {
                        factory = new ClientFactory(response, context);
                    }
                    if (instance == null) {
                        instance = new SdkClientImpl(response, context, callback, factory);
                        if (account != null) {
                            ((SdkClientImpl) instance).setAccount(account);
                        }
                    }
                }
            }
        }
        return instance;
    }
}
