/*
 * Reads and writes OwnerKey through a private serializable shape that holds a single id element.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [OwnerKey]: one required int element, id. */
object OwnerKeySerializer : KSerializer<OwnerKey> {
    @Serializable
    private class Fields(val id: Int)

    /**
     * Reusing Fields' descriptor gives the encoded form Fields' serial name and element names.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): OwnerKey =
        OwnerKey(1, Fields.serializer().deserialize(decoder).id, null)

    override fun serialize(encoder: Encoder, value: OwnerKey) =
        Fields.serializer().serialize(encoder, Fields(value.id))
}
