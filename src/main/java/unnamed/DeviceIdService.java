/*
 * Client side of a Binder interface for a device-ID service. Stub.asInterface turns an IBinder
 * into a DeviceIdService, and Proxy2 performs the cross-process call that returns the ID string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    abstract class Stub extends Binder implements DeviceIdService {
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // A binder in this process that already implements the interface is used directly; any
            // other binder is wrapped in a Proxy2. A null binder yields null.
            IInterface iInterface = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iInterface == null || !(iInterface instanceof DeviceIdService)) {
                return new Stub.Proxy2(obj);
            }

            return (DeviceIdService) iInterface;
        }

        public static class Proxy2 implements DeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder obj) {
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // The interface token is written first and transaction code 1 is sent.
                    // readException rethrows any exception the remote side reported before the
                    // string is read. Both parcels are recycled in finally, even on failure.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    String deviceId = reply.readString();
                    return deviceId;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
