package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ConfigRepository

/** Fetches the app configuration through [ConfigRepository]; a failed fetch is retried later. */
@HiltWorker
class ConfigWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: ConfigRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        if (repository.refresh().isSuccess) Result.success() else Result.retry()
}
