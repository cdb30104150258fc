/*
 * Encodes an ExchangeRoute as a two-element structure: the account type as its constant's name,
 * and an optional, nullable guild id. Decoding starts from LIVE and null, so an element that is
 * absent keeps that default. It reads element indexes until DECODE_DONE, and any other index
 * throws through Errors.unknownField.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The exchange page's key: the wallet account exchanged from and, for a guild's account, the guild. */
object ExchangeRouteSerializer : KSerializer<ExchangeRoute> {
    private val typeSerializer = object : KSerializer<ExchangeType> {
        // The constant is written as its name, so LIVE becomes "LIVE". valueOf throws
        // IllegalArgumentException for a string that matches no constant.
        override val descriptor = PrimitiveSerialDescriptor("c.core.enums.AccountType", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder) = ExchangeType.valueOf(decoder.decodeString())
        override fun serialize(encoder: Encoder, value: ExchangeType) = encoder.encodeString(value.name)
    }
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("c.core.navigation.routes.AccountRoute.Exchange") {
        // guildId is marked optional, so a format may leave it out, and decoding then keeps it
        // null.
        element("type", typeSerializer.descriptor); element("guildId", Int.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ExchangeRoute = decoder.decodeStructure(descriptor) {
        var type = ExchangeType.LIVE; var guildId: Int? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decodeSerializableElement(descriptor, 0, typeSerializer)
                1 -> guildId = decodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable)
                else -> Errors.unknownField(index)
            }
        }
        ExchangeRoute(type, guildId)
    }

    override fun serialize(encoder: Encoder, value: ExchangeRoute) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, typeSerializer, value.type)
        // guildId is written on every call, null included, and element 0 is written before element
        // 1, in the descriptor's order.
        encodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable, value.guildId)
    }
}
