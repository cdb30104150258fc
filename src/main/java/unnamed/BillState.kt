package unnamed

import androidx.compose.runtime.mutableStateListOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One programme of a room's playbill: its [id] and [title]. */
@Serializable
data class BillEntry(val id: Int = 0, val title: String = "")

/** The room's playbill as the last playbill message gave it ([PlayBillHandler]). */
class BillState {
    val items = mutableStateListOf<BillEntry>()
}

/** The anchor's playbill as the playbill request answers it: its programmes ([playbill]), read by [PlaylistDtoSerializer]. */
class PlaylistDto(@JvmField val playbill: List<BillEntry> = emptyList()) {
    /** The serializer's constructor: bit 0 of [seen] tells whether the message had the list. */
    constructor(seen: Int, playbill: List<BillEntry>?, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (seen and 1 != 0 && playbill != null) playbill else emptyList())

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BillEntry.serializer()) })
    }
}
