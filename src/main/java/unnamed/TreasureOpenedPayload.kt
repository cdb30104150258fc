package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker

/** The room's treasure-box-opened message: the [gift] the box gave; [TreasureOpenedPayloadSerializer] reads and writes it. */
class TreasureOpenedPayload(@JvmField val gift: Gift = Gift()) {
    /** The serializer's form: bit 0 of [seen] tells whether the message had the gift. */
    constructor(seen: Int, gift: Gift?, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (seen and 1 != 0 && gift != null) gift else Gift())

    /** The gift a treasure box gave, by its [id]. */
    @Serializable
    data class Gift(val id: Int) {
        constructor() : this(0)

        /** The form the serializer compares with: bit 0 of [mask] leaves [id] at 0. */
        constructor(id: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) 0 else id)
    }
}

/** The serializer of a treasure box's gift, as the opened message's serializer names it. */
object GiftSerializer {
    @JvmField val INSTANCE: KSerializer<TreasureOpenedPayload.Gift> = TreasureOpenedPayload.Gift.serializer()
}
