package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public final class SamsungOaidProvider implements IRemoteStringService {

    @Override
    public final String getString(IBinder binder) throws RemoteException {

        // asInterface gives null for a null binder. That case is raised as RemoteQueryException rather
        // than a NullPointerException.
        IDeviceIdService service = IDeviceIdService.Stub.asInterface(binder);
        if (service == null) {
            throw new RemoteQueryException("IDeviceIdService is null");
        }
        // Remote call. A RemoteException propagates to the caller.
        return service.getOAID();
    }
}
