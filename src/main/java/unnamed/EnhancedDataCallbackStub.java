package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EnhancedDataCallbackStub extends Binder implements IInterface {
    public EnhancedDataCallbackStub() {
        attachInterface(this, "com.mcs.aidl.IEnhancedDataCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            parcel.enforceInterface("com.mcs.aidl.IEnhancedDataCallback");
            String data = getData();
            parcel2.writeNoException();
            parcel2.writeString(data);
            return true;
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION
        if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("com.mcs.aidl.IEnhancedDataCallback");
        return true;
    }

    public abstract String getData();
}
