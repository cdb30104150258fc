package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.navigation3.runtime.NavKey
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/**
 * A prop of the shop's goods pages (shop/get_toy_list), as GoodsUi shows it, VoiceRoomViewModel
 * selects it and CompatPagerContent reads its id.
 */
data class GoodsData(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
    @JvmField val type: Int,
    @JvmField val price: Int,
    @JvmField val days: Int,
    @JvmField val count: Int = 1,
    @JvmField val nobilityLevel: Int = 0,
)

/** A prop of shop/get_toy_list: [price] diamonds for [days] days, in category [type]; a nobility prop from nobility [nobilityLevel] on. */
@Serializable
data class ShopGoodsResp(
    val id: Int, val type: Int, val name: String, val price: Int, val days: Int = 0, val image: String = "",
    @kotlinx.serialization.SerialName("nobility_level") val nobilityLevel: Int = 0,
)

fun mapEntityToGoodsItem(goods: ShopGoodsResp): GoodsData =
    GoodsData(goods.id, goods.name, goods.image, goods.type, goods.price, goods.days, nobilityLevel = goods.nobilityLevel)

/** The props of one category, read from shop/get_toy_list in one page. */
class GoodsSource(private val api: ShopApiClient) {
    fun getGoodsPaging(categoryId: () -> Int): Flow<PagingData<ShopGoodsResp>> =
        androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 20)) { GoodsPagingSource(api, categoryId()) }.flow
}

private class GoodsPagingSource(private val api: ShopApiClient, private val categoryId: Int) : PagingSource<Int, ShopGoodsResp>() {
    override fun getRefreshKey(state: PagingState<Int, ShopGoodsResp>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShopGoodsResp> = try {
        val response = api.getToyList(categoryId)
        if (!response.isSuccess()) throw ApiException(response.code, response.message, ErrorShowType.TOAST)
        LoadResult.Page(response.data.orEmpty(), null, null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/** One tab of the shop's goods pages: its category and that category's props, paged. */
class TabInfo(@JvmField val id: Int, @JvmField val name: String, @JvmField val brandFlow: PagingFlowWrapper<*>)

/** The name CachedStateCollector builds a tab under. */
typealias GoodsTabInfo = TabInfo

/** A tab with its props' flow, as CachedStateCollector pairs them. */
@Suppress("UNCHECKED_CAST")
fun GoodsTabState(tab: TabInfo, goods: Any): TabInfo = TabInfo(tab.id, tab.name, PagingFlowWrapper(goods as Flow<PagingData<GoodsData>>))

/** The goods pages' tabs, one a category: what VoiceRoomViewModel offers as its state. */
typealias GoodsUiState = ImmutableList<TabInfo>
typealias GoodsTabList = GoodsUiState

fun defaultGoodsUiState(): GoodsUiState = persistentListOf()

/** The goods view model under the name CachedStateCollector reads, and its collector under FilteredFlow's name. */
typealias GoodsCategoryViewModel = VoiceRoomViewModel
typealias FilteredFlowCollector = CachedStateCollector

object PagingStates {
    fun <T : Any> initial(): PagingData<T> = PagingData.empty()
}

/** What the goods pages tell VoiceRoomViewModel.onEvent. */
sealed interface GoodsUiCommand
sealed interface GoodsNavigationCommand : GoodsUiCommand
sealed interface GoodsSelectionCommand : GoodsUiCommand
data class OpenBuyGoodsDialog(val goods: Int) : GoodsNavigationCommand
data object OpenWallet : GoodsNavigationCommand
data class OpenNobilityHome(val tab: Int) : GoodsNavigationCommand
data object ResetCount : GoodsSelectionCommand
data class SelectGoods(val item: GoodsData?) : GoodsSelectionCommand

/** The wallet page (我的 → 账户) under the name the goods pages open it by. */
typealias WalletRoute = AccountHomeKey

fun navigateTo(key: NavKey) {
    Navigator.navigate(key)
}

/** derivedStateOf's block on the goods pager: whether [page] is the selected one (kinds 0 and 1, the two pages' layouts). */
class CurrentPageCheck(private val page: Int, private val selected: MutableIntState, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = page == selected.intValue
}

/**
 * Callbacks that wrap a screen's event handler. Kind 1: a prop tapped on the goods page selects it
 * (SelectGoods); kind 6: the withdraw page's back button (BackEvent); the other kinds' bodies are not
 * in the first commit, and they do nothing.
 */
class CallbackAdapter(private val onEvent: Function1<Any?, Any?>, private val kind: Byte) : (Any?) -> Unit, () -> Unit, (Any?, Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind.toInt()) {
            1 -> onEvent(SelectGoods(item as GoodsData))
        }
    }

    override fun invoke() {
        when (kind.toInt()) {
            6 -> onEvent(BackEvent)
        }
    }

    /** Kind 0: the video battle container's navigate hands on only the destination. */
    override fun invoke(destination: Any?, player: Any?) {
        when (kind.toInt()) {
            0 -> onEvent(destination)
        }
    }
}

/**
 * Callbacks handed to list items. Kind 15: a prop tapped on the goods page's second layout selects
 * it (SelectGoods); the other kinds' bodies are not in the first commit, and they do nothing.
 */
class BioChangeListener(private val onEvent: Function1<Any?, Any?>, private val kind: Byte) : (Any?) -> Unit, GuestClickListener {
    override fun invoke(item: Any?) {
        when (kind.toInt()) {
            15 -> onEvent(SelectGoods(item as GoodsData))
        }
    }

    override fun onClick(item: Any?) = invoke(item)
}
