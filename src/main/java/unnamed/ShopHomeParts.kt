package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation3.runtime.NavKey
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

// The shop home (ShopScreenRoot over StatusViewModel): its key, its pages, its top bar's pieces, the locals its
// pages read and what its view model reads and takes, which no file of the first commit declares.

/** The shop (商城), opened on [initialPage]: 0 the props, 1 the premium numbers. */
@Serializable
data class ShopHomeRoute(val initialPage: Int = 0) : NavKey

/** The shop home's pages, in the pager's order, with their tabs' labels. */
enum class DirectTapHandler2(val label: String) { PROPS("道具"), NUMS("靓号") }

/** What the shop home's screen reports: its top bar's action button ([OtherTopAction]). */
sealed interface ShopHomeAction {
    data object OtherTopAction : ShopHomeAction
}

/** What the shop home hands its pages: the user, the diamond balance ([title]) and the points ([subtitle]). */
object StatusLocals {
    val info = compositionLocalOf { BaseUserInfo() }
    val title = compositionLocalOf<Any?> { "0" }
    val subtitle = compositionLocalOf<Any?> { "0" }
}

/** [collectUiCommands] under the name the shop home calls it by. */
suspend fun CollectUiCommandsCoroutine(pagerState: PagerState, onUiCommand: ChatFontSizeState) = collectUiCommands(pagerState, onUiCommand)

/** The owner's creation extras with [callback] handed to the view model's assisted factory. */
fun <VMF> creationExtras(extras: CreationExtras, callback: (VMF) -> ViewModel): CreationExtras = extras.withCreationCallback(callback)

/**
 * The shop home's action handler: the top bar's button opens 我的道具 on the props page and 我的靓号 on the numbers
 * page; those two pages (PropertyScreen, PremiumNumScreen) are not in the build yet, so nothing opens.
 */
class StatusActionHandler(private val viewModel: StatusViewModel) : (ShopHomeAction) -> Unit {
    override fun invoke(action: ShopHomeAction) = Unit
}

/** The shop home's body under its top bar: the pages with [ShopHomeTopBar]'s tabs over them. */
@Composable
fun ShopHomeContent(pagerState: PagerState, creationState: StatusViewModel) =
    ShopScreen(pagerState, StatusActionHandler(creationState))

/** The shop home's top bar as [ShopScreen] calls it: its back button leaves the shop. */
@Composable
fun ShopScreenTopBar(pagerState: PagerState, onAction: () -> Unit) = ShopHomeTopBar(pagerState, ToastPresenter::back, onAction)

/** The back button, dark on the props page's light top and light on the other page. */
@Composable
fun ShopHomeNavigationIcon(pagerState: PagerState, onBackClick: () -> Unit) = BackIcon(pagerState.currentPage, Modifier, onBackClick)

/** The pages' tabs in the top bar; a tab tapped shows its page. */
@Composable
fun ShopHomeTitle(pagerState: PagerState, coroutineScope: CoroutineScope) {
    val color = if (pagerState.currentPage == 0) Color.Black else Color.White
    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        DirectTapHandler2.entries.forEach { page ->
            val selected = pagerState.currentPage == page.ordinal
            Text(
                page.label,
                Modifier.clickable { coroutineScope.launch { pagerState.animateScrollToPage(page.ordinal) } },
                color = if (selected) color else color.copy(alpha = 0.6f),
                fontSize = if (selected) 18.sp else 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** The shop home's pages, turned by the tabs only: the props page (the goods pages), then the premium numbers. */
@Composable
fun ShopScreenContent(pagerState: PagerState, padding: PaddingValues) {
    HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
        if (page == DirectTapHandler2.PROPS.ordinal) ShopGoodsPage(padding) else NumShopScreen(padding)
    }
}

/** The props page: the goods view model's categories and chosen prop, with the balances the shop home provides. */
@Composable
private fun ShopGoodsPage(padding: PaddingValues) {
    val viewModel: VoiceRoomViewModel = hiltViewModel()
    val tabs by viewModel.connectionState.collectAsStateWithLifecycle()
    val goods by viewModel.itemState.collectAsStateWithLifecycle()
    CompositionLocalProvider(
        LocalShopTitle provides StatusLocals.title.current.toString(),
        LocalShopPoints provides StatusLocals.subtitle.current.toString(),
    ) {
        CompatScreen(tabs, padding, goods, viewModel::onEvent)
    }
}
