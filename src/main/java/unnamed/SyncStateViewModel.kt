/*
 * View model holding SyncState for one index and count, which starts a load when it is created.
 * The load reads source items on the IO dispatcher, converts each one to a CartItem, groups them
 * through CartMapper and stores the result as groupItems.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SyncStateViewModel(
    val index: Int,
    count: Int,
    val database: PlatformDatabase
) : BaseViewModel2() {

    private val mutableState = MutableStateFlow(SyncState(index, count))
    val state: StateFlow<SyncState> = mutableState.asStateFlow()

    init {
        launchSafe { loadItems() }
    }

    suspend fun loadItems() {
        // Only the instance with index 0 sends LoadStarted; the others load without this event.
        if (index == 0) {
            eventChannel.send(LoadStarted)
        }
        // If readSourceItems returns null, the let block is skipped and the state stays as it was.
        withContext(Dispatchers.IO) {
            readSourceItems(this@SyncStateViewModel)
        }?.let { categoryItems ->
            val subGroupItems: List<CartItem> = categoryItems.items.map { it.toItem() }
            val goodsSpec: GoodsSpec = CartMapper.map(subGroupItems)
            // copy keeps index and count from the current state and replaces only groupItems.
            mutableState.update { it.copy(groupItems = goodsSpec) }
        }
    }
}
