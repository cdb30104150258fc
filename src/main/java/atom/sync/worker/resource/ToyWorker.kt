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
 * Refreshes the toy list from the backend into [database]. The tree holds neither the endpoint nor the
 * table for it yet, so the work ends at once with success.
 */
@HiltWorker
class ToyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
