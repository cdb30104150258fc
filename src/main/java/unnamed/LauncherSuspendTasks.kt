package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The suspend bodies that ActionLauncher, CoroutineScopeLauncher5 and LaunchOnMapFunction launch, which no
 * file holds: written from their names and from what they are handed alone. The trailing Continuation of
 * some constructors is the decompiled lambda's completion, always null here.
 */

/** ActionLauncher kind 0: the flag it shows by is cleared, then [callback] runs. */
class CallbackStateTask(private val callback: () -> Unit, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = false
        callback()
    }
}

/** ActionLauncher kind 1: the flag is set; its callback runs once this ends. */
class StateUpdateTask(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}

/** ActionLauncher kind 2: the flag turns over; its callback runs once this ends. */
class StateChangeTask(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = !state.value
    }
}

/** ActionLauncher kind 3: [callback] runs, then the flag is cleared. */
class StateCallbackTask(private val callback: () -> Unit, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
        state.value = false
    }
}

/** ActionLauncher's other kinds: the flag is cleared; [CompletionAction] runs its callback once this ends. */
class StateWorkTask(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = false
    }
}

/** A job's completion handler: however the job ended, [callback] runs. */
class CompletionAction(private val callback: () -> Unit, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = callback()
}

/** What CoroutineScopeLauncher5 waits on: [parts] that all run before it passes. */
class ModelBarrier(val parts: List<suspend () -> Unit>)

/** CoroutineScopeLauncher5's body: each part of the barrier starts in the scope, which ends once all have. */
class Invoker4(private val barrier: ModelBarrier, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        barrier.parts.forEach { part -> scope.launch { part() } }
    }
}

/** LaunchOnMapFunction kind 0: the received map becomes the state, then goes to [callback]. */
class MapApplyJob(
    private val controller: SyncController,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
    private val map: Map<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = map
        callback(map)
    }
}

/** LaunchOnMapFunction kind 1: the received map goes to [callback], then becomes the state. */
class MapSyncJob(
    private val controller: SyncController,
    private val callback: (Any?) -> Unit,
    private val map: Map<*, *>,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(map)
        state.value = map
    }
}
