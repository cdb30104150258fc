package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of an IM gift message's gift ([GiftData]): giftId, giftName, giftPrice and giftIcon, all four required. */
object GiftDataSerializers {
    @JvmField
    val serializer: KSerializer<GiftData> = object : KSerializer<GiftData> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.GiftData") {
            element<Int>("giftId")
            element<String>("giftName")
            element<Int>("giftPrice")
            element<String>("giftIcon")
        }

        override fun serialize(encoder: Encoder, value: GiftData) = encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.giftId)
            encodeStringElement(descriptor, 1, value.giftName)
            encodeIntElement(descriptor, 2, value.giftPrice)
            encodeStringElement(descriptor, 3, value.giftIcon)
        }

        override fun deserialize(decoder: Decoder): GiftData = decoder.decodeStructure(descriptor) {
            var seen = 0
            var id = 0
            var name: String? = null
            var price = 0
            var icon: String? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeIntElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> price = decodeIntElement(descriptor, 2)
                    3 -> icon = decodeStringElement(descriptor, 3)
                    else -> throw SerializationException("Unexpected index $index")
                }
                seen = seen or (1 shl index)
            }
            GiftData(seen, id, name, price, icon, null)
        }
    }
}
