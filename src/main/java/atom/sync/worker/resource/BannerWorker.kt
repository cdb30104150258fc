/*
 * Posts to ResourcePaths.BANNERS and checks the answer with requireData. It then hands replaceAll
 * the whole mapped list for t_banner. Any thrown error is logged under the worker's tag and the
 * work asks to be retried; that includes an expired session, a failure code or missing data.
 */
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
import unnamed.BannerEntity
import unnamed.LoggerHolder
import unnamed.RemoteBanner
import unnamed.kRequest

/** Refreshes the banners from the backend into [database] (t_banner); a failed fetch keeps the stored ones and is retried later. */
@HiltWorker
class BannerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        val banners = apiClient.httpClient
            .kRequest<ApiResponse<List<RemoteBanner>>>(HttpMethod.Post, null, null, ResourcePaths.BANNERS).requireData()
        database.bannerDao().replaceAll(banners.map { BannerEntity(it.id, it.position, it.imageUrl, it.linkUrl, it.sort) })
    }.fold({ Result.success() }, {
        // The tag is set first so the following errorCause is logged under this worker's name.
        LoggerHolder.setTag("BannerWorker")
        LoggerHolder.errorCause(it)
        Result.retry()
    })
}
