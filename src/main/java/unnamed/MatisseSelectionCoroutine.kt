/*
 * Watches a value produced by TaggedProducer(activity, 1) through snapshotFlow. Each new value
 * goes to MatisseStateCoroutine. collectLatest cancels a handler that is still running when a
 * newer value comes.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import github.leavesczy.matisse.internal.MatisseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MatisseSelectionCoroutine(
    private val activity: MatisseActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow(TaggedProducer(activity, 1.toByte()))
            .collectLatest(MatisseStateCoroutine(activity)::invoke)
    }
}
