/*
 * Downloads the gift categories, each carrying its gifts and their optional animations. It
 * rewrites the stored gift data inside one Room transaction, so a failure inside it rolls back the
 * deletes too. Failures before or inside the transaction are logged and turned into a retry.
 */
package atom.sync.worker.resource

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import atom.sync.worker.ResourcePaths
import atom.sync.worker.httpClient
import atom.sync.worker.requireData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.ktor.http.HttpMethod
import unnamed.AnimationEntity
import unnamed.ApiClient3
import unnamed.GiftCategory
import unnamed.GiftCategoryRequest
import unnamed.GiftRow
import unnamed.LoggerHolder

/**
 * Refreshes the gift categories and their gifts from the backend into [database] (t_gift_category,
 * t_gift), which the gift box reads, and the gifts' animations (t_animation, under the gift's id). A failed fetch keeps the stored gifts and is retried later.
 */
@HiltWorker
class UpdateGiftsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val apiClient: ApiClient3,
    val database: PlatformDatabase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runCatching {
        val categories = apiClient.httpClient.GiftCategoryRequest(HttpMethod.Post, null, null, ResourcePaths.GIFTS).requireData()
        val gifts = database.giftDao()
        database.withTransaction {
            // Categories are cleared outright, but gifts are deleted only outside the fetched
            // category ids. The loop below then replaces each fetched category's gifts by its id.
            gifts.deleteCategories()
            gifts.deleteGiftsOutside(categories.map { it.id })
            gifts.insertCategories(categories.map {
                GiftCategory(it.id, it.name, it.nobility, it.restrict, it.sort, it.state, it.limitLiveType)
            })
            for (category in categories) {
                gifts.replaceAll(category.id, category.gifts.map { GiftRow(it.id, category.id, it.name, it.thumbUrl, it.price, it.sort, it.introduce, it.introduceUrl, it.smallIcon, it.combos) })
            }
            // Animations are upserted under their gift's id. A gift without an animation adds no
            // row, and nothing here deletes its earlier stored animation.
            database.animationDao().upsert(categories.flatMap { it.gifts }.mapNotNull { gift ->
                gift.animation?.run { AnimationEntity(gift.id, type, version, animationUrl, compressUrl, compressPass, showMode, voiceUrl, extraValue) }
            })
        }
    }.fold({ Result.success() }, {
        LoggerHolder.setTag("UpdateGiftsWorker")
        LoggerHolder.errorCause(it)
        Result.retry()
    })
}
