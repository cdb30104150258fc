/*
 * Binds to a remote service for a single string query and reports through a callback. onValue
 * receives a non-empty result, and onDone is reached on a binding failure, a null or empty result
 * or any exception. The connection keeps one context, so the same object is used for bindService
 * and unbindService.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

public final class OaidBindingConnection implements ServiceConnection {
    public final Callback callback;
    public final Context context;
    public final IRemoteStringService idProvider;

    /**
     * An Application is kept as is, and any other context is swapped for its application context,
     * so the binding is not tied to a shorter-lived component.
     */
    public OaidBindingConnection(Context context2, Callback oaidCallback, IRemoteStringService iRemoteStringService) {
        if (context2 instanceof Application) {
            this.context = context2;
        } else {
            this.context = context2.getApplicationContext();
        }
        this.callback = oaidCallback;
        this.idProvider = iRemoteStringService;
    }

    /**
     * A false return from bindService is turned into a RemoteQueryException and, like any other
     * exception thrown while binding, ends in callback.onDone.
     */
    public static void bindOaidService(Context context2, Intent intent, Callback oaidCallback, IRemoteStringService iRemoteStringService) {
        OaidBindingConnection oaidBindingConnection = new OaidBindingConnection(context2, oaidCallback, iRemoteStringService);
        try {
            if (oaidBindingConnection.context.bindService(intent, oaidBindingConnection, 1)) {
                Objects.toString(intent);
                return;
            }
            throw new RemoteQueryException("Service binding failed");
        } catch (Exception unused) {
            oaidBindingConnection.callback.onDone();
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.getClassName();
        try {
            // idProvider reads the string over the binder; a null or empty value is treated as a
            // failure and reported through onDone instead of onValue.
            String string = this.idProvider.getString(iBinder);
            if (string == null || string.length() == 0) {
                throw new RemoteQueryException("OAID/AAID acquire failed");
            }
            this.callback.onValue(string);
        } catch (Exception e) {
            this.callback.onDone();
        } finally {
            // The connection is only needed for a single query.
            try {
                this.context.unbindService(this);
                componentName.getClassName();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        componentName.getClassName();
    }
}
