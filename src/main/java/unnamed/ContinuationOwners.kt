package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Owners, records and base types that the first commit's decompiled fragments (continuations,
// suspend lambdas, flow collectors and small classes, named in each KDoc) use and no file declares.
// Only those fragments name them and no job reaches them, so each holds only the members they call.

/** CollectContinuation */
interface FooterFlow : Flow<Any?>

/** CollectContinuation2 */
interface Sharing2 {
    interface FlowSource : Flow<Any?>
}

/** CollectContinuation4 */
interface FlowSources {
    interface CollectorSource : Flow<Any?>
}

/** CollectContinuation7 */
interface FlowOperator {
    interface Stage : Flow<Any?>
}

/** CollectContinuation11 */
interface FlowSource {
    interface CollectingFlow : Flow<Any?>
}

/** CollectingFlowContinuation */
interface CollectingFlow : Flow<Any?>

/** CollectContinuation9 */
interface CategoryNameFlow : Flow<Any?>

/** CollectContinuation6 */
interface ForwardingFlowMapper : Flow<Any?>

/** SxCollectContinuation */
interface CollectFlow : Flow<Any?>

/** EmitContinuation, EmitContinuation2 */
interface EmittingCollector : FlowCollector<Any?>

/** EmitContinuation10 */
interface EmitCollector : FlowCollector<Any?>

/** EmitContinuation15 */
interface FlowCollectorOwner : FlowCollector<Any?>

/** EmitContinuation3 */
interface Emitter : FlowCollector<Any?>

/** EmitContinuation6 */
interface CollectorState : FlowCollector<Any?>

/** DispatchContinuation, JobChainCoroutine */
interface ChatRoomSession {
    val sessionJob: Job

    suspend fun dispatch(first: Any?, second: Any?): Any?
}

/** ExecuteContinuation */
interface SuspendTask {
    suspend fun execute(): Any?
}

/** StateMachineContinuation2 */
interface SuspendingTask {
    suspend fun execute(): Any?
}

/** SuspendCContinuation */
interface SuspendOwnerB {
    suspend fun execute(): Any?
}

/** FContinuation */
interface Host {
    suspend fun resume(): Any?
}

/** HandleContinuation */
interface HandleOwner {
    suspend fun handle(value: Any?): Any?
}

/** ProcessSuspendLambda */
interface ProcessOwner {
    suspend fun process()
}

/** ProcessingCoroutine */
interface Processor {
    suspend fun process()
}

/** CommandHandler */
interface CommandProcessor {
    suspend fun process(map: Map<String, String>)
}

/** DelegateCallCoroutine */
interface DelegateOwner {
    suspend fun runDelegate()
}

/** GContinuation; CommandDispatchLambda (a logged account deleted by its uid) */
interface ItemLoader {
    suspend fun load(value: Any?): Any?

    suspend fun removeAccount(uid: String)
}

/** PollLoopCoroutine */
interface PollLoop {
    val resultState: StateFlow<Any?>
    val intervalMillis: Long

    suspend fun refresh()
}

/** LoadBothCoroutine */
interface DualLoader {
    suspend fun loadPrimary()

    suspend fun loadSecondary()
}

/** LoadLambda */
interface LoadUseCase {
    suspend operator fun invoke()
}

/** ScrollToSnappedItem: the snapping list's layout, its current item first. */
interface LazyListSnapLayoutInfo {
    val currentItem: LazyListItemInfo?
}

/** PressGestureHandler */
interface PressState {
    var job: Job?
}

/** MappingCollector */
interface RawRecord {
    val key: Any?
    val value: Any?
}

/** MappingCollector */
data class MappedRecord(val key: String, val value: Any?)

/** DelegatingAction */
interface ActionDelegate

/** FuncWrapper; the guild home's taps (SearchViewModel.onEvent) */
interface FuncContainer : SearchEvent

/** FuncWrapper; the guild home picks the page a function opens by its [ordinal]. */
interface ItemFunction {
    val ordinal: Int
}

/** PercentScaleFunction: a value worked out from its context. */
abstract class ValueResolver {
    abstract fun resolve(context: ResolveContext): Any?
}

/** PercentScaleFunction */
interface ResolveContext

/** CenterOffsetFunction */
interface ContainerInfo {
    fun containerSize(): Int
}

/** CenterOffsetFunction */
interface ItemInfo {
    fun itemSize(): Int
}

/** DefaultInstanceHolder: a view state base whose subclasses pass the constructor marker on. */
abstract class BaseViewState(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)

/** SharedDefault */
abstract class DefaultBase

/** IntentResultFactory */
interface IntentResult

/** SuspendAction */
interface TaskResult

/** TaggedResult: a node of a value tree; subclasses pass the constructor marker on. */
abstract class ValueNode(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)

/** PlatformTarget */
interface PlatformHandle

/** FirstContinuation, GInvokeContinuation, ReloadTriggerContinuation: the lottery dialog's reload; PagerStateObserver2 hands it the page shown. */
interface ReloadController {
    suspend fun reload(): Any?

    fun dispatch(command: SelectPage)

    /** A command of the lottery dialog (LotteryUiCommandHandler hands them on). */
    fun onUiCommand(command: LotteryUiCommand)
}

/** live.plugin.dragon.ui.dialog.reward.LotteryUiCommand: what the lottery dialog asks of its view model. */
interface LotteryUiCommand

/** The lottery dialog's pager moved to [page]. */
data class SelectPage(val page: Int) : LotteryUiCommand

/** WrapperSuspendLambda, RefreshRunner, InvokeSuspendContinuation3 */
interface BubbleController<T> {
    suspend fun refresh()

    suspend fun execute(): Any?
}

/** LoadContinuation2; Kotlin compiles [load]'s body to the static `SessionLoader.load(owner, arg, continuation)` it resumes. */
abstract class SessionLoader {
    abstract suspend fun load(arg: Any?): Any?

    companion object {
        @JvmStatic suspend fun load(owner: SessionLoader, arg: Any?): Any? = owner.load(arg)
    }
}

/** SuspendingContinuation3 */
interface SuspendingOwner {
    suspend fun runSuspend(): Any?

    /** Its dialog is showing (ActionDispatchLambda kind 27 hides it). */
    val showDialog: androidx.compose.runtime.MutableState<Boolean>
}

/** SuspendContinuation; Kotlin compiles [runQuery]'s body to the static `Database.runQuery(db, query, continuation)` it resumes. */
abstract class Database {
    abstract suspend fun runQuery(query: Any?): Any?

    companion object {
        @JvmStatic suspend fun runQuery(db: Database, query: Any?): Any? = db.runQuery(query)
    }
}

/** SuspendContinuation4; Kotlin compiles [awaitResult]'s body to the static `ResultAwaiter.awaitResult(awaiter, index, continuation)` it resumes. */
abstract class ResultAwaiter {
    abstract suspend fun awaitResult(index: Int): Any?

    companion object {
        @JvmStatic suspend fun awaitResult(awaiter: ResultAwaiter, index: Int): Any? = awaiter.awaitResult(index)
    }
}

/** ParseContinuation; Kotlin compiles [read]'s body to the static `SuspendIo.read(io, continuation)` it resumes. */
abstract class SuspendIo {
    abstract suspend fun read(): Any?

    companion object {
        @JvmStatic suspend fun read(io: SuspendIo): Any? = io.read()
    }
}

/** InvokeSuspendContinuation; Kotlin compiles [runSuspend]'s body to the static `AuthSuspendHelper.runSuspend(helper, arg, continuation)` it resumes. */
abstract class AuthSuspendHelper {
    abstract suspend fun runSuspend(arg: Any?): Any?

    companion object {
        @JvmStatic suspend fun runSuspend(helper: AuthSuspendHelper, arg: Any?): Any? = helper.runSuspend(arg)
    }
}

/** ProcessContinuation8; Kotlin compiles [process]'s body to the static `Processing.process(owner, continuation)` it resumes. */
abstract class Processing {
    abstract suspend fun process(): Any?

    companion object {
        @JvmStatic suspend fun process(owner: Processing): Any? = owner.process()
    }
}
