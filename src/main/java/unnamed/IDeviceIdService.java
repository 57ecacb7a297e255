/*
 * Binder interface for a device ID service. The nested Stub turns a raw IBinder into an
 * IDeviceIdService, preferring an in-process implementation and otherwise wrapping the binder in
 * Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceIdService extends IInterface{

    static abstract class Stub extends Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }else
			{
				// An in-process object registered under this descriptor is returned as it is, so
				// no proxy is needed.
				IInterface iin = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
				if (iin != null && (iin instanceof  IDeviceIdService)) {
					return (IDeviceIdService) iin;
					
				}
				return new Proxy2(binder);
			}
        }

		public static class Proxy2 implements IDeviceIdService {

			public IBinder remote;

			public Proxy2(IBinder remote
			) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}



		}
	}
}
