/*
 * Runs one refresh round for PropsSyncViewModel: both sync steps start as children of the caller's
 * scope, then one category page is synced.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * 置加载状态后并发执行 repository.syncToDatabase 与 preferences.fetchUserAccount，
 * 全部完成后同步当前选中的分类页，最后复位加载状态
 */
class SyncLoopCoroutine(private val viewModel: PropsSyncViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.loadingState2.value = true
        listOf(
            scope.launch { SyncFirstCoroutine(viewModel).run() },
            scope.launch { SyncSecondCoroutine(viewModel).run() },
        ).joinAll()
        val categories = viewModel.categories.value
        // The guard is needed because lastIndex is -1 on an empty list, and coerceIn(0, -1) would
        // throw.
        if (categories.isNotEmpty()) {
            // refreshTrigger serves as the category index, clamped into range; with 3 categories,
            // a value of 5 picks index 2 and -1 picks index 0.
            viewModel.repository.syncPage(
                categories[viewModel.refreshTrigger.value.coerceIn(0, categories.lastIndex)].category.id
            )
        }
        viewModel.loadingState2.value = false
    }
}
