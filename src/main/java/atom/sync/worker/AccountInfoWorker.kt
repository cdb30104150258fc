package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.RechargeRepository

/** Fetches the signed-in user's account (balances) into the user's store; a failed fetch is retried later. */
@HiltWorker
class AccountInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: RechargeRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        repository.fetchUserAccount().fold({ Result.success() }, { Result.retry() })
}
