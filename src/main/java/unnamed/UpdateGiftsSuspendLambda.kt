package unnamed

import atom.sync.worker.resource.UpdateGiftsWorker
import kotlinx.coroutines.CoroutineScope

// Replaces the stored gifts of one category inside a single database transaction.
private fun UpdateGiftsWorker.replaceCategoryGifts(categoryId: Int, giftEntities: List<GiftRow>): suspend CoroutineScope.() -> Unit =
    {
        database.giftDao().replaceAll(categoryId, giftEntities)
    }
