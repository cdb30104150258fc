package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import javax.inject.Singleton
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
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

/** What the detail page asks of [ShopViewModel.handleIntent]: load the club, choose a package ([card]), clear, buy. */
interface ShopIntent {
    data object Load : ShopIntent
    data class Update(val card: FanBaseCombo?) : ShopIntent
    data object Clear : ShopIntent
    /** Buy the chosen package (ValueRefreshContinuation). */
    data object PayAll : ShopIntent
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

/**
 * The fan club page on its dark purple ground (FanClubDetailScreen's 0xFF120731): the app's night palette, so the bar's
 * title (the theme's title colour) and its plain lines (the content colour) are light, as its own parts draw white.
 */
@Composable
fun FanClubOnDarkGround(content: @Composable () -> Unit) {
    val colors = LocalAppColors.current.let { if (it.isNight) it else it.night() }
    CompositionLocalProvider(LocalAppColors provides colors, LocalContentColor provides colors.textPrimary, content = content)
}

/** The detail page's frame (DetailUiScreen): the club's [header] above its [content]. */
@Composable
fun DetailLayout(header: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        header()
        content()
    }
}

/** The detail page's head: the club's card ([DetailUiState.info]). */
@Composable
fun DetailScreenHeader(state: DetailUiState, onBack: (Any?) -> Unit) {
    FanBaseInfoComponent(state = state.info, modifier = Modifier.padding(horizontal = 12.dp), onClick = {})
}

/** The detail page's body: its two parts (DetailScreenContent.kt), the packages to buy and the members, half each. */
@Composable
fun DetailScreenContent(state: DetailUiState, onAction: (ShopIntent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) { BuyFanBaseScreenComposable(state, onAction) }
        Box(modifier = Modifier.weight(1f)) { MemberListComponent(state, onAction) }
    }
}

/** The fan club API that PageRepository (and so the detail page's ShopViewModel) is injected with. */
@Module
@InstallIn(SingletonComponent::class)
object FanBaseApiModule {
    @Provides
    @Singleton
    fun fanBaseApi(httpClient: HttpClient): FanBaseApi = FanBaseApiClient(httpClient)
}
