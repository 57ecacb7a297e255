/*
 * Binder interface for an OAID service. asInterface returns the in-process implementation when the
 * binder has one, and otherwise wraps the binder in Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOaidService extends IInterface {

	abstract class Stub extends Binder implements IOaidService {

		public static IOaidService asInterface(IBinder b) {
			if (b == null) {
				return null;
			}
			IInterface iInterface = b.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
			if (iInterface != null && iInterface instanceof IOaidService) {
				return (IOaidService) iInterface;
			}
			// The remote binder, or a local object of another type, is wrapped in Proxy2, which
			// adds only asBinder.
			return new Proxy2(b);
		}

		public static class Proxy2 implements IOaidService {

			public IBinder remote;

			public Proxy2(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}
		}

	}

}
