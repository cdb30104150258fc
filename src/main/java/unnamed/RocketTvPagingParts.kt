package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Upsert
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// RocketTvRepository's pages: its trending list goes through PagingMediator into the platform
// database's t_video rows (one per video and list, written by PagingLoadCoroutine), and its
// recommended list comes straight from the network. The first commit names no path for the page
// call: it asks the repository's own path, live/get_rocket_tv, for the page it wants.

/** One page of a list, as PagingMediator pages it. */
typealias PageResult<T> = PagedResp<T>

/** The page this one is, as PagingMediator compares it with the last. */
val PagedResp<*>.currentPage: Int get() = page

/** PagingMediator under the name RocketTvRepository builds it by. */
typealias DatabaseRemoteMediator<T> = PagingMediator<T>

/** A list's stored key, as CacheFetchLambda reads it. */
typealias PagingSourceCache = PageEntity

/** The lists' keys, as CacheFetchLambda reads them. */
val PagingMediator<*>.castMessages: CacheStore get() = cacheStore

/** The next page to ask for, as PagingMediator reads it. */
fun PageEntity.nextKey(): Int? = nextKey

/** PagingMediator's page-writing step: its pages are pages of videos. */
@Suppress("UNCHECKED_CAST")
suspend fun PagingMediator<*>.loadPage(loadType: LoadType, page: PageResult<*>) =
    PagingLoadCoroutine(loadType, this, page as ListType<ResponseItem>)

/** The base address of a call that takes the client's own. */
val ApiOptions.DEFAULT: String? get() = null

/** Posts to [apiPath] (after [baseUrl] when given) with no body; the answer's data is kept as JSON. */
suspend fun sendApiRequest(client: HttpClient, baseUrl: String?, apiPath: String): ApiResponse<JsonElement> =
    sendRequest(client, HttpMethod.Post, null, baseUrl, apiPath)

/** The body of a page of videos: page [pageNum] of [pageSize], of the [state] and rocket ([isRocket] 1) asked for. */
@Serializable
data class PagingRequest(
    @SerialName("page") val pageNum: Int,
    @SerialName("page_size") val pageSize: Int,
    val state: Int,
    @SerialName("is_rocket") val isRocket: Int,
)

/** One page of videos, as PageLoader asks for it. */
suspend fun ApiClientImpl.loadPage(request: PagingRequest): ApiResponse<PagedResp<ResponseItem>> =
    sendRequest(httpClient, HttpMethod.Post, request, null, "api/api/v1/live/get_rocket_tv")

/** A name of a video's tag, category or actor. */
@Serializable
data class NamedTag(val name: String = "")

/** A video's tags, categories and actors. */
@Serializable
data class TagGroups(
    val tags: List<NamedTag> = emptyList(),
    val categories: List<NamedTag> = emptyList(),
    val actors: List<NamedTag> = emptyList(),
)

/** Who uploaded a video. */
@Serializable
data class Uploader(val id: Int = 0, val name: String = "")

/** A video of a page, as the backend lists it. */
@Serializable
data class ResponseItem(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    @SerialName("video_url") val videoUrl: String = "",
    @SerialName("preview_url") val previewUrl: String = "",
    @SerialName("tag_groups") val tagGroups: TagGroups = TagGroups(),
    val description: String = "",
    val duration: Int = 0,
    @SerialName("publish_time") val publishTime: Long = 0,
    val source: String = "",
    val language: String = "",
    val uploader: Uploader = Uploader(),
    val region: String = "",
    val quality: String = "",
    val code: String = "",
    val slug: String = "",
    val views: Int = 0,
    val status: Int = 0,
    val keywords: List<String> = emptyList(),
    val extra: String = "",
)

/** Values as t_video's text columns keep them. */
object TypeConverters {
    fun toText(time: Long): String = time.toString()
}

/**
 * A stored video of the list [type] (the mediator's pageSize: 1 for trending); its tags,
 * categories, actors and keywords are comma-joined names.
 */
@Entity(tableName = "t_video", primaryKeys = ["id", "type"])
data class ItemEntity(
    val id: Int,
    val type: Int,
    val title: String,
    val cover: String,
    val videoUrl: String,
    val previewUrl: String,
    val localPath: String,
    val tags: String,
    val categories: String,
    val actors: String,
    val description: String,
    val duration: Int,
    val publishTime: String,
    val source: String,
    val language: String,
    val uploaderId: Int,
    val uploaderName: String,
    val region: String,
    val quality: String,
    val code: String,
    val slug: String,
    val views: Int,
    val status: Int,
    val keywords: String,
    val extra: String,
)

/** The stored videos (t_video) of each list. */
@Dao
interface PagingDbHolder {
    @Query("DELETE FROM t_video WHERE type = :type")
    suspend fun clearData(type: Int)

    @Upsert
    suspend fun upsertAll(items: List<ItemEntity>)

    /** The videos of the list [type] in the order they were stored. */
    @Query("SELECT * FROM t_video WHERE type = :type ORDER BY rowid")
    fun pagingSource(type: Int): PagingSource<Int, ItemEntity>
}

/**
 * RocketTvRepository's pagers' sources, by [kind]: 0 the pages of PageLoader straight from the
 * network, 1 the trending videos its mediator stores (list 1). (The PagingSourceFactory class is
 * DiamondFlowRepository's.)
 */
@Suppress("UNCHECKED_CAST")
fun PagingSourceFactory(owner: RocketTvRepository, kind: Int): () -> PagingSource<Int, Any> = {
    if (kind == 1) {
        owner.database.pagingDbHolder().pagingSource(1) as PagingSource<Int, Any>
    } else {
        object : PagingSource<Int, Any>() {
            override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
                val page = params.key ?: 1
                val response = PageLoader(owner)(page)
                if (!response.isSuccess()) throw ApiException(response.code, response.message)
                val items = response.data?.items.orEmpty()
                LoadResult.Page(items, if (page > 1) page - 1 else null, if (items.isNotEmpty() && page < response.data!!.totalPages) page + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
