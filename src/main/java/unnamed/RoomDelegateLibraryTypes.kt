package unnamed

import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import android.widget.FrameLayout

/*
 * The names RoomDelegate and DispatchRunnable2 use and no file declares, with the members they call. RoomDelegate
 * merges the anchor's engine side of the PK ([AudioController]) with library classes (FileDownloader's service
 * proxy, the SVGA parser's completion callback, the OAID providers' binder queries); only the anchor's is reached.
 */

/** FileDownloader's service proxy under the names RoomDelegate writes. */
interface ProcessServiceRef {
    fun readByte(index: Int): Byte

    fun isAllowed(index: Int): Boolean

    fun onStop()

    fun refresh()

    fun attach(context: Context)

    fun isConnected(): Boolean

    fun isReady(): Boolean

    fun checkRoom(first: String, second: String): Boolean

    suspend fun suspendResult()
}

/** The SVGA parser's completion callback: the parsed entity, or a failure. */
interface CacheEntry {
    fun postToView(entity: SvgaEntity)

    fun onError()
}

/** An OAID provider's query of its bound service. */
fun interface RemoteBinderQuery {
    @Throws(RemoteException::class)
    fun query(binder: IBinder): String
}

/** The older form of an OAID provider's query of its bound service. */
fun interface RemoteBinderQueryLegacy {
    @Throws(RemoteException::class)
    fun query(binder: IBinder): String
}

/** What a result map's answer runs: [onSuccess] with the map when its "ret" is "0", then [onComplete] always. */
class ResultCallbacks(val onSuccess: (Map<*, *>) -> Unit, val onComplete: () -> Unit)

/** The app's VAP player view: the VAP view it holds, sized to the video's aspect ratio at the player's width. */
class VapPlayerView(context: Context) : FrameLayout(context) {
    val animView = VapAnimView(context).also { addView(it) }
}
