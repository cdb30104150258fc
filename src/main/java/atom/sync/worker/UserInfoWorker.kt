package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import unnamed.Authenticated
import unnamed.LiveApiRepository
import unnamed.UserInfoSyncScope
import unnamed.parallelLoad

/**
 * Refreshes the signed-in user's profile, identity, relation counts, role and gallery into the
 * user's database through [LiveApiRepository]; each fetch that fails keeps what was stored.
 */
@HiltWorker
class UserInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    repository: LiveApiRepository
) : CoroutineWorker(context, params) {
    val userInfoSyncer = Syncer(repository)

    override suspend fun doWork(): Result {
        UserInfoSyncScope(this).sync()
        return Result.success()
    }

    /**
     * Runs the repository's loads side by side and waits for all of them. They fetch and store the signed-in
     * user's own data, so they start once a user is signed in (a start with a remembered login restores it).
     */
    class Syncer(private val repository: LiveApiRepository) {
        suspend fun sync() = coroutineScope {
            repository.store.sessionStateFlow.first { it is Authenticated }
            parallelLoad(repository)
        }
    }
}
