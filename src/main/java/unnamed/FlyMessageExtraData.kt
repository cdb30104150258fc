package unnamed

/** The extra of a broadcast fly message: what the message is about. */
sealed class FlyMessageExtraData {
    /** A gift's fly message: which gift ([GiftExtraDataSerializer]). */
    class Gift(@JvmField val giftId: Int = 0) : FlyMessageExtraData() {
        /** The serializer's constructor: bit 0 of [seen] tells that gift_id was present (absent, it is 0). */
        constructor(seen: Int, giftId: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(if (seen and 1 != 0) giftId else 0)
    }
}
