/*
 * Reads an identifier string and a boolean from a bound remote service through two raw binder
 * transactions and returns them as a Pair. fromBinder wraps the IBinder into the service
 * interface, and getIdentifierPair casts it back to its proxy to reach the remote binder.
 * Transaction 1 reads the string, and transaction 2 reads an int that becomes the boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdProxy implements ServiceQuery.Callback2 {
    public OpenDeviceIdProxy(DeviceIdProvider provider) {
    }

    @Override
    public Object fromBinder(IBinder binder) {
        return IdentifierService.Stub.asInterface(binder);
    }

    @Override
    public Object getIdentifierPair(Object obj) throws RemoteException {
        IdentifierService identifierService = (IdentifierService) obj;
        if (identifierService == null) {
            return null;
        }
        // The cast relies on obj coming from fromBinder, which supplies the Stub.Proxy2 form.
        IdentifierService.Stub.Proxy2 proxy = (IdentifierService.Stub.Proxy2) identifierService;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String str;
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows an exception reported by the service before the reply is
            // read.
            obtain2.readException();
            str = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        Parcel obtain3 = Parcel.obtain();
        Parcel obtain4 = Parcel.obtain();
        boolean z;
        try {
            obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, obtain3, obtain4, 0);
            obtain4.readException();
            // Any nonzero reply becomes true.
            z = obtain4.readInt() != 0;
        } finally {
            obtain4.recycle();
            obtain3.recycle();
        }
        return new Pair(str, Boolean.valueOf(z));
    }
}
