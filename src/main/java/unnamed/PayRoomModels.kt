package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.KSerializer

/** The anchor's paid-room detail dialog (VideoHostNavKey.PayDetailDialog) for the pay log [key]. */
class PayDetailDialog(@JvmField val key: String) : NavKey {
    /** The serializer's constructor ([seen] marks the fields it read). */
    constructor(seen: Int, key: String?, marker: Any?) : this(key.orEmpty())

    override fun equals(other: Any?) = other is PayDetailDialog && other.key == key
    override fun hashCode() = key.hashCode()

    companion object {
        fun serializer(): KSerializer<PayDetailDialog> = PayDetailDialogSerializer.INSTANCE as KSerializer<PayDetailDialog>
    }
}

/** The anchor's paid-room setting (VideoHostNavKey.SetPayRoom), before going live or in the room; [paid] as the room's pages read it. */
class SetPayRoom(@JvmField val beforeLive: Boolean) : NavKey {
    constructor(seen: Int, beforeLive: Boolean, marker: Any?) : this(beforeLive)

    val paid: Boolean get() = beforeLive

    override fun equals(other: Any?) = other is SetPayRoom && other.beforeLive == beforeLive
    override fun hashCode() = beforeLive.hashCode()

    companion object {
        fun serializer(): KSerializer<SetPayRoom> = SetPayRoomSerializer.instance as KSerializer<SetPayRoom>
    }
}

/** A page of one paid room's entries (pay_log_id), [pageSize] a page. */
class GetPayRoomRecordsChildRequest(@JvmField val payLogId: String, @JvmField val page: Int, @JvmField val pageSize: Int = 10) {
    constructor(seen: Int, payLogId: String?, page: Int, pageSize: Int, marker: Any?) :
        this(payLogId.orEmpty(), page, if (seen and 4 != 0) pageSize else 10)
}

/** A price of the paid room (atom.core.model.live.pay.RoomPrice): [money] diamonds, under [id]. */
@kotlinx.serialization.Serializable(with = RoomPrice.Serializer::class)
class RoomPrice(@JvmField val id: Int, @JvmField val money: Int) {
    /** PaidRoomViewModel's reading: the choice is shown and charged by its diamonds. */
    val name: String get() = money.toString()
    val amount: Int get() = money

    /** The serializer's constructor ([seen] marks the fields it read). */
    constructor(seen: Int, id: Int, money: Int, marker: Any?) : this(id, money)

    /** [RoomPriceSerializer] under the type it reads and writes (the Java class implements the raw GeneratedSerializer). */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<RoomPrice> by (RoomPriceSerializer.INSTANCE as KSerializer<RoomPrice>)
}
