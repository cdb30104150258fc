package unnamed

// Owners, intents and small types that the first commit's runtime fragments (continuations, suspend lambdas,
// flow collectors and plain classes, named in each KDoc) use and no file declares. Only those fragments name
// them, so each holds only the members they call.

// AwaitScrollIdleContinuation's ScrollController is the room VIP dialog's view model (RoomVipDialogParts.kt).

/** ProcessIntentCoroutine: an intent handed to an [IntentMatcher]. */
interface Intent

/** ProcessIntentCoroutine: an intent that carries a payload whose value the matcher handles. */
data class PayloadIntent(val payload: Payload) : Intent {
    data class Payload(val value: Any?)
}

/** ProcessIntentCoroutine: what handles a payload's value. */
interface IntentMatcher {
    suspend fun handle(value: Any?)
}

/** AppComponentRef: a reference to the app's component. */
interface ComponentRef

/**
 * AppComponentRef, ValueHolder: the app's component that they hold. SessionFactory builds StatsViewModel with the
 * ApiCaller provider of its [parent].
 */
class AppComponent2(@JvmField val parent: Parent) {
    class Parent(@JvmField val apiCallerProvider: javax.inject.Provider<ApiCaller>)
}

/** ClearBubblesContinuation: one chat bubble, a row of t_bubbles (TableInsertAdapter binds its id and url). */
data class Bubble(@JvmField val id: Long, @JvmField val url: String)

/**
 * ClearBubblesContinuation: the bubbles kept now. DispatchLambda5 takes it as t_bubbles' DAO (its insertAdapter), which
 * no database declares yet.
 */
class BubbleManager {
    val bubbles = kotlinx.coroutines.flow.MutableStateFlow<List<Bubble>>(emptyList())
}

/** ClearBubblesContinuation: sets the bubbles that a manager shows. */
object BubbleClearer {
    suspend fun update(owner: BubbleManager, bubbles: List<Bubble>) {
        owner.bubbles.emit(bubbles)
    }
}

/** FetchInfoAction: an intent of a media page. */
sealed interface MediaIntent

/** FetchInfoAction: fetch the media of the user [id]. */
data class FetchInfoIntent(val id: Int) : MediaIntent

/** FetchInfoAction: what handles a media page's intents, over its repository. */
interface MediaIntentProcessor {
    val mediaRepository: MediaRepository
}

/** JsonDecodeBlock: the message that it decodes. */
@kotlinx.serialization.Serializable
class DecodeTarget

/** SetListContinuation: the lists kept by their type. */
class ListManager {
    val lists = kotlinx.coroutines.flow.MutableStateFlow<Map<Int, List<ListEntry>>>(emptyMap())
}

/** SetListContinuation: sets the list of one type. */
object ListUpdater {
    suspend fun setList(manager: ListManager, type: Int, list: List<ListEntry>) {
        manager.lists.emit(manager.lists.value + (type to list))
    }
}

/** NamedRecord: a named record, possibly linked to another one by id. */
open class BaseRecord {
    @JvmField var name: String? = null
    @JvmField var link: RecordLink? = null

    override fun equals(other: Any?): Boolean =
        this === other || (other is BaseRecord && other.javaClass == javaClass && other.name == name)

    override fun hashCode(): Int = name.hashCode()
}

/** NamedRecord: the id of the record that a [BaseRecord] is linked to. */
class RecordLink(@JvmField val id: Long)

/** OnUiIntentReference, OnUiIntentReference2: an intent of the gallery page. */
interface GalleryUiIntent

/** OnUiIntentReference2: the gallery intent that it hands on. */
interface IntentHolder : GalleryUiIntent

/** OnUiIntentReference, OnUiIntentReference2: what takes the gallery page's intents. */
interface IntentHandler3 {
    fun onUiIntent(intent: GalleryUiIntent)
}

/**
 * DismissEventCollector: an event that asks for something ([payload]) to be done with the screen's context. The reward
 * page's events (RewardViewModel, CommandExecutor: ClaimEvent and the others under it) are ActionEvents too.
 */
interface ActionEvent : UiEvent {
    val payload: (android.content.Context) -> Unit get() = {}
}

/** DismissEventCollector: the event that asks for nothing. */
data object IdleEvent : UiEvent

/** DismissEventCollector: does an [ActionEvent]'s work with the context. */
object ContextActions {
    fun perform(context: android.content.Context, payload: (android.content.Context) -> Unit) = payload(context)
}

/** DeleteResultAction: delete the item [id]. */
data class DeleteIntent(val id: Int) : IntentRequest

/** DeleteResultAction: the call that deletes an item. */
interface DeleteApi {
    suspend fun loadItem(id: Int): Result<Unit>
}

/** DeleteResultAction: what deletes the items of a page, through its [api]. */
interface DeleteController {
    val api: DeleteApi
}

/** DeleteResultAction: the outlined string concatenation of its failure text. */
object ProblemBucket {
    fun appendStrings(first: String, second: String?): String = first + second
}

/** CollectContinuation10: a flow whose collect it resumes. */
interface Collector<T> : kotlinx.coroutines.flow.Flow<T>

/** SzCollectContinuation: a flow of changes whose collect it resumes. */
interface ChangeMapFlow<T> : kotlinx.coroutines.flow.Flow<T>

/** GroupContinuation: what runs the suspended process call it resumes. */
interface GroupOwner {
    suspend fun process(input: Any?): Any?
}

/** FetchInvoker: the profile's repository, a repository that fetches (the fetch of [FetchRepository]). */
typealias ProfileRepository = FetchRepository


/**
 * MappingFlowCollector7: the item mapper its pages are mapped through (built with the continuation the decompiler
 * passed, null), a decompiled suspend lambda whose body is not in the first commit: the item goes on unchanged, as
 * PagingItemTransforms.kt's do.
 */
class MapPagingData<T : Any, R : Any>(continuation: Any? = null) : suspend (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(item: T): R = item as R
}

/**
 * MappingFlowCollector3: the rows whose lists it maps. GiftEntity (a game record's gift, t_game_record) holds no
 * bgUrl or nameUrl, so this collector's rows, which only it names, stand under this second name.
 */
data class GiftEntity2(val id: Int, val bgUrl: String, val nameUrl: String)

/** MappingFlowCollector3: what it maps each row to, the id with its two images. */
data class AssetItem(val id: Int, val bgUrl: String, val nameUrl: String)

/**
 * An API call's data as a Result, as the repositories inline it (ItemStoreRepository.fetchThread): code 1001 reports
 * the expired session and fails, another failing code fails with its message (an alert for alert 2, else a toast),
 * an answer without data fails; a failure is logged under "API" and handed on as the app's exception.
 */
suspend fun <T> apiResult(call: suspend () -> ApiResponse<T>): Result<T> = runCatching {
    val response = call()
    if (response.code == 1001) {
        SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
        throw SessionExpiredException(response.msg)
    }
    if (!response.isSuccess()) {
        throw ApiException(response.code, response.msg, if (response.showType == 2) ToastType.ALERT else ToastType.TOAST)
    }
    response.data ?: throw EmptyDataException("接口返回数据为空")
}.onFailure {
    if (it is kotlin.coroutines.cancellation.CancellationException) throw it
}.recoverCatching {
    AppLog.tag("API")
    AppLog.error(it)
    throw toAppException(it)
}

/** SuspendingContinuation2: the completion it is built with, the caller of SearchViewModel2.refresh. */
interface CompletionContinuation : kotlin.coroutines.Continuation<Any?>
