/*
 * Starts three manager refreshes concurrently in the caller's scope and waits for all of them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RefreshAllCoroutine(
    private val manager: MonsterGameManager
) {
    suspend fun run(scope: CoroutineScope): List<Unit> {
        val jobs = listOf(
            scope.async {
                val first = RefreshFirstCoroutine(manager)
                first.run()
            },
            scope.async {
                val second = RefreshSecondCoroutine(manager)
                second.run()
            },
            scope.async {
                val third = RefreshThirdCoroutine(manager)
                third.run()
            }
        )

        // Results come back in list order as three Units; awaitAll throws the first failure among
        // the jobs.
        return jobs.awaitAll()
    }
}
