package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [BigBonusPayload] (a lucky gift's big bonus): nick_name, multiple, gift_id, tips, each optional. */
object BigBonusPayloadSerializer : KSerializer<BigBonusPayload> {
    @Serializable
    private class Fields(
        @SerialName("nick_name") val nickName: String = "",
        val multiple: Int = 0,
        @SerialName("gift_id") val giftId: Int = 0,
        val tips: String = "",
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): BigBonusPayload =
        Fields.serializer().deserialize(decoder).let { BigBonusPayload(it.nickName, it.multiple, it.giftId, it.tips) }

    override fun serialize(encoder: Encoder, value: BigBonusPayload) =
        Fields.serializer().serialize(encoder, Fields(value.nickName, value.multiple, value.giftId, value.tips))
}
