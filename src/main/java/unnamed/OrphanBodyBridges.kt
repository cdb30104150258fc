package unnamed

import coil3.toUri as coilToUri
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.utils.io.core.remaining
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.io.Segment
import kotlinx.io.Source
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// What the small orphan bodies (CharClassifier, CommandDispatchCoroutine2, SyncLaunchJob, RunCatchingCall,
// RemoveMemberCoroutine, ...) call and no file declares.

/** The text whose characters are drawn as images (the gift combo's digits, GiftBulletState). */
object ReplaceTextWithImage {
    /** Whether [c] is one that an image stands for: a digit. */
    @JvmStatic fun classifyChar(c: Char): Boolean = c.isDigit()
}

/** A command to the goods pages' view model, as CommandDispatchCoroutine2 hands it on. */
typealias CommandData = GoodsUiCommand

/** The goods pages' command, told to the view model as its other commands are. */
fun VoiceRoomViewModel.submitCategory(cmd: CommandData) = onEvent(cmd)

/** The exit SyncLaunchJob hands the audience's room (AudienceViewModel.handleAction's ExitAction): the server closed the room. */
object CoroutineContexts {
    val main: ExitReason get() = ForceClosed
}

/** The page and token RunCatchingCall asks for. */
@Serializable
data class RunCatchingInput(val requestPage: Int, val requestToken: String)

/** The room's API client (the app's ApiClientImpl) that RunCatchingCall fetches through. */
val RunCatchingReceiver.dataSource: ApiClient3 get() = provider.api.api

/** The paid room's request: its first page, by the room's id. */
fun RunCatchingReceiver.requestParams(): RunCatchingInput = RunCatchingInput(1, roomId)

/** RunCatchingCall's fetch: no file names its path, so it is the name the code gives. */
suspend fun ApiClientImpl.fetchUResource(input: RunCatchingInput): ApiResponse<JsonElement> = httpClient.post {
    url { path("fetchUResource") }
    contentType(ContentType.Application.Json)
    setBody(input)
}.body()

/** A member taken out of the guild (agent/kick_agent_user), RemoveMemberCoroutine's removal, over the repository's client. */
suspend fun ItemStoreRepository.removeMember(memberId: String): Result<Unit> = runCatching {
    val response = AgentApiClient(Json, (api as RemoteApiClient).httpClient).submitAgentChange(AgentChangeRequest(memberId))
    if (!response.isSuccess()) throw ApiException(response.code, response.message)
}

// MessageMapper.kt's names.

/** Coil's String.toUri, which MessageMapper's Uri.toBody (coil's toCoilUri) calls under this name. */
fun String.toUriBody(): coil3.Uri = coilToUri()

/** The persistent list whose default addAll and subList MessageMapper's appendAll and createRange copy. */
typealias SpecBuilder = PersistentList<Any?>

/** The part of a list that ImmutableList.subList answers (its private SubList). */
typealias BoundedSpec = ImmutableList<Any?>

fun BoundedSpec(source: ImmutableList<Any?>, fromIndex: Int, toIndex: Int): BoundedSpec = source.subList(fromIndex, toIndex)

/** The five values MessageMapper's toSnapshot hands on, under the names Snapshot2 gives them. */
class UiSnapshot(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?)

/** The snapshot of a [UiSnapshot] (MessageMapper's toSnapshot): its value holds the five fields by name. */
fun Snapshot2(assetId: Any?, onSale: Any?, lastPriceYuan: Any?, createdAt: Any?, createdBy: Any?): Snapshot2 =
    Snapshot2(mapOf("assetId" to assetId, "onSale" to onSale, "lastPriceYuan" to lastPriceYuan, "createdAt" to createdAt, "createdBy" to createdBy))

/** The bytes a read buffer holds (ktor's Source.remaining). */
val Source.size: Long get() = remaining

// The bodies below are kotlinx-io's and ktor's own (internal or private to them); no built code reaches them.
val Source.head: Segment? get() = throw UnsupportedOperationException("kotlinx.io.Buffer.head")
val Segment.data: ByteArray get() = throw UnsupportedOperationException("kotlinx.io.Segment.data")
val Segment.pos: Int get() = throw UnsupportedOperationException("kotlinx.io.Segment.pos")
val Segment.limit: Int get() = throw UnsupportedOperationException("kotlinx.io.Segment.limit")
fun checkByteCount(size: Long, byteCount: Long): Unit = throw UnsupportedOperationException("kotlinx.io.checkOffsetAndCount")
suspend fun io.ktor.utils.io.ByteReadChannel.parallelRead(first: io.ktor.utils.io.ByteWriteChannel, second: io.ktor.utils.io.ByteWriteChannel): Unit =
    throw UnsupportedOperationException("io.ktor.util.copyToBoth's coroutine")

/** A t_devices row as MessageMapper's createDeviceInfo reads it, under its names. */
typealias DeviceEntity = UserDeviceEntity

val UserDeviceEntity.system: String get() = version
val UserDeviceEntity.model: String get() = brandModel
val UserDeviceEntity.platformType: Int get() = deviceType
val UserDeviceEntity.deviceName: String get() = brand
val UserDeviceEntity.masterFlag: Int get() = if (master) 1 else 0
val UserDeviceEntity.ownerFlag: Int get() = if (self) 1 else 0
val UserDeviceEntity.createdAt: String get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(lastLoginTimestamp))

/** This time, written in [pattern], in milliseconds since 1970. */
fun String.toUnixTimestamp(pattern: String): Long = SimpleDateFormat(pattern, Locale.ROOT).parse(this)!!.time

/** A t_management row under the names MessageMapper's toUserProfile and toUiManageUser read (as toPaginationBlock maps it). */
val ManagementEntity.uid: String get() = targetUid
val ManagementEntity.genderCode: Int get() = gender
val ManagementEntity.phone: String get() = userNumber
val ManagementEntity.operateUser: String get() = operatorNickname

// ParallelLoadLambda's reads on the video anchor.

/** The signed-in account as the anchor's room session holds it (ParallelLoadLambda): its id is the user id. */
class AccountStore(private val sessions: UserSessionManager) {
    fun current(): SignedInAccount = SignedInAccount(sessions.userId)
}

data class SignedInAccount(val id: String)

val BulletOverlayManager.accountStore: AccountStore get() = AccountStore(host.repository)

/** The anchor's services as ParallelLoadLambda reaches them: the sync of the signed-in account. */
class AnchorServices(val syncService: AccountSyncService)

/** Loads the signed-in user's own profile, identity, live state, room and gallery into their database (UserInfoWorker's sync); [userId] is that user. */
class AccountSyncService(private val repository: LiveApiRepository) {
    suspend fun sync(userId: String) = atom.sync.worker.UserInfoWorker.Syncer(repository).sync()
}

val AnchorViewModel.services: AnchorServices
    get() = AnchorServices(AccountSyncService(LiveApiRepository(UserRemoteApi(source.json, api.liveApi.httpClient), source.repository)))

// The post thread's page writers (postRefreshLoader, PageLoadContinuation).

/**
 * A post thread's remote mediator as postRefreshLoader and PageLoadContinuation write its pages: the thread
 * ([threadId]), its key among the stored keys ([cacheKey]), the key store and the thread's rows.
 */
class RemoteMediator2(
    val threadId: Int,
    val cacheStore: Lazy<CacheStore>,
    val threadRepository: Lazy<ThreadPagingRepository>,
) {
    val cacheKey: String get() = threadCacheKey(threadId)
}

/** Thread [threadId]'s key among the stored page keys. */
private fun threadCacheKey(threadId: Int) = "thread_$threadId"

/** The next page to ask for of thread [threadId]. */
fun PageEntity(threadId: Int, nextKey: Int): PageEntity = PageEntity(threadCacheKey(threadId), nextKey)

suspend fun CacheStore.deleteByThreadId(threadId: Int) = deleteByKey(threadCacheKey(threadId))

suspend fun CacheStore.insertRemoteKey(key: PageEntity) = insert(key)

suspend fun CacheStore.insertPage(pageEntity: PageEntity) = insert(pageEntity)

/** A thread's post as a t_posts_feed row of [type] (EntityMapper's). */
fun PostMapper.toPostEntity(item: ThreadItem, type: Int): ThreadItemEntity = EntityMapper.toRecord(item, type)

fun PostMapper.toPost(item: ThreadItem, type: Int): ThreadItemEntity = toPostEntity(item, type)
