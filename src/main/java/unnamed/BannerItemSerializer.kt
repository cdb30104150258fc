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

/** Serializer of [BannerItem]: every field is optional and defaults to 0 or "". */
object BannerItemSerializer : KSerializer<BannerItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.BannerItem") {
        element<Int>("id", isOptional = true)
        element<String>("title", isOptional = true)
        element<String>("imgUrl", isOptional = true)
        element<String>("targetUrl", isOptional = true)
        element<Int>("targetType", isOptional = true)
        element<Int>("sort", isOptional = true)
        element<String>("content", isOptional = true)
        element<Int>("showType", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BannerItem = decoder.decodeStructure(descriptor) {
        var id = 0; var title = ""; var imgUrl = ""; var targetUrl = ""
        var targetType = 0; var sort = 0; var content = ""; var showType = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                1 -> title = decodeStringElement(descriptor, 1)
                2 -> imgUrl = decodeStringElement(descriptor, 2)
                3 -> targetUrl = decodeStringElement(descriptor, 3)
                4 -> targetType = decodeIntElement(descriptor, 4)
                5 -> sort = decodeIntElement(descriptor, 5)
                6 -> content = decodeStringElement(descriptor, 6)
                7 -> showType = decodeIntElement(descriptor, 7)
                else -> Errors.unknownField(index)
            }
        }
        BannerItem(id, title, imgUrl, targetUrl, targetType, sort, content, showType)
    }

    override fun serialize(encoder: Encoder, value: BannerItem) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.title)
        encodeStringElement(descriptor, 2, value.imgUrl)
        encodeStringElement(descriptor, 3, value.targetUrl)
        encodeIntElement(descriptor, 4, value.targetType)
        encodeIntElement(descriptor, 5, value.sort)
        encodeStringElement(descriptor, 6, value.content)
        encodeIntElement(descriptor, 7, value.showType)
    }
}
