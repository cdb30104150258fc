package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.net.Uri
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Page bodies merged into one class; [kind] picks the body. Kind 6 is the gift box's category tabs over a [PagerState]
 * ([first]; a tap scrolls to its page in the scope [second]), kind 7 the pager of the categories' gift pages ([first] the
 * GiftBoxManager, [second] the pager; both read the categories from [fourth]). Kind 12 is the guild list page's content
 * (UnionListScreen): the search bar ([first]), then while a search is typed its result ([third]), else the guild lists
 * of the page's state ([second], a [ListUiState3]) whose join buttons go to [fourth]. Kind 2 is the recharge page's
 * content (TopUpScreen): the first commit's [ChargeScreen] over ChargeViewModel ([first]) and its states (sending
 * [second], the page's [third], the balance [fourth]). Kind 25 is a certification form's upload row: the video
 * ([first]) and audio ([second]) picked, and their pickers' callbacks ([third], [fourth]). The settings home's first
 * group (the account rows) takes the four-argument constructor. A plain (Any?, Composer, Int) function, as
 * composableLambdaInstance calls it.
 */
class ComposeContentLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    constructor(onMenuClick: Function1<Any?, Any?>, state: RecommendState, callback: Function1<Any?, Any?>, bindPhone: MutableState<Boolean>) :
        this(onMenuClick, state, callback, bindPhone, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = (@Composable {
        when (kind) {
            2 -> {
                val viewModel = first as ChargeViewModel
                val items by viewModel.items.collectAsStateWithLifecycle()
                ChargeScreen(
                    (fourth as State<String>).value, (third as State<ChargeUiState>).value,
                    Modifier.fillMaxSize().padding(p1 as PaddingValues), items, viewModel::onEvent,
                )
                if ((second as State<Boolean>).value) LoadingDialog()
            }
            25 -> {
                val onPickVideo = third as (Any?, Any?) -> Any?
                val onPickAudio = fourth as (Any?, Any?) -> Any?
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
                    MediaPicker(first as Uri?, "video/*", "上传视频") { onPickVideo(it, "") }
                    MediaPicker(second as Uri?, "audio/*", "上传音频") { onPickAudio(it, "") }
                }
            }
            6 -> {
                val pagerState = first as PagerState
                val scope = second as CoroutineScope
                val tabs = (fourth as State<CartItemList>).value
                Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    tabs.forEachIndexed { page, tab ->
                        Text(
                            tab.title,
                            Modifier.clickable { scope.launch { pagerState.animateScrollToPage(page) } },
                            color = if (pagerState.currentPage == page) Color.White else Color.Gray,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            7 -> {
                val viewModel = first as GiftBoxManager
                val pagerState = second as PagerState
                val tabs = (fourth as State<CartItemList>).value
                val onSelect: (Any?) -> Any? = { viewModel.manualSelectCombo(1) }
                // Each page is the first commit's gift page (ContentLambda5); only its fan club lock reads the config.
                HorizontalPager(
                    pagerState,
                    Modifier.fillMaxSize(),
                    pageContent = ContentLambda5(tabs, onSelect, GiftPanelConfig(false, "", false, false, false), onSelect, { Unit })
                        as @Composable PagerScope.(Int) -> Unit,
                )
            }
            12 -> {
                val state = second as ListUiState3
                Column(Modifier.fillMaxSize().padding(p1 as PaddingValues)) {
                    ComposableBody(first as (Composer, Int) -> Any?)
                    if (state.isInSearching) ComposableBody(third as (Composer, Int) -> Any?)
                    else SettingsScreen(state, Modifier.fillMaxSize(), fourth as (Any?) -> Unit)
                }
            }
            else -> {
                val onMenuClick = first as (Any?) -> Any?
                ItemAccount(onProfileClick = { onMenuClick(null) })
            }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
