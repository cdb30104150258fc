/*
 * Declares one call that reads a string through a Binder; because the call may cross processes, it
 * can fail with RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface IRemoteStringService {

    String getString(IBinder binder) throws RemoteException;
}
