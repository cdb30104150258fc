/*
 * A hand-written serializer for ChatRecordsNavKey with a single Long element, logId. Decoding
 * loops over element indices until the decoder says it is done and notes whether logId appeared.
 * Encoding always writes it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The chat records page's key (ChatRecordsNavKey, a Java class the serialization plugin does not see): its log id. */
object ChatRecordsNavKeySerializer : KSerializer<ChatRecordsNavKey> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ChatRecordsNavKey") { element<Long>("logId") }

    override fun deserialize(decoder: Decoder): ChatRecordsNavKey = decoder.decodeStructure(descriptor) {
        var logId = 0L
        // The value becomes 1 once logId is read. It goes to the key's constructor as its field
        // mask, with null as the marker; an absent logId leaves logId at 0 and the mask at 0.
        var seen = 0
        // Elements can arrive in any order, so the loop runs until the decoder returns
        // DECODE_DONE.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { logId = decodeLongElement(descriptor, 0); seen = 1 }
                else -> Errors.unknownField(index)
            }
        }
        ChatRecordsNavKey(seen, logId, null)
    }

    override fun serialize(encoder: Encoder, value: ChatRecordsNavKey) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.logId)
    }
}
