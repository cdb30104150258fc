/*
 * Converts PullMsgRequest to and from its wire form through the private mirror class Fields, so
 * the descriptor, decoding and encoding all share one declared shape. @EncodeDefault keeps type
 * and limit in the output even at their defaults. Empty convId and lastMsgId may be dropped by a
 * format that omits defaults.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [PullMsgRequest], the `msg.pull` frame: type, convId, lastMsgId and limit (20). */
@OptIn(ExperimentalSerializationApi::class)
object PullMsgRequestSerializer : KSerializer<PullMsgRequest> {
    @Serializable
    private class Fields(
        @EncodeDefault val type: String = "msg.pull",
        val convId: String = "",
        val lastMsgId: String = "",
        @EncodeDefault val limit: Int = 20
    )

    override val descriptor = Fields.serializer().descriptor

    /**
     * A frame missing fields decodes to the defaults: empty ids and a limit of 20.
     */
    override fun deserialize(decoder: Decoder): PullMsgRequest =
        Fields.serializer().deserialize(decoder).let { PullMsgRequest(it.type, it.convId, it.lastMsgId, it.limit) }

    override fun serialize(encoder: Encoder, value: PullMsgRequest) =
        Fields.serializer().serialize(encoder, Fields(value.type, value.convId, value.lastMsgId, value.limit))
}
