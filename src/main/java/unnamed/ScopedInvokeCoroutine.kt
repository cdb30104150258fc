/*
 * Ignores the supplied scope and suspends on the view model's loadList when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeCoroutine(private val viewModel: ListViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadList()
    }

}
