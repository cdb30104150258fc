/*
 * Fans out one FileSizeCoroutine per file in the clearer's map, where an unreadable file adds 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TotalSizeCoroutine(
    private val cacheClearer: CacheClearer
) {
    // Sizes every file in parallel and adds the results up.
    suspend fun run(scope: CoroutineScope): Long {
        val results = cacheClearer.files.values.map { file ->
            scope.async {
                val child = FileSizeCoroutine(file)
                child.run()
            }
        }

        // All jobs start before the first await, so in-order awaiting still overlaps the work; an
        // empty map gives 0.
        var sum = 0L
        for (deferred in results) {
            sum += deferred.await()
        }

        return sum
    }
}
