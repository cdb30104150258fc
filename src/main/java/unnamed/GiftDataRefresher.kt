/*
 * Rebuilds gift data by running three database transactions in order, resetting the gift sync
 * version to zero and enqueueing a one-time UpdateGiftsWorker. Any throwable in any step skips the
 * remaining steps and is shown as a failure toast with its message.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import atom.sync.worker.resource.UpdateGiftsWorker

class GiftDataRefresher(private val host: GiftSyncHost) {

    suspend fun refresh() {
        val failure: Throwable? = try {
            // Each call is its own transaction, so this method does not undo earlier ones when a
            // later step fails.
            performSuspending((host.databaseProvider as DatabaseHandle2).database, false, true, TransactionBody(21))
            performSuspending((host.databaseProvider as DatabaseHandle2).database, false, true, TransactionBody(18))
            performSuspending((host.databaseProvider as DatabaseHandle2).database, false, true, TransactionBody(19))
            val syncDao = host.notifier.resourceSyncDao()
            syncDao.setVersion(ItemKind.GIFT, 0)
            val app = AppHolder.instance
                ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
            val instance = WorkManager.getInstance(app)
            instance.enqueue(OneTimeWorkRequest.from(UpdateGiftsWorker::class.java))
            null
        } catch (error: Throwable) {
            error
        }
        // Null means every step completed.
        if (failure == null) {
            ToastPresenter.show("正在重新获取礼物数据...")
        } else {
            ToastPresenter.show("修复失败: " + failure.message)
        }
    }
}
