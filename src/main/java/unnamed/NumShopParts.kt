package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import atom.core.database.UserDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The premium numbers (靓号) page's pieces that NumShopScreenKt and RemoteSyncRepository use and no file declares:
 * its view model over RemoteSyncRepository (the number groups' banner, the numbers of a length paged and searched,
 * buying the chosen one with diamonds), its state and actions, the numbers' rows and the backend's number calls'
 * bodies and answers (ShopApiClient: shop/get_number_group, get_number_list, buy_number, my_number_list, use_number).
 */

/** A number of shop/get_number_list: [number] for [price] diamonds. */
@Serializable
data class GiftWallItem(val id: Int = 0, val number: String = "", val price: Long = 0)

/** shop/get_number_list's body: numbers of [length] digits holding [keyword], page [page]. */
@Serializable
data class DataRequest(val length: Int, val keyword: String, val page: Int, @SerialName("page_size") val pageSize: Int)

/** A page of numbers. */
typealias RequestBatchResp = PagedResp<GiftWallItem>

/** shop/get_number_group's answer: the page's banner. */
@Serializable
data class ActiveComboResp(val banner: String = "")

/** shop/buy_number's body: the number [id]. */
@Serializable
data class CouponRequest(val id: Int)

/** shop/buy_number's answer: the diamonds left. */
@Serializable
data class CouponBatchResp(val balance: Long = 0)

/** A number the user owns (shop/my_number_list), in use when [inUse] is 1. */
@Serializable
data class NumberInfoResp(val id: Int = 0, val number: String = "", @SerialName("in_use") val inUse: Int = 0)

/** shop/use_number's body: the owned number [id] to use. */
@Serializable
data class PaymentRequest(val id: Int)

/** A user's id as the props' categories of that user are asked for. */
@Serializable
data class UserIdRequest(val uid: Int)

/** The user's prop categories (RemoteSyncRepository.requestPage) in the user's own preferences: how many, and each id in order. */
suspend fun UserDatabase.replaceCategories(userId: Int, categories: List<GoodsCategory>) {
    val now = System.currentTimeMillis()
    localPrefDao().saveValue("goods_categories_$userId", categories.size, now)
    categories.forEachIndexed { i, category -> localPrefDao().saveValue("goods_category_${userId}_$i", category.id, now) }
}

/** The number the user put in use (RemoteSyncRepository.syncFiltered), in the user's own preferences. */
suspend fun UserDatabase.savePayment(request: PaymentRequest, userId: Int) {
    localPrefDao().saveValue("number_in_use_$userId", request.id, System.currentTimeMillis())
}

/** The numbers page's header: the diamonds ([diamondNum]) in [textColor]. */
data class NumShopUiState(val diamondNum: String = "0", val textColor: Color = Color.White)

/** What the numbers page tells its view model. */
sealed interface NumShopAction {
    data object Back : NumShopAction
    data class QueryChange(val text: String) : NumShopAction
    data object Search : NumShopAction
    /** The length tab [index]: 0 for 4 digits up to 4 for 8. */
    data class SelectDigit(val index: Int) : NumShopAction
    data class Select(val item: GiftWallItem) : NumShopAction
    data class Buy(val state: PagingState2) : NumShopAction
}

/** The numbers page's title (its top bar's). */
val LocalPageTitle = staticCompositionLocalOf { "靓号商城" }

/** The numbers of one length and search, a page at a time. */
private class NumberPagingSource(
    private val repository: RemoteSyncRepository,
    private val length: Int,
    private val keyword: String,
) : PagingSource<Int, GiftWallItem>() {
    override fun getRefreshKey(state: PagingState<Int, GiftWallItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiftWallItem> {
        val page = params.key ?: 1
        return repository.requestData(DataRequest(length, keyword, page, params.loadSize)).fold(
            { LoadResult.Page(it.items, null, if (page < it.pageCount) page + 1 else null) },
            { LoadResult.Error(it) },
        )
    }
}

/** The numbers page's view model: the chosen length, search and number ([pagingState]), the numbers and the diamonds. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class NumShopViewModel @Inject constructor(
    private val repository: RemoteSyncRepository,
    private val recharge: RechargeRepository,
) : BaseViewModel2() {
    private val state = MutableStateFlow(PagingState2(digitCount = 4))
    val pagingState: StateFlow<PagingState2> = state.asStateFlow()

    val uiState: StateFlow<NumShopUiState> = recharge.primaryFlow.map { NumShopUiState(it.toString()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NumShopUiState())

    /** Bumped to load the numbers again (another length, a search, a purchase). */
    private val reload = MutableStateFlow(0)

    val pagingItems: Flow<PagingData<GiftWallItem>> = reload.flatMapLatest {
        val current = state.value
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { NumberPagingSource(repository, current.digitCount, current.query.currentText()) }.flow
    }.cachedIn(viewModelScope)

    init {
        launchSafe { repository.requestCurrent().onSuccess { combos -> state.update { it.copy(banner = combos.banner) } } }
        launchSafe { recharge.fetchUserAccount() }
    }

    fun onAction(action: NumShopAction) {
        when (action) {
            NumShopAction.Back -> ToastPresenter.back()
            is NumShopAction.QueryChange -> state.value.query.updateText(action.text)
            NumShopAction.Search -> reload.value++
            is NumShopAction.SelectDigit -> {
                state.update { it.copy(digitCount = action.index + 4, id = 0, title = "") }
                reload.value++
            }
            is NumShopAction.Select -> state.update { it.copy(id = action.item.id, title = action.item.number) }
            is NumShopAction.Buy -> buy(action.state)
        }
    }

    /** Buys the chosen number; none chosen asks for one, and the server's refusal (too few diamonds) is shown. */
    private fun buy(chosen: PagingState2) {
        if (chosen.id == 0) {
            ToastPresenter.show("请选择靓号")
            return
        }
        launchSafe {
            repository.requestBatch(CouponRequest(chosen.id))
                .onSuccess {
                    ToastPresenter.show("购买成功")
                    state.update { it.copy(id = 0, title = "") }
                    reload.value++
                    recharge.fetchUserAccount()
                }
                .onFailure { ToastPresenter.show(it.message) }
        }
    }
}

/** The header card under the numbers page's top bar: its banner and the diamonds. */
@Composable
fun NumShopItem(banner: String, modifier: Modifier, diamondNum: String, textColor: Color) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
        if (banner.isNotEmpty()) remoteImage(url = banner, modifier = Modifier.fillMaxSize())
        Text("我的钻石：$diamondNum", Modifier.padding(12.dp), color = textColor, fontSize = 14.sp)
    }
}

/** A number of the grid: the number and its price, outlined while chosen. */
@Composable
fun NumShopItem(isSelected: Boolean, number: String, price: Long, modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier
            .background(Color.White.copy(alpha = 0.1f), shape)
            .border(1.dp, if (isSelected) LocalAppColors.current.highlight else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(number, color = Color.White, fontSize = 16.sp)
        Text("${price}钻", color = Color(0xFFFFD36B), fontSize = 12.sp)
    }
}

/** A number of the page's grid, chosen when it is the page state's. */
@Composable
fun NumShopGridItem(item: GiftWallItem, pagingState: PagingState2, onAction: (NumShopAction) -> Unit) =
    NumShopItem(pagingState.id == item.id, item.number, item.price, Modifier.fillMaxWidth()) { onAction(NumShopAction.Select(item)) }

/** The numbers page's search field: the app's search bar, with its defaults where null is given. */
@Composable
fun NumSearchField(
    state: TextFieldState2,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    requester: FocusRequester?,
    leadingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    autoFocus: Boolean,
    showClear: Boolean,
    interactionSource: MutableInteractionSource?,
    shape: RoundedCornerShape,
    onClear: () -> Unit,
    onSearch: () -> Unit,
) = SearchBarComponent(
    state, onValueChange, modifier, requester ?: remember { FocusRequester() }, leadingIcon ?: @Composable {}, enabled, autoFocus, showClear,
    interactionSource ?: remember { MutableInteractionSource() }, shape, onSearch, onClear,
)

/** A button drawn by its image [resId] (its word is in the image). */
@Composable
fun DrawableButton(resId: Int, modifier: Modifier, onClick: () -> Unit) =
    Image(painterResource(resId), null, modifier.clickable(onClick = onClick), contentScale = ContentScale.Fit)

/** The numbers page's top bar: the back arrow and its [title]. */
@Composable
fun BalanceComponent(icon: Int?, title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        BackIcon(1, Modifier, onBack)
        Text(title, Modifier.padding(start = 8.dp), color = Color.White, fontSize = 18.sp)
    }
}

/** Whether [props] is the number that the numbers page's state [value] holds chosen (SwitchLambda2 kind 7). */
fun isSelected(value: PagingState2, props: GiftWallItem): Boolean = value.id == props.id
