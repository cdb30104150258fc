/*
 * One class implementing four interfaces, whose behaviour depends on the type byte and on what the
 * untyped delegate holds. Several methods forward to a delegate cast to ProcessServiceRef, and
 * getString picks between two binder query types by type. The room and audio methods treat the
 * delegate as an AnchorViewModel and drive its TRTC cloud object. postToView expects a
 * WeakReference to a view, and type 5 prints a notification config. A delegate of the wrong class
 * makes these methods fail with ClassCastException, so each type must be paired with a matching
 * delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Notification;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RoomDelegate
        implements ProcessServiceRef, IRemoteStringService, CacheEntry, AudioController {

    /**
     * Read by the first constructor's switch, by getString against 7 and by toString against 5.
     */
    public final byte type;

    /**
     * Untyped and mutable; its class must fit whichever methods are called, e.g. an
     * AnchorViewModel for the room methods or a WeakReference for postToView.
     */
    public Object delegate;

    public RoomDelegate(byte type) {

        this.type = type;

        switch (type) {

            // Type 4 wraps an inner type-3 instance whose delegate is the thread pool, so this
            // object reaches the executor only through that inner RoomDelegate.
            case 4: {

                RoomDelegate base = new RoomDelegate((byte) 3, false);

                LinkedBlockingQueue queue = new LinkedBlockingQueue();

                NamedThreadFactory namedThreadFactory = new NamedThreadFactory("LauncherTask");

                TimeUnit timeUnit = TimeUnit.SECONDS;

                // Three core and three maximum threads with a 15-second keep-alive; the unbounded
                // queue makes extra tasks wait instead of creating more threads.
                ThreadPoolExecutor threadPoolExecutor =
                        new ThreadPoolExecutor(3, 3, 15L, timeUnit, queue, namedThreadFactory);

                // Lets even the three core threads exit after 15 idle seconds, so an idle pool
                // ends up holding no threads.
                threadPoolExecutor.allowCoreThreadTimeOut(true);

                base.delegate = threadPoolExecutor;

                this.delegate = base;

                break;
            }

            case 6:

                // Type 6 starts with an empty HashSet and type 9 with an empty SparseArray.
                this.delegate = new HashSet();

                break;

            case 9:

                this.delegate = new SparseArray();

                break;

            // Every other type, including 3, 5 and 7, throws here, so those instances must come
            // from the other two constructors.
            default:

                // FileDownloader's FileDownloadServiceProxy picks its service handler here: the body is the
                // library's and no built code reaches it.
                throw new UnsupportedOperationException("FileDownloadServiceProxy.<init>");
        }

    }

    /**
     * Lets the caller supply a ready-made delegate for any type, which the methods later cast to
     * the class they need.
     */
    public RoomDelegate(Object delegate, byte type) {

        this.type = type;

        this.delegate = delegate;

    }

    // Sets only the type and leaves the delegate unset.
    public RoomDelegate(byte type, boolean skipInit) {

        this.type = type;

    }

    @Override
    public byte readByte(int i2) {

        return ((ProcessServiceRef)this.delegate).readByte(i2);
    }

    @Override
    public boolean isAllowed(int i2) {

        return ((ProcessServiceRef)this.delegate).isAllowed(i2);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void refresh() {

        ((ProcessServiceRef)this.delegate).refresh();
    }

    @Override
    public void attach(Context context) {

        ((ProcessServiceRef)this.delegate).attach(context);
    }

    @Override
    public String getString(IBinder iBinder) throws RemoteException {

        byte b = this.type;

        // Every type except 7 uses the legacy query object; only type 7 uses RemoteBinderQuery.
        if (b != 7) {

            try {

                return ((RemoteBinderQueryLegacy) this.delegate).query(iBinder);

            } catch (RemoteQueryException e) {

                // Already the wrapping type, so it is rethrown as is rather than wrapped a second
                // time.
                throw e;

            } catch (RemoteException e) {

                throw e;

            } catch (Exception e) {

                // Any other exception is wrapped, so the query's failures leave getString only as
                // RemoteException or RemoteQueryException.
                throw new RemoteQueryException(e);

            }

        }

        else {

            try {

                return ((RemoteBinderQuery) this.delegate).query(iBinder);

            } catch (RemoteQueryException e) {

                throw e;

            } catch (RemoteException e) {

                throw e;

            } catch (Exception e) {

                throw new RemoteQueryException(e);

            }

        }
    }

    @Override
    public void muteRemoteUser(String str, boolean z) {

        // A null user id fails here with NullPointerException before the engine is touched.
        str.getClass();

        TrtcSession rtcEngine = ((AnchorViewModel) this.delegate).rtcEngine;

        rtcEngine.getClass();

        // The flag z goes straight through as the mute state for user str.
        rtcEngine.trtcCloud.muteRemoteAudio(str, z);
    }

    @Override
    public boolean isConnected() {

        return ((ProcessServiceRef)this.delegate).isConnected();
    }

    @Override
    public boolean isReady() {

        return ((ProcessServiceRef)this.delegate).isReady();
    }

    @Override
    public void onError() {


    }

    @Override
    public void onUserJoined(String str) {



        str.getClass();

        AnchorViewModel anchorViewModel = (AnchorViewModel) this.delegate;


        ((TrtcSession)anchorViewModel.rtcEngine).getClass();


    }
    @Override
    public final void onUsersUpdated(ArrayList arrayList) {


    }

    @Override
    public void postToView(SvgaEntity svgaInfoMessage) {

        // The weak reference may already be cleared, in which case the message is dropped without
        // error.
        SharedView mCountdownView = (SharedView)((WeakReference)this.delegate).get();
        if (mCountdownView != null) {

            int viewId = SharedView.viewId;

           mCountdownView.post(new DispatchRunnable2(svgaInfoMessage,mCountdownView,(byte)8));

        }

    }

    @Override
    public void connectOtherRooms(ArrayList arrayList) {

        try {

            AnchorViewModel anchorViewModel = (AnchorViewModel) this.delegate;

            int size = arrayList.size();

            int i = 0;

            // Loops by index; each element is cast to BattleUserUpdate, so any other element type
            // throws ClassCastException, which the catch rethrows unchanged.
            while (i < size) {

                Object next = arrayList.get(i);

                i++;

                BattleUserUpdate battleUserUpdate = (BattleUserUpdate) next;

                TrtcSession rtcEngine = anchorViewModel.rtcEngine;

                String str = battleUserUpdate.userId;

                String str2 = battleUserUpdate.roomId;

                rtcEngine.getClass();

                // Membership is checked by user id, not room id, so a user already listed is not
                // connected again.
                if (!rtcEngine.otherRoomIds.contains(str)) {

                    // The request is JSON text with keys strRoomId and userId, e.g.
                    // {"strRoomId":"r1","userId":"u1"}.
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("strRoomId", str2);

                    jsonObject.put("userId", str);

                    rtcEngine.trtcCloud.ConnectOtherRoom(jsonObject.toString());

                }
            }

        } catch (Throwable thrown) {

            // Rethrows the original throwable, including the checked JSONException from put,
            // without wrapping or declaring it.
            throw sneakyThrow(thrown);

        }
    }

    @Override
    public boolean checkRoom(String str, String str2) {

        return ((ProcessServiceRef)this.delegate).checkRoom(str,str2);
    }

    @Override
    public void disconnectOtherRooms() {


        ((AnchorViewModel)this.delegate).rtcEngine.trtcCloud.DisconnectOtherRoom();

    }

    @Override
    public Object suspendResult(Continuation continuation) {

        // Completes at once with Unit.INSTANCE and never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {

        // Only type 5 prints the notification config; every other type falls back to
        // Object.toString.
        if (this.type != 5) {

            return super.toString();

        }

        else {

            // A type-5 delegate that is not a Notification throws ClassCastException, and a null
            // one prints as "null".
            return "ForegroundServiceConfig{notificationId=17301506, notificationChannelId='filedownloader_channel', notificationChannelName='Filedownloader', notification="
                    + ((Notification) this.delegate) + ", needRecreateChannelId=true}";

        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to T is erased, so the throwable escapes unchanged and no RuntimeException is
        // ever returned; callers write throw sneakyThrow(...) only so the compiler sees the method
        // end.
        throw (T) thrown;
    }
}
