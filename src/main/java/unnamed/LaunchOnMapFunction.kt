/*
 * Builds a callback that receives a map and starts a coroutine job for it in the given scope
 * without waiting for the job. The two constructors take the same values in a different order, and
 * that order alone sets kind. In invoke, kind 0 starts MapApplyJob and kind 1 starts MapSyncJob,
 * each with the same controller, state, callback and map. The Unit return is immediate.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnMapFunction : (Any?) -> Any? {
    val kind: Byte
    val scope: CoroutineScope
    val controller: SyncController
    val state: MutableState<Any?>
    val callback: (Any?) -> Unit

    constructor(
        scope: CoroutineScope,
        controller: SyncController,
        callback: (Any?) -> Unit,
        state: MutableState<Any?>
    ) {
        this.kind = 1
        this.scope = scope
        this.controller = controller
        this.callback = callback
        this.state = state
    }

    constructor(
        scope: CoroutineScope,
        controller: SyncController,
        state: MutableState<Any?>,
        callback: (Any?) -> Unit
    ) {
        this.kind = 0
        this.scope = scope
        this.controller = controller
        this.state = state
        this.callback = callback
    }

    override fun invoke(arg: Any?): Any? {
        val map = arg as Map<*, *>
        when (kind.toInt()) {
            0 -> scope.launch(block = MapApplyJob(controller, state, callback, map, null))
            else -> scope.launch(block = MapSyncJob(controller, callback, map, state, null))
        }
        return Unit
    }
}
