package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Parallel load
suspend fun ApprovalViewModel.ParallelLoadCoroutine(scope: CoroutineScope): List<Unit> {
        val jobs = listOf(
            scope.async { ResetStateCoroutine() },  // Re-emit a copy of the current state
            scope.async { RefreshCoroutine() }   // Fetch fresh status
        )
        // awaitAll returns one Unit per job in list order and rethrows the first failure.
        return jobs.awaitAll()
    }
