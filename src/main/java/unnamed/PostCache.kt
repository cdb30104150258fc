package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import androidx.room.withTransaction
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// The post cache of a post's page (CommentsViewModel): ItemStoreRepository keeps the post that posts_detail gives
// as a t_posts_feed row of type 0 in the app database, and the page shows that row as a MappedItem.

/** The API settings that ItemStoreRepository and UserSearchRepository are handed; neither reads one. */
class ApiConfig2 @Inject constructor()

/** What the repositories over the API and the app database are built on. */
open class BaseRepository(api: ApiService2, config: ApiConfig2, database: PlatformDatabase) {
    /** [call]'s data as a Result ([apiResult]), BContinuation's fetch; the repositories built on this one inline the same steps. */
    @JvmName("fetch")
    suspend fun <T> fetch(call: suspend () -> ApiResponse<T>): Result<T> = apiResult(call)
}

typealias ServerException = ApiException

/** The post that ItemStoreRepository fetches. */
typealias Entity = ThreadItem

/** The cached posts of the app database (t_posts_feed). */
@Dao
interface PostCacheDao {
    @Upsert
    suspend fun save(row: ThreadItemEntity)

    /** The cached post [postId] (the page's row, type 0), or null while there is none. */
    @Query("select * from t_posts_feed where type = 0 and post_id = :postId")
    fun getComments(postId: Int): Flow<ThreadItemEntity?>

    /** The cached feed of [type], newest first. */
    @Query("select * from t_posts_feed where type = :type order by create_time desc")
    fun feed(type: Int): PagingSource<Int, ThreadItemEntity>

    @Upsert
    suspend fun saveAll(rows: List<ThreadItemEntity>)

    @Query("delete from t_posts_feed where type = :type")
    suspend fun clear(type: Int)

    @Query("update t_posts_feed set is_praise = :liked, praise_count = praise_count + :change where post_id = :postId")
    suspend fun setPraise(postId: Int, liked: Boolean, change: Int)
}

fun PlatformDatabase.commentDao(): PostCacheDao = entityDao()

/** Fetches the post and stores it in the cache, which its page then shows. */
suspend fun ItemStoreRepository.fetchAndStore(id: Int): Result<Entity> = fetchThread(id)

/** praise_posts, or cancel_praise_posts when the post is liked already; the cached rows follow, as the feed's like does. */
suspend fun ItemStoreRepository.toggleLike(post: MappedItem) {
    val request = ActionRequest(post.id)
    val response = if (post.isPraise) api.submitAction(request) else api.submitActionRetry(request)
    if (!response.isSuccess()) throw ApiException(response.code, response.msg)
    database.commentDao().setPraise(post.id, !post.isPraise, if (post.isPraise) -1 else 1)
}

/** posts_detail's post as a t_posts_feed row of [type]; the detail says nothing of the viewer, so is_self is 0. */
object EntityMapper {
    fun toRecord(item: ThreadItem, type: Int) = ThreadItemEntity(
        type, "$type-${item.id}", item.id, item.userId, item.avatar, item.gender, item.nickname, item.avatarCircle,
        item.followState, false, item.postsType, item.address, item.createTime, item.status, item.isPraise,
        item.praiseCount, item.browseCount, item.commentCount, item.shareCount, item.content, item.nobilityId,
        0, "", 0, "", Json.encodeToString(ListSerializer(ThreadFileSerializer.INSTANCE), item.fileList),
    )
}

/** A cached post as its page shows it. */
data class MappedItem(
    val id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val images: List<String> = emptyList(),
    val isPraise: Boolean = false,
    val praiseCount: Int = 0,
    val commentCount: Int = 0,
    val browseCount: Int = 0,
    @JvmField val names: List<String> = emptyList(),
)

/** No row yet gives the empty post. */
fun ThreadItemEntity?.toMappedItem(): MappedItem = if (this == null) MappedItem() else MappedItem(
    postId.toInt(), nickname, avatar, content,
    Json.decodeFromString(ListSerializer(ThreadFileSerializer.INSTANCE), fileList).map { it.fileUrl },
    isPraise, praiseCount, commentCount, browseCount,
)

/**
 * Fills the cached feed of [type] (t_posts_feed) page by page from posts_list ([fetch] asks for a page): a refresh
 * replaces the feed with its first page, and the feed ends with the server's last page.
 */
@OptIn(ExperimentalPagingApi::class)
class PagingSource2(
    private val database: PlatformDatabase,
    private val type: Int = 0,
    private val fetch: suspend (Int) -> ApiResponse<PagedResp<ThreadItem>>,
) : RemoteMediator<Int, ThreadItemEntity>() {
    private var nextPage = 1

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ThreadItemEntity>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> nextPage
        }
        return try {
            val response = fetch(page)
            if (!response.isSuccess()) throw ApiException(response.code, response.msg)
            val data = response.data ?: throw EmptyDataException("接口返回数据为空")
            database.withTransaction {
                if (loadType == LoadType.REFRESH) database.entityDao().clear(type)
                database.entityDao().saveAll(data.items.map { EntityMapper.toRecord(it, type) })
            }
            nextPage = page + 1
            MediatorResult.Success(endOfPaginationReached = data.items.isEmpty() || page >= data.pageCount)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}

/** The cached feed that [PagedSourceRepository]'s pager [index] shows: 0 the type-0 feed, 1 the type-2 feed. */
class PagedRemoteMediator(
    private val repository: PagedSourceRepository,
    private val index: Int,
) : () -> PagingSource<Int, ThreadItemEntity> {
    override fun invoke(): PagingSource<Int, ThreadItemEntity> =
        repository.database.entityDao().feed(if (index == 0) 0 else 2)
}

/** A cached feed post as the feed shows it. */
fun ThreadItemEntity.mapToUiPost(): MappedItem = toMappedItem()

/** A live room of the live list as the home grid shows it. */
fun LiveFeedItem.toUi(): HomeGridItem = this

/** The feed's pages: the live rooms ([posts]) and the cached posts ([liveItems]). */
data class FeedUiState(val posts: PagingFlowWrapper<HomeGridItem>, val liveItems: PagingFlowWrapper<MappedItem>)

/** What the post page keeps beside its post and comments. */
data class CommentsUiState(val targetId: Int)

/** A t_posts_feed row as the feed's paging code names it. */
typealias SourceItem = ThreadItemEntity

/** A cached feed row as the feed shows it (PagingFlowMapper). */
object FeedItemUiMapper {
    fun map(item: SourceItem): MappedItem = item.mapToUiPost()
}
