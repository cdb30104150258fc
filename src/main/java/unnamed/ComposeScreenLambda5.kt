/*
 * Renders one of five composable bodies from a single three-argument function object. The body is
 * chosen by the kind byte set when the object is built. Each constructor stores its arguments into
 * the same five untyped slots plus a callback, and invoke casts those slots back to the types its
 * branch expects, so a constructor's slot layout and its branch's casts must stay in step. invoke
 * wraps the body in a composable lambda and calls it with the second argument as the Composer and
 * the third as the change flags; the first argument is used as padding or as a column scope,
 * depending on the body. Any kind outside 0 to 3 falls to the battle waiting-dialog body.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content for several screens; [kind] selects which body [invoke] renders.
 */
class ComposeScreenLambda5 : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0 renders BottomLeftSection, 1 the nobility pager, 2 the
     * settings column, 3 the upgrade action, and any other value the battle waiting dialogs.
     */
    val kind: Byte
    /**
     * Holds a PagerState for kinds 0 and 1, a CoroutineScope for 2, an UpgradeInfo for 3 and a
     * PopupStateValue for every other kind; a wrong type fails at the cast in invoke.
     */
    val primary: Any?
    val secondary: Any?
    val callback: Function1<Any?, Any?>
    /**
     * Holds a State for kind 0, the full ItemList for 1, a RecommendState for 2 and an
     * ApkDownloadState for 3; in the TEAM battle mode it is read as a String.
     */
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?

    constructor(
        primary: UpgradeInfo,
        secondary: Context,
        tertiary: ApkDownloadState,
        callback: Function1<Any?, Any?>,
        quaternary: Function0<Unit>,
        quinary: MutableState<Boolean>
    ) {
        // For the upgrade body, quaternary is the dismiss action behind the skip link and quinary
        // is the flag passed to the install handler.
        kind = 3
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.callback = callback
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * For kind 0, tertiary's value is a remember key, quaternary feeds the derived state and
     * quinary supplies the string passed to BottomLeftSection.
     */
    constructor(
        primary: PagerState,
        secondary: GiftBoxManager,
        callback: Function1<Any?, Any?>,
        tertiary: State<*>,
        quaternary: State<*>,
        quinary: State<*>
    ) {
        kind = 0
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * For kind 1, tertiary is the full list filtered for tabs and handed to the pager pages,
     * quinary is the medal wall list, and quaternary is the scope used to scroll pages when a tab
     * is picked.
     */
    constructor(
        primary: PagerState,
        secondary: NobilityCardModel?,
        tertiary: ItemList,
        quaternary: CoroutineScope,
        quinary: ItemList,
        callback: Function1<Any?, Any?>
    ) {
        kind = 1
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
        this.callback = callback
    }

    /**
     * Stores kind exactly as given, so this constructor is the only way to build kind 2 or a
     * battle-dialog object; for kind 2, secondary is the menu-click function.
     */
    constructor(
        primary: Any?,
        callback: Function1<Any?, Any?>,
        secondary: Function<*>?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.primary = primary
        this.callback = callback
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The body runs as a composable lambda with the caller's composer and change flags.
        val content: @Composable (Any?) -> Unit = { _ ->
            when (kind.toInt()) {
                // Reading state1.value and pagerState.currentPage subscribes this body to both.
                // Because they are remember keys, moving from page 0 to page 1 discards the old
                // derivedStateOf and builds a new one.
                0 -> {
                    val giftBoxManager = secondary as GiftBoxManager
                    val state1 = tertiary as State<EmittedValue>
                    val state2 = quaternary as State<*>
                    val state3 = quinary as State<String>
                    val state4 = state1.value
                    val pagerState = primary as PagerState
                    val pagerState1 = pagerState.currentPage
                    val stateC = remember(state4, pagerState1) {
                        derivedStateOf(GiftBoxDerivedState(pagerState, state2, 1))
                    }
                    // monsterCategoryId is read through .value, so a category change also
                    // recomposes this body.
                    BottomLeftSection(stateC.value, state3.value, giftBoxManager.monsterCategoryId.value, callback)
                }
                1 -> {
                    val nobilityCardModel = secondary as NobilityCardModel?
                    val list = tertiary as ItemList
                    val scope1 = quaternary as CoroutineScope
                    val list1 = quinary as ItemList
                    // p1 is the padding supplied by the caller; it is applied to the Column so
                    // that the content clears it.
                    val it = p1 as PaddingValues
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        val pager = primary as PagerState
                        // The background takes the current page, so it recomposes whenever the
                        // pager settles on a new page.
                        NobilityTopBackground(pager.currentPage)
                        Column(
                            modifier = Modifier.padding(it).fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The card is drawn only when a model is present; with null, the tabs
                            // move up to the top of the column.
                            if (nobilityCardModel != null) {
                                NobilityCardComponent(
                                    model = nobilityCardModel,
                                    modifier = Modifier.padding(
                                        vertical = 16.dp
                                    )
                                )
                            }
                            // The filter object is rebuilt only when the list instance changes;
                            // derivedStateOf then recomputes only when states read inside the
                            // filter change.
                            val filteredTabs = remember(list) {
                                derivedStateOf(
                                    ItemListFilter(
                                        list = list,
                                        item = 6
                                    )
                                )
                            }
                            val filteredTabs2 = filteredTabs.value
                            val pager = primary as PagerState
                            val scope = scope1
                            // The tab callback is remembered per scope and pager, so
                            // recompositions keep the same instance; it receives the scope so that
                            // it can launch a page scroll.
                            pagerTabs(
                                pagerState = pager,
                                filteredTabs = filteredTabs2,
                                modifier = Modifier.fillMaxWidth(),
                                onTabSelected = remember(scope, pager) { PagerScrollCallback(7, pager, scope) }
                            )
                            // Pages are drawn by SwitchLambda2 with the full list and the medal
                            // wall. The fixed key passed to rememberComposableLambda keeps the
                            // page lambda's identity stable across recompositions.
                            HorizontalPager(
                                state = pager,
                                modifier = Modifier.fillMaxSize(),
                                verticalAlignment = Alignment.Top,
                                pageContent = asComposable<@Composable PagerScope.(Int) -> Unit>(rememberComposableLambda(
                                    1407616606,
                                    true,
                                    SwitchLambda2(
                                        allTabs = list,
                                        medalWall = list1,
                                        onMedalWearToggle = callback,
                                        item = 2
                                    )
                                ))
                            )
                        }
                    }
                }
                // The settings body builds a scrolling column of groups and a log-out button, then
                // adds up to two dialogs after the column. Each dialog is controlled by its own
                // flag.
                2 -> {
                    val scope = primary as CoroutineScope
                    val onMenuClick = secondary as Function1<Any?, Any?>
                    val recommendState = tertiary as RecommendState
                    val state1 = quaternary as MutableState<Boolean>
                    val state2 = quinary as MutableState<Boolean>
                    // p1 is the padding supplied by the caller, applied before scrolling so that
                    // the scrolled content stays inside it.
                    val paddingValues = p1 as PaddingValues
                    Column(
                        modifier = Modifier.padding(paddingValues).fillMaxSize()
                            .verticalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first and third groups receive state1, the flag that shows the
                        // phone-binding dialog below. All four groups share onMenuClick and
                        // recommendState.
                        GroupContainer(modifier = null, content = asComposable<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(-252111793, true, ComposeContentLambda2(onMenuClick, recommendState, callback, state1))))
                        GroupContainer(modifier = null, content = asComposable<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(1486932536, true, ComposeScreenLambda4(onMenuClick, recommendState, callback, item = 20))))
                        GroupContainer(modifier = null, content = asComposable<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(107147223, true, ComposeScreenLambda4(onMenuClick, recommendState, state1, item = 22))))
                        GroupContainer(modifier = null, content = asComposable<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(-1272638090, true, ComposeScreenLambda2(onMenuClick, item = 5))))
                        Spacer(modifier = Modifier.size(10.dp))
                        val it = stringResource(id = R.string.setting_log_out)
                        val modifierFillMaxWidth = Modifier.fillMaxWidth().height(44.dp)
                        // With no keys, the handler is created once for this position and keeps
                        // state2, the flag that shows the log-out dialog below.
                        val lambdaOnClick = remember { SetFlagHandler(state2, 14) }
                        AppButton(it, modifierFillMaxWidth, onClick = lambdaOnClick)
                    }
                    // The dialogs sit outside the Column, so they are not scrolled. Each one is
                    // composed only while its flag is true.
                    if (state2.value) {
                        val message = stringResource(id = R.string.setting_log_out_alert)
                        // The confirm handler is rebuilt if scope or callback changes. It also
                        // holds state2, so it can act on the same flag that shows this dialog.
                        val confirmClick = remember(scope, callback) {
                            LogOutConfirmHandler(scope, callback, state2, 0)
                        }
                        val dismissClick = remember { SetFlagHandler(state2, 16) }
                        ConfirmDeleteDialog(message, onConfirm = confirmClick, onDismiss = dismissClick)
                    }
                    // This dialog is shown while state1 is true, a flag that is also shared with
                    // the first and third groups.
                    if (state1.value) {
                        val confirmHandler = remember(scope) { ActionDispatchLambda(scope, state1, 7) }
                        val dismissHandler = remember { SetFlagHandler(state1, 17) }
                        // The confirm handler is cast to a no-argument function so it fits
                        // onConfirm; dismiss goes through a SetFlagHandler on state1.
                        ConfirmDeleteDialog("执行此操作前需要您先绑定手机号", title = "未绑定手机号", confirmText = "去绑定", onConfirm = confirmHandler as () -> Unit, onDismiss = dismissHandler)
                    }
                }
                // In this body p1 is the ColumnScope of the caller, needed later to centre the
                // skip link.
                3 -> {
                    val upgradeInfo = primary as UpgradeInfo
                    val updateUrl = upgradeInfo.url
                    val context = secondary as Context
                    val state1 = tertiary as ApkDownloadState
                    val onDismiss = quaternary as () -> Unit
                    val state2 = quinary as MutableState<Boolean>
                    val columnScope = p1 as ColumnScope
                    // The action depends on the url in three ways. If it equals "1",
                    // DownloadLauncher runs with the context. If it ends in ".apk" (matched
                    // case-sensitively, so ".APK" goes to the last branch), the staged in-app
                    // download is shown. For anything else, FanClubClickHandler runs with context
                    // and info.
                    if (updateUrl == "1") {
                        val downloadClick = remember(context) { DownloadLauncher(context, 1) }
                        AppButton("\u7acb\u5373\u4e0b\u8f7d", Modifier.fillMaxWidth().height(44.dp), onClick = downloadClick)
                    } else if (updateUrl.endsWith(".apk", ignoreCase = false)) {
                        // Stage 0 shows the start button, 1 the progress bar with status text, and
                        // 2 the install button; any other stage draws nothing here.
                        when (state1.stage.intValue) {
                            0 -> {
                                val downloadClick = remember(state1) { ApkActionHandler(state1, 0) }
                                AppButton("\u7acb\u5373\u4e0b\u8f7d", Modifier.fillMaxWidth().height(44.dp), onClick = downloadClick)
                            }
                            1 -> {
                                Column(
                                    modifier = Modifier.fillMaxWidth().height(44.dp),
                                    verticalArrangement = Arrangement.SpaceAround,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    val appColors = LocalAppColors.current
                                    // ApkProgress is remembered per download state and is the
                                    // first argument of the progress indicator, so the bar follows
                                    // that state.
                                    val stopClick = remember(state1) { ApkProgress(state1) }
                                    AppHorizontalProgressIndicator(stopClick, Modifier.fillMaxWidth().height(12.dp), appColors.accent, appColors.background)
                                    AppText(text = state1.statusText.value, style = TextStyle(color = appColors.text))
                                }
                            }
                            2 -> {
                                // The install handler is rebuilt only when callback changes, and
                                // it also holds the quinary flag.
                                val installClick = remember(callback) { InstallLauncher(callback, state2, 1) }
                                AppButton("\u7acb\u5373\u5b89\u88c5", Modifier.fillMaxWidth().height(44.dp), onClick = installClick)
                            }
                        }
                    } else {
                        val openClick = remember(context, upgradeInfo) { FanClubClickHandler(context, upgradeInfo, 1) }
                        AppButton("\u7acb\u5373\u4e0b\u8f7d", Modifier.fillMaxWidth().height(44.dp), onClick = openClick)
                    }
                    // The skip link appears only when the update is not forced; with forceUpdate
                    // true, this body offers no way to dismiss.
                    if (!upgradeInfo.forceUpdate) {
                        Box(
                            modifier = with(columnScope) {
                                Modifier.height(
                                    30.dp
                                ).align(Alignment.CenterHorizontally)
                            }
                                .clickable(onClick = onDismiss)
                        ) {
                            val appColors = LocalAppColors.current
                            AppText(text = "\u6682\u4e0d\u66f4\u65b0", style = TextStyle(
                                color = appColors.accent,
                                fontSize = 12.sp
                            ))
                        }
                    }
                }
                else -> {
                    // A mode-based body for the battle waiting dialogs, used for every kind other
                    // than 0 to 3.
                    val popupStateValue = primary as PopupStateValue

                    // RANDOM_MULTI_PLAYER and CONVERTED_TO_MULTI draw the same random dialog with
                    // handler variant 0. TEAM uses variant 1 and the team dialog. Every other mode
                    // draws nothing.
                    when (popupStateValue.mode) {
                        BattleMode.RANDOM_MULTI_PLAYER -> {
                            val members = popupStateValue.members
                            val cancelTimer = remember(callback, popupStateValue) { WaitingTeamHandler(callback, popupStateValue, 0) }
                            RandomPkWaitingDialog(members, cancelTimer, secondary as () -> Unit)
                        }

                        BattleMode.TEAM -> {
                            val members = popupStateValue.members
                            val cancelTimer = remember(callback, popupStateValue) { WaitingTeamHandler(callback, popupStateValue, 1) }
                            // TEAM reads tertiary as a String and quaternary and quinary as
                            // actions, so the object must be built with those types in those
                            // slots.
                            TeamWaitingDialog(tertiary as String, members, cancelTimer, quaternary as () -> Unit, quinary as () -> Unit)
                        }

                        BattleMode.CONVERTED_TO_MULTI -> {
                            val members = popupStateValue.members
                            val cancelTimer = remember(callback, popupStateValue) { WaitingTeamHandler(callback, popupStateValue, 0) }
                            RandomPkWaitingDialog(members, cancelTimer, secondary as () -> Unit)
                        }

                        else -> { }
                    }
                }
            }
        }
        // A one-argument composable lambda is called as a function of that argument, the Composer
        // and the change flags. p2 and p3 must be exactly these, or the casts throw
        // ClassCastException.
        asComposable<(Any?, Composer, Int) -> Unit>(content).invoke(p1, p2 as Composer, p3 as Int)
        // invoke always returns Unit, whichever body ran.
        return Unit
    }
}
