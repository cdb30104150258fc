/*
 * Builds the gift box UI in Compose. GiftBoxScreen places the sheet content in a modal bottom
 * sheet. RealGiftBoxScreen collects the view model's flows and sizes a pager from the gift list.
 * Once that list is non-empty, it provides theme, text style and content colour locals to the body
 * and composes the dialogs. BottomLeftSection, LevelSection and ReminderButton are smaller pieces:
 * an animated switch on an IdNamed value, a badge-and-action row, and a throttled link row.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope
import unnamed.CompositionLocals.ContentColorLocal
import unnamed.CompositionLocals.TextStyleLocal
import unnamed.CompositionLocals.ThemeLocal

@Composable
fun BottomLeftSection(
    state: IdNamed,
    content: String,
    it: Int?,
    onJumpToVip: Function1<Any?, Any?>
) {
    // Animates whenever state changes by equality. The transition spec is remembered without keys,
    // so it is built once per call site.
    AnimatedContent(
        state,
        transitionSpec = remember {
            TitleKeyFactory(22) as AnimatedContentTransitionScope<IdNamed>.() -> ContentTransform
        },
        content = SwitchLambda2(onJumpToVip, it, content, 1) as @Composable AnimatedContentScope.(IdNamed) -> Unit
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun GiftBoxScreen(
    viewModel: GiftBoxManager,
    sheetState: androidx.compose.material3.SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    onShowClaimReward: RewardEventManager? = null,
    onShowMonsterGame: MonsterGameManager? = null,
    onJumpToVip: (String) -> Unit
) {
    // Back press and outside taps can still dismiss the sheet. Swiping it away is blocked, because
    // sheetGesturesEnabled is false below.
    val dragHandleProperties =
        ModalBottomSheetProperties(
            shouldDismissOnBackPress = true,
            shouldDismissOnClickOutside = true
        )
    val handleShape = RoundedCornerShape(0.dp)
    val containerColor = Color.Transparent
    val scrimColor = Color.Transparent
    // Keyed on onJumpToVip, so the dismiss callback is rebuilt only when that lambda changes.
    val onDismissRequest =
        remember(onJumpToVip) { ResetAction(onJumpToVip, 11) }
    // A transparent container and scrim, zero corner radius and no drag handle leave all visible
    // styling to the content lambda.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = handleShape,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = null,
        contentWindowInsets = ComposeLambdaDispatcher(28) as @Composable () -> WindowInsets,
        properties = dragHandleProperties,
        content = GiftBoxSheetContent(
            viewModel,
            onShowClaimReward,
            onShowMonsterGame,
            onJumpToVip,
            1
        ) as @Composable ColumnScope.() -> Unit
    )
}

@Composable
fun LevelSection(
    checkSectionState: LevelInfo,
    navigateToShop: String,
    modifier: Modifier,
    navigateToTasks: (Any) -> Unit
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the badge fill the width left after the action takes its own size, with 12
        // dp between them.
        LevelBadge(checkSectionState, Modifier.weight(1.0f))
        LevelSectionAction(
            null,
            navigateToShop,
            navigateToTasks
        )
    }
}

@Composable
fun RealGiftBoxScreen(
    viewModel: GiftBoxManager,
    modifier: Modifier = Modifier,
    onShowClaimReward: RewardEventManager?,
    onShowMonsterGame: MonsterGameManager?,
    onJumpToVip: (String) -> Unit,
    content: () -> Unit
) {
    // This scope is tied to the composition and is cancelled when RealGiftBoxScreen leaves it. It
    // is handed to the body lambda.
    val scope = rememberCoroutineScope()
    // 直接从 StateFlow 收集状态
    val giftBox = viewModel.giftStateFlow.collectAsStateWithLifecycle()
    // Like giftBox, these collections pause while the lifecycle is below STARTED and resume with
    // the latest value.
    val giftBoxType = viewModel.currentTab.collectAsStateWithLifecycle()
    val tit = viewModel.pageTitle.collectAsStateWithLifecycle()
    val colorTheme = viewModel.stats.collectAsStateWithLifecycle()
    val list = viewModel.gifts.collectAsStateWithLifecycle()
    // pageCount is a lambda over the list state, so the pager reads the current list size each
    // time it asks rather than a snapshot.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0.0F,
        pageCount = remember(list) { StateLambda(list, 8) as () -> Int }
    )
    val currentPage = pagerState.currentPage
    val gifts = list.value
    // Restarts whenever the settled page index or the list instance changes, cancelling the
    // previous run. For example, swiping from page 0 to 1 launches a new coroutine with the same
    // pager, view model and list.
    LaunchedEffect(
        currentPage, gifts,
        block = remember(list, pagerState, viewModel) {
            SelectGiftCoroutine(
                pagerState,
                viewModel,
                list
            ) as suspend CoroutineScope.() -> Unit
        }
    )
    // An empty list shows the loading indicator, the same as while loading.
    val isEmptyFlow = list.value.isEmpty()
    if (isEmptyFlow) {
        // Loading 状态
        LoadingIndicator()
    } else {
        CompositionLocalProvider(
            ThemeLocal provides colorTheme.value,
            TextStyleLocal provides giftBox.value.textStyle,
            ContentColorLocal provides giftBox.value.contentColor,
            content = RealGiftBoxScreenLambda(
                modifier,
                viewModel,
                onShowClaimReward,
                onShowMonsterGame,
                onJumpToVip as (Any?) -> Unit,
                colorTheme,
                giftBoxType,
                pagerState,
                scope,
                list,
                content,
                giftBox,
                tit
            ) as @Composable () -> Unit
        )
        // These dialogs are composed only in the non-empty branch, so none can show while the
        // indicator is up.
        onShowClaimReward?.showClaimRewardsDialog()
        viewModel.SendTipsDialog()
        GiftBoxDialogs(viewModel)
        viewModel.ReminderDialog(remember(onJumpToVip) {
            ResetAction(onJumpToVip, 15)
        })
    }
}

@Composable
fun ReminderButton(
    onJumpToVip: () -> Unit
) {
    // The whole row, text and arrow together, is one throttled click target that calls
    // onJumpToVip.
    Row(
        modifier = Modifier.throttledClickable(true, null, null, 1000L, onJumpToVip),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = "消费提醒",
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp
            )
        )
        // ContentScale.Inside only shrinks the drawable to fit the 12 dp box and never enlarges
        // it.
        AppIcon(
            resId = R.drawable.ic_arrow_forward_s,
            modifier = Modifier.size(12.dp),
            scale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = Color.White)
        )
    }
}
