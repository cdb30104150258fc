package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.channels.Channel

class ShareState {
    // State fields
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val pageInfo: MutableState<PageInfo> = mutableStateOf(PageInfo())
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val items: MutableState<PersistentList<ItemRecord>> = mutableStateOf(ItemCollectionFactory.empty())

    /** Events for the page: a popup to show, gifts to refresh. */
    val events = Channel<Any>(Channel.UNLIMITED)

    fun send(event: Any) {
        events.trySend(event)
    }

    /** The anchor's PK panel: whether it is open, and the anchors whose invitations it offers. */
    val expanded: MutableState<Boolean> = mutableStateOf(false)
    val invitations: MutableState<PersistentList<String>> = mutableStateOf(kotlinx.collections.immutable.persistentListOf())

    fun invitationList(): PersistentList<String> = invitations.value

    /** The viewers asking the anchor to co-stream (StreamEventHandler): added on a request, removed by name when withdrawn. */
    val requests: MutableState<PersistentList<ShareItem>> = mutableStateOf(kotlinx.collections.immutable.persistentListOf())

    fun addItem(item: ShareItem) {
        requests.value = requests.value.add(item)
    }

    fun removeItem(name: String) {
        requests.value = requests.value.removeAll { it.senderName == name }
    }

    fun dismiss() {
        expanded.value = false
    }

    /** Shows or hides the share sheet. */
    fun update(value: Boolean) {
        visible.value = value
    }

    // Public getters
    fun getTypeInfo(): PageInfo = pageInfo.value
    fun getAssetList(): PersistentList<ItemRecord> = items.value
    fun isVisible(): Boolean = visible.value
    fun isLoading(): Boolean = loading.value

    // State mutation functions
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setTypeInfo(value: PageInfo) {
        pageInfo.value = value
    }

    fun updateTypeInfo(transform: (PageInfo) -> PageInfo) {
        this.setTypeInfo(transform(this.getTypeInfo()))
    }

    // Asset management
    fun addRecord(data: ItemRecord, records: RecordSource) {
        // 实现添加资产逻辑
        addAsset(ItemRecord(category = records, assetId = data.assetId, name = data.name, cover = data.cover, link = data.link))
    }

    fun addAsset(data: ItemRecord) {
        val currentAssets = this.getAssetList()
        // An asset with the same assetId and category is skipped rather than replaced.
        if (currentAssets.any { it.assetId == data.assetId && it.category == data.category }) return
        val newAssets = currentAssets.add(data)
        // Assigning a new list to the state is what notifies observers.
        items.value = newAssets
    }

    fun clearAssets() {
        // Only items matched by ItemPredicate(13) are removed, and the rest stay.
        this.items.value = this.getAssetList().removeAll(ItemPredicate(13))
    }

    fun removeAsset(assetId: String) {
        // Removes every asset with this id, whatever its category.
        this.items.value = this.getAssetList().removeAll { it.assetId == assetId }
    }

    /**
     * Restores the same defaults the fields start with.
     */
    fun reset() {
        loading.value = false
        setTypeInfo(PageInfo())
        visible.value = false
        items.value = ItemCollectionFactory.empty()
    }
}
