package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [RocketUpgradePayload] (a rocket gift's new level): gift_id and level, each 0 when absent. */
object RocketUpgradePayloadSerializer : KSerializer<RocketUpgradePayload> {
    @Serializable
    private class Fields(@SerialName("gift_id") val giftId: Int = 0, val level: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): RocketUpgradePayload =
        Fields.serializer().deserialize(decoder).let { RocketUpgradePayload(it.giftId, it.level) }

    override fun serialize(encoder: Encoder, value: RocketUpgradePayload) =
        Fields.serializer().serialize(encoder, Fields(value.giftId, value.level))
}
