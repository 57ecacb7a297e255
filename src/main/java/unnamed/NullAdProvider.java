/*
 * Placeholder ad source that initializes nothing and reports itself ready, while
 * isAskStatusAllowed and isTypeAllowed return false for every input.
 */
package unnamed;

import android.content.Context;

public class NullAdProvider extends AdRequestInfo {
    @Override
    public void init(Context context, AdConfig adConfig) {

    }

    @Override
    public boolean isAskStatusAllowed(int askStatus) {
        return false;
    }

    @Override
    public String getSourceName() {
        return StringCrypt.decrypt(new byte[]{},
                new byte[]{});
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isTypeAllowed(int i) {
        return false;
    }
}
