/*
 * Receives download snapshots from another process over Binder. A transaction with code 1 is
 * checked against the callback interface descriptor, and its parcel is turned into a
 * MessageSnapshot, or null when the leading int is 0. The result goes to onSnapshot, so the
 * instance must also be a DownloadCallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public abstract class FileDownloadCallbackStub extends Binder implements DownloadListener {
    public FileDownloadCallbackStub() {
        attachInterface(this, "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            // Binder's reserved descriptor query, IBinder.INTERFACE_TRANSACTION, is answered with
            // the same descriptor registered in the constructor.
            if (i == 1598968902) {
                parcel2.writeString("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
                return true;
            }
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel.enforceInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
        ((DownloadCallback) this).onSnapshot(parcel.readInt() != 0 ? (MessageSnapshot) MessageSnapshot.CREATOR.createFromParcel(parcel) : null);
        return true;
    }
}
