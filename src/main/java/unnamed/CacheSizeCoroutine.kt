/*
 * Computes total cache size by running TotalSizeCoroutine inside a fresh scope, which returns only
 * after every child size job ends.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class CacheSizeCoroutine(
    private val cacheClearer: CacheClearer
) {
    suspend fun run() = coroutineScope {
        val total = TotalSizeCoroutine(cacheClearer)
        total.run(this)
    }
}
