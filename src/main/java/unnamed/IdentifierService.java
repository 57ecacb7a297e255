/*
 * Binder interface whose Stub turns a raw IBinder into an IdentifierService. An object in the same
 * process is returned as it is, and any other binder is wrapped in Proxy2, which only hands the
 * binder back through asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdentifierService extends IInterface {
    abstract class Stub extends Binder implements IdentifierService {
        public static IdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // A null local result, or a local object of some other type, falls back to a new proxy
            // around the binder.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IdentifierService)) ? new Proxy2(binder) : (IdentifierService) queryLocalInterface;
        }

        public static class Proxy2 implements IdentifierService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
