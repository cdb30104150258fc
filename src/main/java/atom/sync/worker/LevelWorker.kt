package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.UserLevelRepository
import unnamed.UserRole

/** Refreshes the user and host levels into PlatformDatabase (t_level); a failed fetch keeps the stored ones and is retried later. */
@HiltWorker
class LevelWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: UserLevelRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val user = runCatching { repository.refreshLevels(UserRole.USER) }
        val host = runCatching { repository.refreshLevels(UserRole.HOST) }
        return if (user.isSuccess && host.isSuccess) Result.success() else Result.retry()
    }
}
