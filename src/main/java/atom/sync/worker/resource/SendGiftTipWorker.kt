package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import atom.sync.worker.ResourcePaths
import atom.sync.worker.httpClient
import atom.sync.worker.requireData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.ktor.http.HttpMethod
import unnamed.ApiClient3
import unnamed.ApiResponse
import unnamed.LoggerHolder
import unnamed.RemoteSendTip
import unnamed.SendTipEntity
import unnamed.kRequest

/**
 * Refreshes the send-gift tips from the backend into [database], where TipsRepository reads them;
 * a tip the user has read keeps its read time. A failed fetch is retried later.
 */
@HiltWorker
class SendGiftTipWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        val tips = apiClient.httpClient
            .kRequest<ApiResponse<List<RemoteSendTip>>>(HttpMethod.Post, null, null, ResourcePaths.SEND_GIFT_TIPS).requireData()
        database.sendTipDao().sync(tips.map { SendTipEntity(it.id, it.content) })
    }.fold({ Result.success() }, {
        LoggerHolder.setTag("SendGiftTipWorker")
        LoggerHolder.errorCause(it)
        Result.retry()
    })
}
