/*
 * Encodes and decodes MyNumber through the private Fields class, so the descriptor and the wire
 * form are Fields' seven properties.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [MyNumber]: seven numbers, each 0 when absent. */
object MyNumberSerializer : KSerializer<MyNumber> {
    @Serializable
    private class Fields(
        val number: Int = 0,
        val credit: Int = 0,
        val willExpireDays: Int = 0,
        val expireTimestamp: Int = 0,
        val price: Long = 0L,
        val isExpire: Int = 0,
        val isUsing: Int = 0
    )

    override val descriptor = Fields.serializer().descriptor

    /**
     * Keys absent from the input take Fields' defaults, so {"number":5} gives MyNumber(5, 0, 0, 0,
     * 0, 0, 0).
     */
    override fun deserialize(decoder: Decoder): MyNumber = Fields.serializer().deserialize(decoder).let {
        MyNumber(it.number, it.credit, it.willExpireDays, it.expireTimestamp, it.price, it.isExpire, it.isUsing)
    }

    override fun serialize(encoder: Encoder, value: MyNumber) = Fields.serializer().serialize(
        encoder,
        Fields(value.number, value.credit, value.willExpireDays, value.expireTimestamp, value.price, value.isExpire, value.isUsing)
    )
}
