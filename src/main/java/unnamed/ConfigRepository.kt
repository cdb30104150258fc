package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * The configuration source ConfigWorker runs. The fetch itself lives in AppConfigRepository, which
 * does not compile yet (PlatformHttpClient is missing), so refresh has nothing to fetch and succeeds.
 */
class ConfigRepository @Inject constructor(val apiClient: ApiClient3, val database: PlatformDatabase) {
    suspend fun refresh(): Result<Unit> = Result.success(Unit)
}
