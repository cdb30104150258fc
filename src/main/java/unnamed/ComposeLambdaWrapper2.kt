package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

/**
 * Several composable lambda bodies merged into one class; [tag] selects which body [invoke] runs.
 */
class ComposeLambdaWrapper2 : @Composable () -> Unit {
    /**
     * A Byte tag holds 0..127. Only 0..28 have dedicated branches.
     */
    @JvmField
    val tag: Byte
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    // The manager is the library's internal SelectionManager.
    constructor(content: Function2<*, *, *>, selectionManager: Any) {
        // Tag 15 stores content in second and the manager in first. Branch 15 swaps them back when
        // calling.
        tag = 15
        second = content
        first = selectionManager
    }

    //  Unified Constructor
    constructor(first: Any?, second: Any?, tag: Byte) {
        // Nothing checks here that the tag matches the stored types. An error only shows when
        // invoke casts them.
        this.tag = tag
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Each tag expects specific types in first and second. A mismatch throws
        // ClassCastException at the cast, not at construction. Any tag without its own branch
        // falls through to the else branch.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (tag.toInt()) {
            0 -> throw UnsupportedOperationException("MaterialThemeKt.c")
            1 -> {
                val fontPath = first as MonsterGamePlugin
                val json = second as () -> Unit
                // An empty rule text is shown as a placeholder
                val text = fontPath.ruleText.value.ifEmpty { "......" }
                // The callback is rebuilt only when the plugin changed, so Indicator sees a stable
                // argument.
                val onRuleClick = remember(fontPath) { { fontPath.showDialog.value = true } }
                val navLabel = remember(fontPath, json) { ActionDispatchLambda(fontPath, json, 27) }
                // Both callbacks are the remembered instances, so Indicator can skip when the
                // text is unchanged.
                Indicator(text, null, onRuleClick, { navLabel() })
            }
            2 -> throw UnsupportedOperationException("PagedListAdapter.a")
            3 -> throw UnsupportedOperationException("PaneMotionKt.b")
            4 -> {
                val set = first as ValidityPeriodUnit
                val setKeyboardSize = second as PrepareBattleUiState2
                // The price is passed as the format argument of the resource string.
                val text = when (set) {
                    ValidityPeriodUnit.LOG -> stringResource(R.string.vip_pass_confirm_onetime, setKeyboardSize.oneTimePrice)
                    ValidityPeriodUnit.MONTH -> stringResource(R.string.vip_pass_confirm_month, setKeyboardSize.monthPrice)
                    ValidityPeriodUnit.FOREVER -> stringResource(R.string.vip_pass_confirm_lifetime, setKeyboardSize.lifetimePrice)
                }
                // Reading the colour through the composition local recomposes this text when
                // the app colours change.
                val textColor = LocalAppColors.current.textColor
                TextComposable2(text, style = TextStyle(color = textColor, fontSize = 12.sp))
            }
            5 -> {
                val openRoom = first as PrepareBattleUiState
                val refreshData = second as (Any?) -> Unit
                val onPreviewClick = LocalHapticFeedback.current
                // QuickSelect takes the tab as an index: BATTLE is 0 and LINK is 1.
                val setLogCallback = when (openRoom.primaryTab) {
                    TabType.BATTLE -> 0
                    TabType.LINK -> 1
                }
                // SwitchLambda5 kind 21: index 0 selects BATTLE, any other LINK, then the haptic feedback.
                @Suppress("UNCHECKED_CAST")
                val selectTab = remember(refreshData, onPreviewClick) { SwitchLambda5(refreshData, onPreviewClick, 21) as (Int) -> Unit }
                // This callback depends only on refreshData, so a new haptic feedback instance
                // does not rebuild it.
                val changeConfig = remember(refreshData) { BirthdayClickCallback(refreshData, 7) }
                QuickSelect(setLogCallback, null, selectTab, changeConfig)
            }
            6 -> {
                val plugin = first as PrepareLiveViewModel
                val codeValue = second as (Any?) -> Unit
                // Reading the state value inside the body subscribes this lambda, so a change
                // of detectingVideo recomposes it.
                val field = plugin.detectingVideo.value
                val onAudioErrorRetry = remember(codeValue) { { codeValue(ToggleVideoDetection) } }
                val remoteReplay = remember(codeValue) { { codeValue(ShowVideoDetectionInfo) } }
                PrepareToggle(onAudioErrorRetry, remoteReplay, null, field)
            }
            7 -> throw UnsupportedOperationException("PreviewActivity.q")
            8 -> throw UnsupportedOperationException("PreviewActivity.p")
            9 -> {
                val mainNavigation = first as MutableState<String>
                val onManagerActionClick = second as () -> Unit
                // Reading the state value here recomposes this lambda when it changes.
                val consume = mainNavigation.value
                // The padding is applied after the height, so the box stays 400dp tall and the
                // text gets 400 − 2×20 = 360dp of height, and the full width minus 20dp.
                val clearSelection = Modifier.fillMaxWidth().height(400.dp)
                ProtocolText(consume, clearSelection.padding(horizontal = 10.dp, vertical = 20.dp), onManagerActionClick)
            }
            10 -> {
                val viewModel = first as RelationViewModel
                val state = second as State<RelationUiState>
                // Reading state.value here recomposes this lambda when a new RelationUiState
                // arrives.
                val messageContent = state.value
                // Only a different view model instance rebuilds the click handler.
                val receivedPayload = remember<(FoodModel) -> Unit>(viewModel) { { user -> ToastPresenter.navigate(UserProfileKey(user.uid)) } }
                RelationList(messageContent, receivedPayload)
            }
            11 -> throw UnsupportedOperationException("ScaffoldKt.g")
            12 -> throw UnsupportedOperationException("ScaffoldKt.k")
            13 -> throw UnsupportedOperationException("ScaffoldKt.d")
            14 -> {
                val countryCode = first as Modifier
                val shouldIncludeGroup = second as CountryCode
                // The padding comes after the height, so the 12dp insets sit inside the 50dp
                // row instead of enlarging it. SpaceBetween pushes the name to the start and the
                // dial code to the end of the row.
                Row(
                    countryCode.fillMaxWidth().height(50.dp).padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val nameColor = LocalAppColors.current.textColor
                    TextComposable2(shouldIncludeGroup.name, style = TextStyle(color = nameColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                    // The plus sign is prepended as text, e.g. code "44" is shown as "+44".
                    val codeText = "+" + shouldIncludeGroup.code
                    TextComposable2(codeText, style = TextStyle(color = nameColor, fontSize = 14.sp, fontWeight = FontWeight.Medium))
                }
            }
            15 -> {
                // The arguments are passed as (second, first) because the tag-15 constructor
                // stores content in second.
                throw UnsupportedOperationException("SelectionContainerKt.g")
            }
            16 -> {
                val contentScale = first as PagerState
                val list = second as StatusViewModel
                // A different StatusViewModel instance rebuilds the action handler.
                val send = remember(list) { StatusActionHandler(list) }
                ShopScreen(contentScale, send)
            }
            17 -> {
                val shopState = first as PagerState
                val shopAction = second as (ShopHomeAction) -> Unit
                val onBack = remember(shopAction) { { ToastPresenter.back() } }
                // This callback is rebuilt when either the pager state or the action changes.
                val onMessageClick = remember(shopState, shopAction) { { shopAction(ShopHomeAction.OtherTopAction) } }
                ShopHomeTopBar(shopState, onBack, onMessageClick)
            }
            18 -> {
                val contentPadding = first as PagerState
                val failureState = second as () -> Unit
                // currentPage is state-backed, so page changes recompose this lambda and
                // update the actions. The icon size is fixed at 20dp.
                TopBarActionButton(contentPadding.currentPage, Modifier.size(20.dp), failureState)
            }
            19 -> {
                val url = first as String
                val loadingText = second as WebDialogState
                // aspectRatio is width over height, so a 300dp wide box gets a height of 300 /
                // 0.88 ≈ 341dp.
                Box(Modifier.fillMaxWidth().aspectRatio(0.88f).background(Color.Transparent, ThemeLocals.LocalShapes.current.dialog)) {
                    // matchParentSize sizes the web content to the box after the box has been
                    // measured, so the content never changes the box size.
                    WebContent(rememberUrlState(url), loadingText, Modifier.matchParentSize(), true)
                }
            }
            20 -> throw UnsupportedOperationException("SnackbarHostKt.b")
            21 -> {
                val horizontalArrangement = first as SupporterViewModel
                val transform = second as (Any?) -> Unit
                // Collection pauses while the lifecycle is below STARTED.
                val textClicked = horizontalArrangement.uiState.collectAsStateWithLifecycle().value
                val useByteBuddy = remember(transform) { TypedCallback(transform, 22) }
                SupporterContent(textClicked, null, { uid: String -> useByteBuddy(uid) })
            }
            22 -> {
                val horizontalArrangement = first as StatsViewModel
                val uiEvent = second as (Any?) -> Unit
                // The stats handler is rebuilt only for a new view model instance.
                val getMapping = horizontalArrangement.state.collectAsStateWithLifecycle().value
                val validMapping = remember(horizontalArrangement) { { period: Int -> horizontalArrangement.launchPeriodLoad(period) } }
                StatsContent(getMapping, null, uiEvent, validMapping)
            }
            23 -> {
                val horizontalArrangement = first as ScheduleViewModel
                val uiEffect = second as (String) -> Unit
                val toDateString = horizontalArrangement.stateFlow.collectAsStateWithLifecycle().value
                val calendarList = remember(horizontalArrangement) { { period: Int -> horizontalArrangement.setPeriod(period) } }
                RoleCharmRankScreen(toDateString.toScheduleUiState(), Modifier, calendarList, uiEffect)
            }
            24 -> {
                val horizontalArrangement = first as ForecastViewModel
                val uiEffect = second as (Any?) -> Unit
                val toDateString = horizontalArrangement.state.collectAsStateWithLifecycle().value
                val calendarList = remember(horizontalArrangement) { { period: Int -> horizontalArrangement.refresh(period) } }
                ForecastContent(toDateString, null, uiEffect, calendarList)
            }
            25 -> throw UnsupportedOperationException("TabRowKt.h")
            26 -> throw UnsupportedOperationException("TabRowKt.i")
            // Branches 27 and 28 are not composable: the context-menu builder scope and a Context.
            27 -> throw UnsupportedOperationException("TextFieldSelectionManager_androidKt.l")
            28 -> throw UnsupportedOperationException("TextFieldSelectionState_androidKt.b")
            else -> {
                // Reached by every tag without a branch, so first must be a UserItem and second a
                // one-argument callback.
                val item = first as UserItem
                val onCharmRankClick = second as (Any?) -> Unit
                // The children are 12dp apart, start-aligned, inside 16dp horizontal padding.
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                    UserInformationFlow(item.information)
                    // Row children are 10dp apart and top-aligned.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                        // Both cards take weight 1, so they split the width left after spacing.
                        val fanClubClick = remember(onCharmRankClick) { EventInvoker(onCharmRankClick, 13) }
                        FanClubComponent(item.fanClub, Modifier.weight(1.0f)) { fanClubClick.invoke() }
                        // Tags 13 and 14 make the two remembered callbacks distinct.
                        val vipClick = remember(onCharmRankClick) { EventInvoker(onCharmRankClick, 14) }
                        VipCardComponent({ vipClick.invoke() }, Modifier.weight(1.0f))
                    }
                    userSections(item, onCharmRankClick)
                }
            }
        }
    }
}

/** The detail page's sections under the cards: the animated extra section, the gift wall, the extras and 100dp of space. */
@Composable
private fun ColumnScope.userSections(item: UserItem, onCharmRankClick: (Any?) -> Unit) {
    // The remembered lambda keeps one instance across recompositions, so AnimatedVisibility is
    // not restarted by a new lambda. The column scope's defaults expand and shrink vertically.
    val section = remember(onCharmRankClick) { ComposeScreenLambda(onCharmRankClick, 15) }
    AnimatedVisibility(item.sectionState.visible) { section(this) }
    val giftWall = item.giftWall
    GiftWallComponent.Render(giftWall.stats, giftWall.gifts, Modifier.fillMaxWidth())
    ProfileExtras(item.extras)
    // Adds 100dp of empty space below the last section.
    androidx.compose.foundation.layout.Spacer(Modifier.height(100.dp))
}
