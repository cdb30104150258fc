/*
 * Fetches the level version first and downloads the levels only when it differs from the stored
 * "rocket_level" version. The levels are then sorted and each is given an upper bound. They are
 * written with the new version in one Room transaction, so the stored version is only updated
 * together with its levels. Any failure is logged and retried.
 */
package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import atom.sync.worker.ResourcePaths
import atom.sync.worker.httpClient
import atom.sync.worker.requireData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.ktor.http.HttpMethod
import unnamed.ApiClient3
import unnamed.ApiRequestCoroutine3
import unnamed.LevelComparator
import unnamed.LoggerHolder
import unnamed.RocketLevelRequestBlock
import unnamed.TLevelEntity
import unnamed.UserRole

/**
 * Refreshes the rocket levels (UserRole.ROCKET_ANCHOR in t_level, which the rocket level screen
 * reads) when the backend's level version is newer than the one stored; a failure is retried later.
 */
@HiltWorker
class RocketLevelWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        val client = apiClient.httpClient
        val version = ApiRequestCoroutine3(client, HttpMethod.Post, null, null, ResourcePaths.ROCKET_LEVEL_VERSION).requireData().version
        val versions = database.resourceSyncDao()
        // The check is equality, so any differing version triggers a fetch; a match ends the run
        // with success and no list request.
        if (versions.getVersion(KIND) == version) return@runCatching
        val group = client.RocketLevelRequestBlock(HttpMethod.Post, null, null, ResourcePaths.ROCKET_LEVELS).requireData()
        val type = UserRole.ROCKET_ANCHOR.value
        val sorted = group.levels.sortedWith(LevelComparator())
        // Each level's upper bound is the next sorted level's exp, and the last gets
        // Long.MAX_VALUE; exps 0, 100, 500 give bounds 100, 500 and Long.MAX_VALUE.
        val levels = sorted.mapIndexed { index, item ->
            TLevelEntity(type, item.level, item.icon, item.name, item.exp, sorted.getOrNull(index + 1)?.exp ?: Long.MAX_VALUE, item.description)
        }
        database.withTransaction {
            database.levelDao().replaceLevels(type, levels)
            // The version stored is the one from the list answer, not the one fetched above.
            versions.setVersion(KIND, group.version)
        }
    }.fold({ Result.success() }, {
        LoggerHolder.setTag("RocketLevelWorker")
        LoggerHolder.errorCause(it)
        Result.retry()
    })

    private companion object {
        const val KIND = "rocket_level"
    }
}
