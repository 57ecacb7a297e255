/*
 * Supplies a device id by returning whatever BaseVolleyRequester's queryValue yields for one fixed
 * key from StringCrypt.decrypt.
 */
package unnamed;

import android.content.Context;

public final class ZuiDeviceIdProvider extends BaseVolleyRequester {
    private static final String providerKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    public ZuiDeviceIdProvider(Context context) {
        super(context);
    }

    @Override
    public String getDeviceId() {
        return queryValue(providerKey);
    }
}
