/*
 * Binder glue for a device-ID service, written in the shape of an AIDL stub. asInterface returns
 * null for a null binder. It returns the local object when the binder lives in this process and
 * implements the interface. Otherwise it wraps the binder in Proxy2. Proxy2 only exposes the raw
 * binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OaidInterface extends IInterface {
    public static abstract class Stub extends Binder implements OaidInterface {
        public static OaidInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The descriptor must equal the one the service registered, or the local lookup fails
            // and a proxy is made instead.
            IInterface iInterface = obj.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iInterface != null && (iInterface instanceof OaidInterface)) {
                return (OaidInterface) iInterface;
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements OaidInterface {
            /**
             * Holds the remote binder, which asBinder hands back unchanged.
             */
            public IBinder mRemote;

            public Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

    }

}
