package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.AppConfigRepository

/** Fetches the app configuration and stores it through [AppConfigRepository]; a failed fetch is retried later. */
@HiltWorker
class ConfigWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val repository: AppConfigRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        if (repository.fetchAppConfig().isSuccess) Result.success() else Result.retry()
}
