package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Names that the fan club's detail page (ShopViewModel.kt, and ReloadCoroutine.kt and ValueRefreshContinuation.kt,
// its reload and purchase steps) calls and no file declared.

/** The detail page's state: the members' pages ([items]), the club's packages ([detail]) and its card ([info]). */
data class DetailUiState(
    val items: PagingFlowWrapper<ValueWrapper>,
    val detail: ShopDetail = ShopDetail(),
    val info: FanInfoState = FanInfoState(),
)

/** The packages of a fan club: the one chosen ([current], the first at load) and all of them ([others]). */
data class ShopDetail(val current: FanBaseCombo? = null, val others: ImmutableList<FanBaseCombo> = persistentListOf()) {
    companion object {
        /** [detail] with [card] chosen; the list stays. */
        fun merge(detail: ShopDetail, card: FanBaseCombo?): ShopDetail = detail.copy(current = card)
    }
}

/** What the detail page asks of [ShopViewModel.handleIntent]: load the club, choose a package ([card]), clear. */
interface ShopIntent {
    data object Load : ShopIntent
    data class Update(val card: FanBaseCombo?) : ShopIntent
    data object Clear : ShopIntent
}

/** Turns the club's packages as they are read into the page's: the decoded combo is already the page's model. */
object FanMapper {
    fun toCombo(combo: FanBaseCombo): FanBaseCombo = combo
}

/** The pages of the members of the fan club [fanId] (DispatchingLambda 25 builds the same source). */
fun ContentPagingSource(fanId: String, repository: PageRepository) = PageTest(PageLoadBlock(fanId, 0, repository, null))

/** Shows [toast] (the view models of BaseViewModel2 that show their own toasts). */
fun BaseViewModel2.showToast(toast: ToastConfig) = ToastPresenter.show(toast)

/** PageRepository keeps nothing between calls (each one asks the API), so there is nothing of its own to clear. */
@Suppress("RedundantSuspendModifier")
suspend fun PageRepository.clear() = Unit

/** The club whose packages [reload] reads again: the page's key. */
val ShopViewModel.memListKey: String get() = key

/** The club that a purchase pays for: the page's key. */
val ShopViewModel.shopItemId: String get() = key

/** The packages of a fan club's sheet under the name ValueRefreshContinuation reads, and the one chosen. */
val ConfigStateHolder.state: FanClubConfig get() = config
val FanClubConfig.item: FanBaseCombo? get() = selected
