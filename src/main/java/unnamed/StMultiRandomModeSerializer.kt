/*
 * A hand-written serializer in which one descriptor fixes the element indices 0 to 3. Deserialize
 * fills locals that start at their defaults from whatever indices the decoder reports, and
 * serialize writes all four in index order. The extra field goes through its own serializer in
 * both directions.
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

/** Serializer of [StMultiRandomMode]: `{"code", "type", "content", "extra"}`, each optional (0, 0, "" and an extra of mode 0). */
object StMultiRandomModeSerializer : KSerializer<StMultiRandomMode> {
    /**
     * Fetched once, so the descriptor, the reads and the writes all use the same extra serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val extraSerializer = StMultiRandomModeExtraSerializer.INSTANCE as KSerializer<StMultiRandomModeExtra>

    /**
     * The order of the elements sets the indices that deserialize and serialize address, so
     * reordering them would send values to the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("c.core.model.ws.battle.StMultiRandomMode") {
        element<Int>("code", isOptional = true)
        element<Int>("type", isOptional = true)
        element<String>("content", isOptional = true)
        element("extra", extraSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): StMultiRandomMode = decoder.decodeStructure(descriptor) {
        var code = 0
        var type = 0
        var content = ""
        // Absent keys keep these values. For example, {"type":2} decodes to code 0, type 2,
        // content "" and an extra of mode 0.
        var extra = StMultiRandomModeExtra()
        // Keys may arrive in any order and any may be missing. The loop ends only on DECODE_DONE,
        // and if an index is reported twice, the later value wins.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> code = decodeIntElement(descriptor, 0)
                1 -> type = decodeIntElement(descriptor, 1)
                2 -> content = decodeStringElement(descriptor, 2)
                3 -> extra = decodeSerializableElement(descriptor, 3, extraSerializer)
                else -> Errors.unknownField(index)
            }
        }
        StMultiRandomMode(code, type, content, extra)
    }

    /**
     * shouldEncodeElementDefault is never consulted, so every element is written, defaults
     * included.
     */
    override fun serialize(encoder: Encoder, value: StMultiRandomMode) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.code)
        encodeIntElement(descriptor, 1, value.type)
        encodeStringElement(descriptor, 2, value.content)
        encodeSerializableElement(descriptor, 3, extraSerializer, value.extra)
    }
}
