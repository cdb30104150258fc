@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.material3.Text

/**
 * Several composable lambda bodies merged into one class; [tag] selects which body [invoke] runs.
 */
class ComposeLambdaWrapper2 : Function2<Any?, Any?, Any?> {
    /**
     * A Byte tag holds 0..127. Only 0..28 have dedicated branches.
     */
    @JvmField
    val tag: Byte
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(content: Function2<*, *, *>, selectionManager: SelectionManager) {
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

    @OptIn(InternalComposeApi::class)
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Each tag expects specific types in first, second and both parameters. A mismatch throws
        // ClassCastException at the cast, not at construction. Any tag without its own branch
        // falls through to the else branch.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (tag.toInt()) {
            0 -> {
                throw UnsupportedOperationException("MaterialThemeKt.c")
            }
            1 -> {
                val fontPath = first as MonsterGamePlugin
                val json = second as Function0<*>
                val safetyLevel = param1 as Composer
                val inputLength = param2 as Int
                val pluginCompanion = MonsterGamePlugin.Companion

                // The body runs unless the low two bits of the changed flags equal 0b10, meaning
                // the inputs are unchanged, and the composer allows skipping. Otherwise the whole
                // group is skipped. Every composable branch below uses this same test.
                if (safetyLevel.shouldExecute(inputLength and 0x3 != 0x2, inputLength and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1510786664, inputLength, -1, "live.plugin.monster.manager.MonsterGamePlugin.Indicator.<anonymous> (MonsterGamePlugin.kt:236)")
                    }
                    // An empty rule text is shown as a placeholder
                    val text = (fontPath.ruleText.value as String).ifEmpty { "......" }
                    val fontLoader = safetyLevel.changed(fontPath)
                    // Remembered slots are matched by position, so this slot must stay before the
                    // one read at 122. Reordering them, or adding a remember between them, would
                    // return the other callback object and break the cast that follows.
                    var homeCode = safetyLevel.rememberedValue()
                    // The callback is rebuilt only when the plugin changed or on first
                    // composition, when the slot still holds Empty. Otherwise the same instance is
                    // reused, so Indicator sees a stable argument.
                    if (fontLoader || homeCode == Composer.Companion.Empty) {
                        homeCode = LambdaWrapper(fontPath, 1)
                        safetyLevel.updateRememberedValue(homeCode)
                    }
                    val onRuleClick = homeCode as Function0<*>
                    // `or` is used instead of `||` so both changed() calls always run. Each call
                    // reads and updates its own slot in the composer, and short-circuiting would
                    // skip a slot and misalign every later read.
                    val password = safetyLevel.changed(fontPath) or safetyLevel.changed(json)
                    var navLabel = safetyLevel.rememberedValue()
                    if (password || navLabel == Composer.Companion.Empty) {
                        navLabel = ActionDispatchLambda(fontPath, json, 27)
                        safetyLevel.updateRememberedValue(navLabel)
                    }

                    // Both callbacks are the remembered instances, so Indicator can skip when the
                    // text is unchanged.
                    PhoneInputLayoutKt.Indicator(text, null, onRuleClick, navLabel as Function0<*>, safetyLevel, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    safetyLevel.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val onMultiLanguageChanged = second as LoadStateAdapter<*>
                val utteranceItem = first as LoadStateAdapter<*>
                val showTopContent = param1 as LoadType
                val isTopItem = param2 as LoadState

                return androidx.paging.PagedListAdapter.a(utteranceItem, onMultiLanguageChanged, showTopContent, isTopItem)
            }
            3 -> {
                // param1 may be null here, unlike the Int flags of the composable branches.
                return androidx.compose.material3.adaptive.layout.PaneMotionKt.b(first as Array<PaneMotion.Type>, second as ArrayList<*>, param1 as Int?, param2 as PaneScaffoldRole)
            }
            4 -> {
                val set = first as ValidityPeriodUnit
                val setKeyboardSize = second as PrepareBattleUiState2
                val stringResource = param1 as Composer
                val config = param2 as Int

                if (stringResource.shouldExecute(config and 0x3 != 0x2, config and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(703329662, config, -1, "live.extension.vip.dialogs.pay.SendPayButton.<anonymous>.<anonymous> (PayRoomDialogScreen.kt:340)")
                    }
                    // Each unit wraps its string lookup in a replace group with its own key.
                    // Switching the unit therefore replaces the group instead of reusing slots
                    // from the previous string.
                    val text = when (set) {
                        ValidityPeriodUnit.LOG -> {
                            stringResource.startReplaceGroup(1589943754)
                            // The price is passed as the format argument of the resource string.
                            val label = StringResources_androidKt.stringResource(R.string.vip_pass_confirm_onetime, arrayOf<Any>(setKeyboardSize.oneTimePrice), stringResource, 0)
                            stringResource.endReplaceGroup()
                            label
                        }
                        ValidityPeriodUnit.MONTH -> {
                            stringResource.startReplaceGroup(1589947686)
                            val label = StringResources_androidKt.stringResource(R.string.vip_pass_confirm_month, arrayOf<Any>(setKeyboardSize.monthPrice), stringResource, 0)
                            stringResource.endReplaceGroup()
                            label
                        }
                        ValidityPeriodUnit.FOREVER -> {
                            stringResource.startReplaceGroup(1589951564)
                            val label = StringResources_androidKt.stringResource(R.string.vip_pass_confirm_lifetime, arrayOf<Any>(setKeyboardSize.lifetimePrice), stringResource, 0)
                            stringResource.endReplaceGroup()
                            label
                        }
                        else -> throw ComposeErrors.noBranchMatched(stringResource, 1589942104)
                    }
                    val fontSize = 12.sp
                    // Reading the colour through the composition local recomposes this text when
                    // the app colours change.
                    val textColor = stringResource.consume(LocalAppColors.local).textColor
                    TextComposable2.Text(text, null, TextStyle(color = textColor, fontSize = fontSize), 0, false, 0, 0, null, null, stringResource, 0, 0, 2042)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    stringResource.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val openRoom = first as PrepareBattleUiState
                val refreshData = second as Function1<*, *>
                val f = param1 as Composer
                val it = param2 as Int

                if (f.shouldExecute(it and 0x3 != 0x2, it and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-192309125, it, -1, "live.extension.battle.dialogs.prepare.PrepareBattleDialogScreen.<anonymous>.<anonymous>.<anonymous> (PrepareBattleDialog.kt:88)")
                    }
                    val onPreviewClick: HapticFeedback = f.consume(LocalHapticFeedback)
                    // QuickSelect takes the tab as an index: BATTLE is 0 and LINK is 1.
                    val setLogCallback = when (openRoom.primaryTab) {
                        TabType.BATTLE -> 0
                        TabType.LINK -> 1
                        else -> {
                            Errors.noWhenBranch()
                            return null
                        }
                    }
                    // changed() and changedInstance() must both be evaluated for their slots,
                    // hence `or`. changedInstance compares the haptic feedback object by identity
                    // only.
                    val index = f.changed(refreshData) or f.changedInstance(onPreviewClick)
                    var it4 = f.rememberedValue()
                    if (index || it4 == Composer.Companion.Empty) {
                        it4 = SwitchLambda5(refreshData, onPreviewClick, 21)
                        f.updateRememberedValue(it4)
                    }
                    val selectTab = it4 as Function1<*, *>
                    // This callback depends only on refreshData, so a new haptic feedback instance
                    // does not rebuild it.
                    val videoTrackList = f.changed(refreshData)
                    var changeConfig = f.rememberedValue()
                    if (videoTrackList || changeConfig == Composer.Companion.Empty) {
                        changeConfig = BirthdayClickCallback(refreshData, 7)
                        f.updateRememberedValue(changeConfig)
                    }
                    QuickSelectKt.QuickSelect(setLogCallback, null, selectTab, changeConfig as Function0<*>, f, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    f.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val plugin: PrepareLiveViewModel = first as SuspendingOwner
                val codeValue = second as Function1<*, *>
                val pathForTracking = param1 as Composer
                val details = param2 as Int

                if (pathForTracking.shouldExecute(details and 0x3 != 0x2, details and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1489248259, details, -1, "live.group.video.home.prepare.VideoPrepareLiveScreen.<anonymous> (PrepareScreen.kt:90)")
                    }
                    // Reading the state value inside the body subscribes this lambda, so a change
                    // of detectingVideo recomposes it.
                    val field = plugin.detectingVideo.value as Boolean
                    val details2 = pathForTracking.changed(codeValue)
                    var f = pathForTracking.rememberedValue()
                    if (details2 || f == Composer.Companion.Empty) {
                        f = BirthdayClickCallback(codeValue, 17)
                        pathForTracking.updateRememberedValue(f)
                    }
                    val onAudioErrorRetry = f as Function0<*>
                    // This is a second slot keyed on the same callback. Tags 17 and 18 make the
                    // two remembered objects distinct.
                    val error = pathForTracking.changed(codeValue)
                    var remoteReplay = pathForTracking.rememberedValue()
                    if (error || remoteReplay == Composer.Companion.Empty) {
                        remoteReplay = BirthdayClickCallback(codeValue, 18)
                        pathForTracking.updateRememberedValue(remoteReplay)
                    }
                    PrepareToggleKt.PrepareToggle(0, onAudioErrorRetry, remoteReplay as Function0<*>, pathForTracking, null, field)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    pathForTracking.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                return androidx.compose.ui.tooling.PreviewActivity.q(first as Array<Any?>, second as MutableIntState, param1 as Composer, param2 as Int)
            }
            8 -> {
                return androidx.compose.ui.tooling.PreviewActivity.p(first as String, second as String, param1 as Composer, param2 as Int)
            }
            9 -> {
                val mainNavigation = first as MutableState<*>
                val onManagerActionClick = second as Function0<*>
                val outdoor = param1 as Composer
                val flags = param2 as Int

                if (outdoor.shouldExecute(flags and 0x3 != 0x2, flags and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1514535451, flags, -1, "live.extension.outdoor.dialog.protocol.OutdoorProtocolDialog.<anonymous> (ProtocolDialogContent.kt:37)")
                    }
                    // Reading the state value here recomposes this lambda when it changes.
                    val consume = mainNavigation.value as String
                    // The padding is applied after the height, so the box stays 400dp tall and the
                    // text gets 400 − 2×20 = 360dp of height, and the full width minus 20dp.
                    val clearSelection = Modifier.fillMaxWidth().height(400.dp)
                    val placeholder = 20.dp
                    ProtocolTextKt.ProtocolText(6, onManagerActionClick, outdoor, clearSelection.padding(horizontal = 10.dp, vertical = placeholder), consume)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    outdoor.skipToGroupEnd()
                }

                return Unit
            }
            10 -> {
                val viewModel = first as RelationViewModel
                val state = second as State<*>
                val onUnfollowClick = param1 as Composer
                val horizontalGradient = param2 as Int

                if (onUnfollowClick.shouldExecute(horizontalGradient and 0x3 != 0x2, horizontalGradient and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-885915222, horizontalGradient, -1, "x.feature.user.screen.relation.RelationScreen.<anonymous> (RelationScreen.kt:66)")
                    }
                    // Reading state.value here recomposes this lambda when a new RelationUiState
                    // arrives.
                    val messageContent = state.value as RelationUiState
                    // Compared by identity: only a different view model instance rebuilds the
                    // click handler.
                    val socialList = onUnfollowClick.changedInstance(viewModel)
                    var receivedPayload = onUnfollowClick.rememberedValue()
                    if (socialList || receivedPayload == Composer.Companion.Empty) {
                        receivedPayload = ClickHandler2(viewModel)
                        onUnfollowClick.updateRememberedValue(receivedPayload)
                    }
                    RelationListKt.RelationList(messageContent, receivedPayload as Function1<*, *>, onUnfollowClick, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    onUnfollowClick.skipToGroupEnd()
                }

                return Unit
            }
            11 -> {
                throw UnsupportedOperationException("ScaffoldKt.g")
            }
            12 -> {
                throw UnsupportedOperationException("ScaffoldKt.k")
            }
            13 -> {
                throw UnsupportedOperationException("ScaffoldKt.d")
            }
            14 -> {
                val countryCode = first as Modifier
                val shouldIncludeGroup = second as CountryCode
                val countryCodeWithoutPrefix = param1 as Composer
                val region = param2 as Int

                if (countryCodeWithoutPrefix.shouldExecute(region and 0x3 != 0x2, region and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(377687785, region, -1, "atom.core.ui.dialogs.countryCode.CountryCodeComponent.<anonymous> (SelectLocalDialog.kt:148)")
                    }
                    // The padding comes after the height, so the 12dp insets sit inside the 50dp
                    // row instead of enlarging it.
                    val rowModifier = countryCode.fillMaxWidth().height(50.dp).padding(horizontal = 12.dp)
                    // SpaceBetween pushes the name to the start and the dial code to the end of
                    // the row.
                    val measurePolicy = (@Composable { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(countryCodeWithoutPrefix, 0)
                    val regionSelect = countryCodeWithoutPrefix.compositeKeyHashCode.hashCode()
                    val getTopAppBarState = countryCodeWithoutPrefix.currentCompositionLocalMap
                    val materializedModifier = countryCodeWithoutPrefix.materialize(rowModifier)
                    val todoLegalDisclaimer = ComposeUiNode.Companion
                    val next = todoLegalDisclaimer.Constructor
                    // Emitting a layout node needs an applier, and invalidApplier throws when
                    // there is none.
                    if (countryCodeWithoutPrefix.applier == null) {
                        invalidApplier()
                    }
                    countryCodeWithoutPrefix.startReusableNode()
                    // The node is created on first insertion and reused on recomposition, so state
                    // held by the node survives.
                    if (countryCodeWithoutPrefix.inserting) {
                        countryCodeWithoutPrefix.createNode(next)
                    } else {
                        countryCodeWithoutPrefix.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(countryCodeWithoutPrefix)
                    // Updater only writes a property on insertion or when its value differs, so
                    // unchanged policy, locals, key hash and modifier cost nothing on
                    // recomposition.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(todoLegalDisclaimer, nodeComposer, measurePolicy, nodeComposer, getTopAppBarState)
                    Updater.`set-impl`(nodeComposer, materializedModifier, CompositeKeyHelper.setCompositeKeyHash(todoLegalDisclaimer, nodeComposer, regionSelect, nodeComposer))
                    val nameFontSize = 14.sp
                    val colorsLocal = LocalAppColors.local
                    val nameColor = countryCodeWithoutPrefix.consume(colorsLocal).textColor
                    TextComposable2.Text(shouldIncludeGroup.name, null, TextStyle(color = nameColor, fontSize = nameFontSize, fontWeight = FontWeight.SemiBold), 0, false, 0, 0, null, null, countryCodeWithoutPrefix, 0, 0, 2042)
                    val selectPhoneNumber = "+"
                    val findLastDigitIndex = shouldIncludeGroup.dialCode
                    // The plus sign is prepended as text, e.g. dialCode "44" is shown as "+44".
                    val codeText = selectPhoneNumber + findLastDigitIndex
                    val codeFontSize = 14.sp
                    val codeColor = countryCodeWithoutPrefix.consume(colorsLocal).textColor
                    TextComposable2.Text(codeText, null, TextStyle(color = codeColor, fontSize = codeFontSize, fontWeight = FontWeight.Medium), 0, false, 0, 0, null, null, countryCodeWithoutPrefix, 0, 0, 2042)
                    // This closes the node opened at 349. Each startReusableNode needs exactly one
                    // endNode.
                    countryCodeWithoutPrefix.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    countryCodeWithoutPrefix.skipToGroupEnd()
                }

                return Unit
            }
            15 -> {
                // The arguments are passed as (second, first) because the tag-15 constructor
                // stores content in second.
                throw UnsupportedOperationException("SelectionContainerKt.g")
            }
            16 -> {
                val contentScale = first as PagerState
                val list = second as StatusViewModel
                val loadState = param1 as Composer
                val download = param2 as Int

                if (loadState.shouldExecute(download and 0x3 != 0x2, download and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1112034815, download, -1, "x.feature.shop.screen.home.ShopScreenRoot.<anonymous> (ShopHomeScreen.kt:79)")
                    }
                    // A different StatusViewModel instance rebuilds the action handler. An equal
                    // but distinct object still counts as a change.
                    val appActions = loadState.changedInstance(list)
                    var send = loadState.rememberedValue()
                    if (appActions || send == Composer.Companion.Empty) {
                        send = StatusActionHandler(list)
                        loadState.updateRememberedValue(send)
                    }
                    ShopHomeScreenKt.ShopScreen(contentScale, send as Function1<*, *>, loadState, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    loadState.skipToGroupEnd()
                }

                return Unit
            }
            17 -> {
                val shopState = first as PagerState
                val shopAction = second as Function1<*, *>
                val failureState = param1 as Composer
                val cancel = param2 as Int

                if (failureState.shouldExecute(cancel and 0x3 != 0x2, cancel and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(947453084, cancel, -1, "x.feature.shop.screen.home.ShopScreen.<anonymous> (ShopHomeScreen.kt:96)")
                    }
                    val inputTextOnChange = failureState.changed(shopAction)
                    var onClick = failureState.rememberedValue()
                    if (inputTextOnChange || onClick == Composer.Companion.Empty) {
                        onClick = BackAction(shopAction, 16)
                        failureState.updateRememberedValue(onClick)
                    }
                    val onBack = onClick as Function0<*>
                    // Both checks always run, for the same slot reason as above. This callback is
                    // rebuilt when either the pager state or the action changes.
                    val inUseVoiceAvatar = failureState.changed(shopState) or failureState.changed(shopAction)
                    var onMessageClick = failureState.rememberedValue()
                    if (inUseVoiceAvatar || onMessageClick == Composer.Companion.Empty) {
                        onMessageClick = EventDispatchLambda(shopState, shopAction, 12)
                        failureState.updateRememberedValue(onMessageClick)
                    }
                    ShopHomeScreenKt.ShopHomeTopBar(shopState, onBack, onMessageClick as Function0<*>, failureState, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    failureState.skipToGroupEnd()
                }

                return Unit
            }
            18 -> {
                val contentPadding = first as PagerState
                val failureState = second as Function0<*>
                val cancel = param1 as Composer
                val outerCirclePaint = param2 as Int

                if (cancel.shouldExecute((outerCirclePaint and 0x3 != 0x2), (outerCirclePaint and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1023528634, outerCirclePaint, -1, "x.feature.shop.screen.home.ShopHomeTopBar.<anonymous> (ShopHomeScreen.kt:169)")
                    }
                    // currentPage is state-backed, so page changes recompose this lambda and
                    // update the actions. The icon size is fixed at 20dp.
                    ShopHomeScreenKt.TopBarActions(contentPadding.currentPage, Modifier.size(20.dp), failureState, cancel, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    cancel.skipToGroupEnd()
                }

                return Unit
            }
            19 -> {
                val url = first as String
                val loadingText = second as ComposableButton
                val horizontalArrangement = param1 as Composer
                val root = param2 as Int

                if (horizontalArrangement.shouldExecute((root and 0x3) != 0x2, (root and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(1125296596, root, -1, "atom.core.ui.web.impl.checker.SmsCheckerDialog.<anonymous> (SmsCheckerDialog.kt:27)")
                    }
                    val companion = Modifier
                    // aspectRatio is width over height, so a 300dp wide box gets a height of 300 /
                    // 0.88 ≈ 341dp.
                    val boxModifier = companion.fillMaxWidth().aspectRatio(0.88f).background(Color.Transparent, horizontalArrangement.consume(AppColorsHolder.local).dialogShape)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = horizontalArrangement.compositeKeyHashCode.hashCode()
                    val localMap = horizontalArrangement.currentCompositionLocalMap
                    val materializedModifier = horizontalArrangement.materialize(boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (horizontalArrangement.applier == null) {
                        invalidApplier()
                    }
                    horizontalArrangement.startReusableNode()
                    if (horizontalArrangement.inserting) {
                        horizontalArrangement.createNode(constructor)
                    } else {
                        horizontalArrangement.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(horizontalArrangement)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, boxPolicy, nodeComposer, localMap)
                    Updater.`set-impl`(nodeComposer, materializedModifier, CompositeKeyHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer))
                    val scope: BoxScope = BoxScopeInstance
                    // matchParentSize sizes the web content to the box after the box has been
                    // measured, so the content never changes the box size.
                    WebContentKt.WebContent(UrlStateKt.rememberUrlState(url, horizontalArrangement, 0), loadingText, with(scope) { companion.matchParentSize() }, true, horizontalArrangement, 3072, 0)
                    // This closes the box node started at 481.
                    horizontalArrangement.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    horizontalArrangement.skipToGroupEnd()
                }

                return Unit
            }
            20 -> {
                throw UnsupportedOperationException("SnackbarHostKt.b")
            }
            21 -> {
                val horizontalArrangement = first as SupporterViewModel
                val transform = second as Function1<*, *>
                val horizontalMask = param1 as Composer
                val root = param2 as Int

                if (horizontalMask.shouldExecute(root and 0x3 != 0x2, root and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(876625152, root, -1, "live.share.dialogs.supporter.SupporterDialog.<anonymous> (SupporterDialog.kt:79)")
                    }
                    // The mask 7 marks the three null arguments as unset, so the default lifecycle
                    // owner, minimum active state and context apply. Collection then pauses while
                    // the lifecycle is below STARTED.
                    val textClicked = FlowExtKt.collectAsStateWithLifecycle(horizontalArrangement.uiState, null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, horizontalMask, 0, 7).value as SupporterUiState
                    val onHeaderClick = horizontalMask.changed(transform)
                    var useByteBuddy = horizontalMask.rememberedValue()
                    if (onHeaderClick || useByteBuddy == Composer.Companion.Empty) {
                        useByteBuddy = TypedCallback(transform, 22)
                        horizontalMask.updateRememberedValue(useByteBuddy)
                    }
                    SupporterContentKt.SupporterContent(textClicked, null, useByteBuddy as Function1<*, *>, horizontalMask, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    horizontalMask.skipToGroupEnd()
                }

                return Unit
            }
            22 -> {
                val horizontalArrangement = first as StatsViewModel
                val uiEvent = second as Function1<*, *>
                val statsState = param1 as Composer
                val root = param2 as Int

                if (statsState.shouldExecute(root and 0x3 != 0x2, root and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1926494367, root, -1, "live.share.dialogs.supporter.SupporterDialog.<anonymous> (SupporterDialog.kt:85)")
                    }
                    // The flow is collected with default lifecycle arguments, as in branch 21. The
                    // stats handler is rebuilt only for a new view model instance.
                    val getMapping = FlowExtKt.collectAsStateWithLifecycle(horizontalArrangement.uiState, null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, statsState, 0, 7).value as StatsUiState
                    val requestContext = statsState.changedInstance(horizontalArrangement)
                    var validMapping = statsState.rememberedValue()
                    if (requestContext || validMapping == Composer.Companion.Empty) {
                        validMapping = ClickHandler2Impl(horizontalArrangement)
                        statsState.updateRememberedValue(validMapping)
                    }
                    StatsContentKt.StatsContent(getMapping, null, uiEvent, validMapping as Function1<*, *>, statsState, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    statsState.skipToGroupEnd()
                }

                return Unit
            }
            23 -> {
                val horizontalArrangement = first as ScheduleViewModel
                val uiEffect = second as Function1<*, *>
                val element = param1 as Composer
                val root = param2 as Int

                if (element.shouldExecute(root and 0x3 != 0x2, root and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1318603714, root, -1, "live.share.dialogs.supporter.SupporterDialog.<anonymous> (SupporterDialog.kt:93)")
                    }
                    // The same lifecycle-aware collection is used here. The handler is keyed on
                    // the view model's identity.
                    val toDateString = FlowExtKt.collectAsStateWithLifecycle(horizontalArrangement.uiState, null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, element, 0, 7).value as ScheduleUiState
                    val processLiveGift = element.changedInstance(horizontalArrangement)
                    var calendarList = element.rememberedValue()
                    if (processLiveGift || calendarList == Composer.Companion.Empty) {
                        calendarList = ClickHandler2Factory(horizontalArrangement)
                        element.updateRememberedValue(calendarList)
                    }
                    RoleCharmRankScreenKt.RoleCharmRankScreen(toDateString, null, calendarList as Function1<*, *>, uiEffect, element, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    element.skipToGroupEnd()
                }

                return Unit
            }
            24 -> {
                val horizontalArrangement = first as ForecastViewModel
                val uiEffect = second as Function1<*, *>
                val element = param1 as Composer
                val root = param2 as Int

                if (element.shouldExecute((root and 0x3 != 0x2), (root and 0x1))) {
                    if (isTraceInProgress()) {
                        traceEventStart(-268734499, root, -1, "live.share.dialogs.supporter.SupporterDialog.<anonymous> (SupporterDialog.kt:101)")
                    }
                    // The same lifecycle-aware collection is used here, with a handler keyed on
                    // the view model's identity.
                    val toDateString = FlowExtKt.collectAsStateWithLifecycle(horizontalArrangement.uiState, null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, element, 0, 7).value as ForecastUiState
                    val processLiveGift = element.changedInstance(horizontalArrangement)
                    var calendarList = element.rememberedValue()
                    if (processLiveGift || calendarList == Composer.Companion.Empty) {
                        calendarList = ClickHandler2Loader(horizontalArrangement)
                        element.updateRememberedValue(calendarList)
                    }
                    ForecastContentKt.ForecastContent(toDateString, null, uiEffect, calendarList as Function1<*, *>, element, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    element.skipToGroupEnd()
                }

                return Unit
            }
            25 -> {
                throw UnsupportedOperationException("TabRowKt.h")
            }
            26 -> {
                throw UnsupportedOperationException("TabRowKt.i")
            }
            27 -> {
                val manager = first as TextFieldSelectionManager
                val scope = second as CoroutineScope
                val builderScope = param1 as TextContextMenuBuilderScope
                // Branches 27 and 28 are not composable. Here param1 is the context-menu builder
                // scope and param2 is a Context, not a Composer and flags.
                throw UnsupportedOperationException("TextFieldSelectionManager_androidKt.l")
            }
            28 -> {
                val state = first as TextFieldSelectionState
                val scope = second as CoroutineScope
                val builderScope = param1 as TextContextMenuBuilderScope
                throw UnsupportedOperationException("TextFieldSelectionState_androidKt.b")
            }
            else -> {
                // Reached by every tag without a branch, so first must be a UserItem and second a
                // one-argument callback.
                val item = first as UserItem
                val onCharmRankClick = second as Function1<*, *>
                val horizontalMask = param1 as Composer
                val root = param2 as Int

                if (horizontalMask.shouldExecute(root and 0x3 != 0x2, root and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(737370078, root, -1, "x.feature.user.screen.info.UserProfileDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileDetailScreen.kt:100)")
                    }
                    val companion = Modifier
                    val columnModifier = companion.padding(horizontal = 16.dp)
                    val match = Arrangement.spacedBy(12.dp)
                    val codeVerificationResult = Alignment.Start
                    // The children are 12dp apart, start-aligned, inside 16dp horizontal padding.
                    val columnPolicy = (@Composable { columnMeasurePolicy(match, codeVerificationResult) } as (Composer, Int) -> MeasurePolicy)(horizontalMask, 0)
                    val selectedItemId = horizontalMask.compositeKeyHashCode.hashCode()
                    val filteredEvent = horizontalMask.currentCompositionLocalMap
                    val forwardLongToken = horizontalMask.materialize(columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val columnConstructor = nodeCompanion.Constructor
                    if (horizontalMask.applier == null) {
                        invalidApplier()
                    }
                    horizontalMask.startReusableNode()
                    if (horizontalMask.inserting) {
                        horizontalMask.createNode(columnConstructor)
                    } else {
                        horizontalMask.useNode()
                    }
                    val columnComposer = Updater.`constructor-impl`(horizontalMask)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, columnComposer, columnPolicy, columnComposer, filteredEvent)
                    Updater.`set-impl`(columnComposer, forwardLongToken, CompositeKeyHelper.setCompositeKeyHash(nodeCompanion, columnComposer, selectedItemId, columnComposer))
                    val columnScope = ColumnScopeInstance
                    UserInformationFlowKt.UserInformationFlow(item.information, horizontalMask, 0)
                    val rowModifier = companion.fillMaxWidth()
                    val measurementConstraints = Arrangement.spacedBy(10.dp)
                    val itIndyAccount = Alignment.Top
                    // Row children are 10dp apart and top-aligned.
                    val rowPolicy = (@Composable { rowMeasurePolicy(measurementConstraints, itIndyAccount) } as (Composer, Int) -> MeasurePolicy)(horizontalMask, 0)
                    val bold = horizontalMask.compositeKeyHashCode.hashCode()
                    val prepareScreenState2 = horizontalMask.currentCompositionLocalMap
                    val makeSafe = horizontalMask.materialize(rowModifier)
                    val rowConstructor = nodeCompanion.Constructor
                    if (horizontalMask.applier == null) {
                        invalidApplier()
                    }
                    horizontalMask.startReusableNode()
                    if (horizontalMask.inserting) {
                        horizontalMask.createNode(rowConstructor)
                    } else {
                        horizontalMask.useNode()
                    }
                    val rowComposer = Updater.`constructor-impl`(horizontalMask)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, rowComposer, rowPolicy, rowComposer, prepareScreenState2)
                    Updater.`set-impl`(rowComposer, makeSafe, CompositeKeyHelper.setCompositeKeyHash(nodeCompanion, rowComposer, bold, rowComposer))
                    val rowScope = RowScopeInstance
                    val fanClubParticipants = item.fanClub
                    // Both cards take weight 1, so they split the width left after spacing, e.g. a
                    // 360dp row gives (360 − 10) / 2 = 175dp each.
                    val absoluteValueYs = with(rowScope) { companion.weight(1.0f) }
                    val render2DU = horizontalMask.changed(onCharmRankClick)
                    var itIndyAccount2 = horizontalMask.rememberedValue()
                    if (render2DU || itIndyAccount2 == Composer.Companion.Empty) {
                        itIndyAccount2 = EventInvoker(onCharmRankClick, 13)
                        horizontalMask.updateRememberedValue(itIndyAccount2)
                    }
                    FanClubComponentKt.FanClubCard(fanClubParticipants, absoluteValueYs, itIndyAccount2 as Function0<*>, horizontalMask, 0)
                    val modifier = with(rowScope) { companion.weight(1.0f) }
                    // This is a separate slot from the one at 688. Tags 13 and 14 make the two
                    // remembered callbacks distinct.
                    val toggleDebugInfo = horizontalMask.changed(onCharmRankClick)
                    var build = horizontalMask.rememberedValue()
                    if (toggleDebugInfo || build == Composer.Companion.Empty) {
                        build = EventInvoker(onCharmRankClick, 14)
                        horizontalMask.updateRememberedValue(build)
                    }
                    FanClubComponentKt.VipCard(6, build as Function0<*>, horizontalMask, modifier)
                    // This closes the row only. The following children belong to the column again.
                    horizontalMask.endNode()
                    val groupCard = item.sectionState.visible
                    // The remembered composable lambda keeps one instance across recompositions
                    // and updates its captured callback in place, so AnimatedVisibility is not
                    // restarted by a new lambda.
                    val ccBecomeWrapInger = ComposableLambdaKt.rememberComposableLambda(-514699568, true, ComposeScreenLambda(onCharmRankClick, 15), horizontalMask, 54)
                    // Passing the column scope gives the column defaults of AnimatedVisibility,
                    // which expand and shrink vertically.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, groupCard, null, null, null, null, ccBecomeWrapInger, horizontalMask, 1572870, 30)
                    val giftWall = item.giftWall
                    GiftWallComponent.GiftWall(giftWall.gifts, giftWall.stats, companion.fillMaxWidth(), horizontalMask, 384)
                    ProfileExtrasKt.ProfileExtras(item.extras, horizontalMask, 0)
                    // Adds 100dp of empty space below the last section.
                    AppSpacers.VerticalSpace(100.dp, horizontalMask, 6)
                    // This closes the column node opened at 654.
                    horizontalMask.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    horizontalMask.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
