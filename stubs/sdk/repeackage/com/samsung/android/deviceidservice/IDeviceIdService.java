/*
 * Stand-in for Samsung's device-id service interface (the AIDL that OAID helper libraries ship as
 * repeackage.com.samsung.android.deviceidservice), which no registry serves: only the members the app
 * calls. asInterface wraps a bound service's binder; getOAID asks that service for the id over the
 * binder, as the AIDL's proxy does. This machine has no Samsung service, so nothing binds to one.
 */
package repeackage.com.samsung.android.deviceidservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getOAID() throws RemoteException;

    abstract class Stub {
        static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdService) return (IDeviceIdService) local;
            return new IDeviceIdService() {
                @Override
                public String getOAID() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
