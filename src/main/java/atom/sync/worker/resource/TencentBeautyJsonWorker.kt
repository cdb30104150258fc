package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ApiClient3

/**
 * Stands for the worker that refreshes the beauty-effect description. The tree names no backend
 * path for it and no table of PlatformDatabase holds it (the effects live in UserDatabase's
 * t_beauty_effect and files/te_beauty, which this worker is not handed), so the work ends with
 * success.
 */
@HiltWorker
class TencentBeautyJsonWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
