package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ApiClient3

/**
 * Fetches the must-read notice shown as a dialog. The tree holds no endpoint for it yet, so the
 * work ends at once with success.
 */
@HiltWorker
class MustReadDialogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
