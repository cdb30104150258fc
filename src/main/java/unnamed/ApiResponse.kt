package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope of every backend answer: `{"code", "msg", "alert", "data"}`. Code 200 is success,
 * 1001 an expired session; alert 2 asks for the message as a dialog, any other value as a toast.
 */
@Serializable
data class ApiResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val alert: Int = 0,
    val data: T? = null,
) {
    val message: String get() = msg
    val showType: Int get() = alert
    val type: Int get() = alert
    val tipType: Int get() = alert
    val displayType: Int get() = alert

    fun isSuccess(): Boolean = code == 200

    /** [isSuccess] as the callers that read it as a property write it. */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean get() = code == 200
}

/** The payload of calls that answer with no data. */
@Serializable
class ApiNothing

/** One page of a list answer. */
@Serializable
data class PagedResp<T>(
    @SerialName("list") val items: List<T> = emptyList(),
    val page: Int = 1,
    val total: Int = 0,
    val pageCount: Int = 0,
) {
    val list: List<T> get() = items
    val pageNum: Int get() = page
    val totalPages: Int get() = pageCount
    val totalPage: Int get() = pageCount
    /** The number of items on this page. */
    val pageSize: Int get() = items.size
}

typealias ListType<T> = PagedResp<T>

/** A list handed to the screens; its items are read by the caller's own type. */
typealias ItemList = kotlinx.collections.immutable.ImmutableList<Any?>
