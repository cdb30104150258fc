/*
 * Converts the guild list, join-request list and guild search requests to and from their wire
 * form. Each serializer copies its request into a private @Serializable Fields class and lets that
 * class's generated serializer do the encoding, so the descriptor, field names and field order all
 * come from Fields; decoding copies the decoded Fields back into a new request.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [GetListRequest]: one page of a guild list of [GetListRequest.type]. */
object GetListRequestSerializer : KSerializer<GetListRequest> {
    /**
     * The property order here fixes the element order, and the page size travels under the name
     * page_size.
     */
    @Serializable
    private class Fields(val type: Int, val page: Int, @SerialName("page_size") val pageSize: Int)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GetListRequest =
        Fields.serializer().deserialize(decoder).let { GetListRequest(it.type, it.page, it.pageSize) }

    override fun serialize(encoder: Encoder, value: GetListRequest) =
        Fields.serializer().serialize(encoder, Fields(value.type, value.page, value.pageSize))
}

/** Serializer of [GetApplicationListRequest]: one page of the join requests of guild [GetApplicationListRequest.id] in a state. */
object GetApplicationListRequestSerializer : KSerializer<GetApplicationListRequest> {
    /**
     * For example, a request with id 7, state 1, page 2 and page size 20 encodes in JSON as
     * {"id":7,"state":1,"page":2,"page_size":20}.
     */
    @Serializable
    private class Fields(val id: Int, val state: Int, val page: Int, @SerialName("page_size") val pageSize: Int)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GetApplicationListRequest =
        Fields.serializer().deserialize(decoder).let { GetApplicationListRequest(it.id, it.state, it.page, it.pageSize) }

    override fun serialize(encoder: Encoder, value: GetApplicationListRequest) =
        Fields.serializer().serialize(encoder, Fields(value.id, value.state, value.page, value.pageSize))
}

/** Serializer of [SearchGuildRequest]: a guild search by keyword. */
object SearchGuildRequestSerializer : KSerializer<SearchGuildRequest> {
    /**
     * Only the keyword is sent, and decoding reads it alone.
     */
    @Serializable
    private class Fields(val keyword: String)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): SearchGuildRequest =
        SearchGuildRequest(Fields.serializer().deserialize(decoder).keyword)

    override fun serialize(encoder: Encoder, value: SearchGuildRequest) =
        Fields.serializer().serialize(encoder, Fields(value.keyword))
}
