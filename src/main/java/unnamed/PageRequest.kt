package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of live/get_live_list: one page of the live rooms of a [type] (a home tab), [status] picks their state. */
@Serializable
data class PageRequest(val page: Int, @SerialName("page_size") val pageSize: Int, val type: Int, val status: Int) {
    /** One page of ten of the notices of a category ([type]), as the message centre asks for them. */
    constructor(type: Int, page: Int) : this(page, 10, type, 0)
}
