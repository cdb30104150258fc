package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import unnamed.Authenticated
import unnamed.RechargeRepository

/**
 * Fetches the signed-in user's account (balances) into the user's store, once a user is signed in (it is queued at
 * start-up); a failed fetch is retried later.
 */
@HiltWorker
class AccountInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: RechargeRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        repository.userSessionManager.sessionStateFlow.first { it is Authenticated }
        return repository.fetchUserAccount().fold({ Result.success() }, { Result.retry() })
    }
}
