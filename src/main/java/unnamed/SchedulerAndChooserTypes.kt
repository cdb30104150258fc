package unnamed

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

// Owners and small types that first-commit runtime fragments (a scheduler, a flow collector, the user chooser's
// coroutines and an employee row's events, named in each KDoc) use and no file declares; each holds only the
// members they call.

/**
 * ActionScheduler: the state of a debounced and throttled action. A press's task waits [minInterval] before
 * [onAction] runs (a newer press cancels it); a throttled tap runs [onAction] at once, at most once per [minInterval].
 */
class SchedulerOwner(val scope: CoroutineScope, val minInterval: Long, val onAction: () -> Unit) {
    /** The pending press task. */
    var job: Job? = null
    /** The throttle window that follows the last run. */
    var actionJob: Job? = null
    /** When [onAction] last finished, in milliseconds. */
    var lastActionTime: Long = 0L
}

/** ActionScheduler kind 0: leaving the composition cancels the owner's pending tasks. */
class SchedulerDisposeResult(private val owner: SchedulerOwner) : DisposableEffectResult {
    override fun dispose() {
        owner.job?.cancel()
        owner.actionJob?.cancel()
    }
}

/** ActionScheduler kind 1: the debounced run, once the owner's interval passes without a newer press. */
class OffsetJobTask(private val owner: SchedulerOwner, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(owner.minInterval)
        owner.onAction()
    }
}

/** ActionScheduler's throttled branch: the window after a run, while the owner's action job is active. */
class ActionFollowUpTask(private val owner: SchedulerOwner, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(owner.minInterval)
    }
}

/** MappingCollector4: the stages of a download, in order. */
enum class DownloadStage { STARTED, DOWNLOADING, FINISHED, FAILED }

/** MappingCollector4: a download stage as the loading event the screens read. */
object ProgressMapper {
    fun toProgress(stage: DownloadStage): ProgressEvent =
        ProgressEvent(isLoading = stage == DownloadStage.STARTED || stage == DownloadStage.DOWNLOADING)
}

/**
 * Choosing users: a number searched (ShareIntentSuspendLambda's content) fills the search result through
 * ExchangeListUpdater, a user handed on (IntentHandlerCoroutine) is added once through RoomManagerAddCoroutine, and
 * clearFlows drops one. [userIdsState] keeps the chosen ids in the order they were chosen, [usersState] the users.
 */
class ShareIntentViewModel @Inject constructor(private val repository: UserSearchRepository) : BaseViewModel2() {
    val state = MutableStateFlow(UserChoiceState())
    val userIdsState = MutableStateFlow<PersistentSet<String>>(persistentSetOf())
    val usersState = MutableStateFlow<PersistentList<UserInfo3>>(persistentListOf())

    /** Adds [userInfo] to the chosen users. */
    suspend fun handleUserInfo(userInfo: UserInfo3) = RoomManagerAddCoroutine(this, userInfo).run()

    /** Searches the users whose number is [content]; a failure keeps the last result. */
    suspend fun handleContent(content: String) {
        repository.search(content).onSuccess { ExchangeListUpdater(it, this).update() }
    }
}

/** ShareIntentViewModel's search result. */
data class UserChoiceState(val searchResult: ImmutableList<UserInfo3> = persistentListOf()) {
    fun withSearchResult(result: ImmutableList<UserInfo3>) = copy(searchResult = result)
}

/** What ShareIntentViewModel is handed: a user to add, or the number to search. */
sealed interface ShareIntent
data class ShareIntentWithUser(val userInfo: UserInfo3) : ShareIntent
data class ShareIntentWrapper(val content: String) : ShareIntent

/** The chosen user that ClearFlowsCoroutine drops (its uid). */
typealias PersonalInfoFormViewModel = UserInfo3

/** EventDispatcher2 kind 0: an employee's avatar tapped (their uid). */
data class PrimaryEvent(val agentId: String)

/** EventDispatcher2 kind 1: an employee's kick confirmed (their uid). */
data class SecondaryEvent(val agentId: String)

/** EventDispatcher2's other kinds: an employee's ratio to adjust. */
data class FallbackEvent(val employee: UiEmployee)
