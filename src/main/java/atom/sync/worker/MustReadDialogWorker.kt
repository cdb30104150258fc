package atom.sync.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ApiClient3

/**
 * Stands for the worker that fetches the must-read notice shown as a dialog. The tree names neither
 * a backend path nor a store for it (the worker is handed only the API client), so the work ends
 * with success.
 */
@HiltWorker
class MustReadDialogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
