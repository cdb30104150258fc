/*
 * Posts to shop/get_toy_type and checks the answer with requireData. Each category is mapped to a
 * GoodsCategory of its id and name, and the whole list goes to replaceAll. Any thrown error is
 * logged under "ToyWorker" and turns into a retry.
 */
package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import atom.sync.worker.httpClient
import atom.sync.worker.requireData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.ktor.http.HttpMethod
import unnamed.ApiClient3
import unnamed.ApiResponse
import unnamed.GoodsCategory
import unnamed.LoggerHolder
import unnamed.ShopCategoryResp
import unnamed.kRequest

/**
 * Refreshes the shop's prop categories (shop/get_toy_type) into [database]'s t_goods_category, the store
 * CategoryRepository.categoriesFlow reads; a failed fetch keeps the stored ones and is retried later.
 */
@HiltWorker
class ToyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        // Unlike the other resource workers, this path is written inline rather than taken from
        // ResourcePaths.
        val categories = apiClient.httpClient
            .kRequest<ApiResponse<List<ShopCategoryResp>>>(HttpMethod.Post, null, null, "api/api/v1/shop/get_toy_type").requireData()
        database.goodsCategoryDao().replaceAll(categories.map { GoodsCategory(it.id, it.name) })
    }.fold({ Result.success() }, {
        LoggerHolder.setTag("ToyWorker")
        LoggerHolder.errorCause(it)
        Result.retry()
    })
}
