package unnamed

import io.ktor.http.HttpMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.Serializable

/** The customer-service list's page ([ListViewModel2]): its rows, which page it is and how many there are. */
data class ListState(
    val loading: Boolean = false,
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val items: ImmutableList<ListItem> = persistentListOf(),
)

/** What the list pages ([ListViewModel2], [ListViewModel3]) are asked to do. */
sealed interface ListIntent {
    /** Loads the list. */
    data object Load : ListIntent
}

/**
 * One row of the customer-service list: what it is called, what it opens and who answers there; or, as the wish-gift
 * page's loader (GiftCategoriesLoader) builds it, a gift category's [title] and its [items].
 */
data class ListItem(
    val id: String = "",
    val label: String = "",
    val action: String = "",
    val sender: String = "",
    val title: String = "",
    val items: ImmutableList<WishGift> = persistentListOf(),
)

/** The answer of the customer-service list: its rows and the page they are on. */
@Serializable
data class KfListData(val list: List<Entry> = emptyList(), val page: Page = Page()) {
    @Serializable
    data class Entry(val id: String = "", val label: String = "", val action: String = "", val sender: String = "")

    @Serializable
    data class Page(val current: Int = 0, val total: Int = 0)
}

/** The customer-service list of a user ([request] names the user); the tree names no path for it, so it is named from its caller. */
suspend fun ApiClient3.fetchKfResource(request: ChannelRequest): ApiResponse<KfListData> =
    (this as ApiClientImpl).httpClient.requestApi(HttpMethod.Post, request, "api/api/v1/common/get_kf_list")

/** This failure as the app shows it (its level and message). */
fun Throwable.asAppException(): AppException2 = CommonUtils.toAppException(this)

/** The list as the Compose screens take it: one that cannot change. */
fun <T> List<T>.toStableList(): ImmutableList<T> = toImmutableList()
