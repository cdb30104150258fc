/*
 * Reads and writes a CommonFanClub as a two-field record by handing the work to the generated
 * serializer of the private Fields class, copying id and ownerId across in each direction.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [CommonFanClub] (the fan club page's key): id and ownerId, both required. */
object CommonFanClubSerializer : KSerializer<CommonFanClub> {
    /**
     * Neither field has a default, so decoding input that lacks either one fails instead of
     * building a CommonFanClub.
     */
    @Serializable
    private class Fields(val id: String, val ownerId: String)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): CommonFanClub =
        Fields.serializer().deserialize(decoder).let { CommonFanClub(it.id, it.ownerId) }

    override fun serialize(encoder: Encoder, value: CommonFanClub) =
        Fields.serializer().serialize(encoder, Fields(value.id, value.ownerId))
}
