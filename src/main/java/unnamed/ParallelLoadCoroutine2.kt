package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs the five repository loads concurrently and waits for all of them.
 */
internal suspend fun CoroutineScope.parallelLoad(repo: LiveApiRepository) =
    listOf(
        async { repo.fetchLiveUser() },
        async { repo.fetchAppIdentity() },
        async { repo.fetchLiveStatus() },
        async { repo.fetchLiveRoom() },
        async { repo.fetchUserGallery() }
    ).awaitAll()
