/*
 * Reads and writes ServantConfig as a structure of two string elements: index 0 is the WeChat
 * field and index 1 is the phone field. Decoding reads element indices until DECODE_DONE, so the
 * fields may arrive in any order or be missing, and a missing one stays "". Encoding always writes
 * both.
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

/** Serializer of [ServantConfig]: both fields are optional and default to "". */
object ServantConfigSerializer : KSerializer<ServantConfig> {
    /**
     * The order of these elements fixes the indices that deserialize and serialize use, so
     * reordering them would swap the two fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ServantConfig") {
        element<String>("servantWechat", isOptional = true)
        element<String>("servantPhone", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ServantConfig = decoder.decodeStructure(descriptor) {
        var wechat = ""; var phone = ""
        while (true) {
            // Any index other than 0 or 1 goes to Errors.unknownField.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> wechat = decodeStringElement(descriptor, 0)
                1 -> phone = decodeStringElement(descriptor, 1)
                else -> Errors.unknownField(index)
            }
        }
        ServantConfig(wechat, phone)
    }

    override fun serialize(encoder: Encoder, value: ServantConfig) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.servantWechat)
        // Both fields are written even when they are empty.
        encodeStringElement(descriptor, 1, value.servantPhone)
    }
}
