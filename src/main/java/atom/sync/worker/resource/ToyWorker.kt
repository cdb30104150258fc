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
 * Stands for the worker that refreshes the toy list. The tree names the backend's toy paths
 * (api/api/v1/shop/get_toy_list, my_toy_list) but no caller reads their answer and no table of
 * PlatformDatabase holds toys (the user's own toys live in UserDatabase's t_user_toys, which this
 * worker is not handed), so there is nothing to store and the work ends with success.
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
