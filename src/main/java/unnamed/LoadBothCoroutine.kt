package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadBothCoroutine(private val loader: DualLoader) {
    // runs both loads concurrently and waits for both to finish
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<Unit> {
        // If either load throws, awaitAll rethrows that failure instead of returning.
        return listOf(
            coroutineScope.async { loader.loadPrimary() },
            coroutineScope.async { loader.loadSecondary() }
        ).awaitAll()
    }
}
