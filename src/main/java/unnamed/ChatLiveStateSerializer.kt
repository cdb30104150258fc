/*
 * Reads and writes ChatLiveState through a private serializable mirror, Fields: decoding reads a
 * Fields and copies both values into a ChatLiveState, and encoding copies them back, so the wire
 * shape is the one Fields declares.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [ChatLiveState] (RemoteUserLiveState): liveLogId and liveState, both optional. */
object ChatLiveStateSerializer : KSerializer<ChatLiveState> {
    /**
     * A missing key decodes as its default: an empty liveLogId and a liveState of 0.
     */
    @Serializable
    private class Fields(val liveLogId: String = "", val liveState: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): ChatLiveState =
        Fields.serializer().deserialize(decoder).let { ChatLiveState(it.liveLogId, it.liveState) }

    override fun serialize(encoder: Encoder, value: ChatLiveState) =
        Fields.serializer().serialize(encoder, Fields(value.liveLogId, value.liveState))
}
