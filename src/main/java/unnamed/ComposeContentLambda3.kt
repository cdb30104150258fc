/*
 * Runs one composable body per kind value: invoke casts captured to the type that kind expects,
 * takes the Composer from arg2 and the changed flags from arg3, and either composes UI or skips.
 * Every composing branch keeps the same order: ask shouldExecute whether to run, open a trace span
 * only while tracing is active, emit children through showComposable or by opening layout nodes by
 * hand, then close the span. When no run is needed it calls skipToGroupEnd, so the earlier output
 * stays in place. Hand-built rows and columns pair each startReusableNode with an endNode in
 * nesting order, with their children emitted in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.navigation3.runtime.NavEntry

import com.obnolia.app.R
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.layout.MeasurePolicy
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Three-argument composable body; [kind] selects which body runs with the [captured] value.
 */
class ComposeContentLambda3(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch that returns gives Unit. Each branch first casts captured and the arguments
     * with `as`, so a value of the wrong type stops the call with ClassCastException before any UI
     * is emitted.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Shows the error's message as plain text. A null message becomes an empty string
            // through orEmpty, so the text is still composed when there is no message.
            0 -> {
                val error = captured as PosterErrorState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Bits 0 and 4 of changed are masked. When they equal 16 (bit 4 set, bit 0 clear),
                // shouldExecute is told the inputs did not change and may let the composer skip.
                // Bit 0 is passed on as the force flag. For example, changed = 16 gives 16 & 0x11
                // = 16, so the first argument is false; changed = 17 gives 17, so it is true and
                // the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // traceEventStart and traceEventEnd are both gated on isTraceInProgress, so a
                    // span is opened and closed inside the same executed branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1789682666,
                            changed,
                            -1,
                            "live.extension.battle.dialogs.shared.screen.searchResult.<anonymous> (SearchAnchorScreen.kt:167)",
                        )
                    }
                    showComposable(composer, 0) { SimpleErrorText(error.message.orEmpty()) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the slots and nodes from the previous run of this group, so
                    // captured is not read again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The casts run before the throw, so a captured value of the wrong type fails with
                // ClassCastException rather than UnsupportedOperationException. The same holds for
                // kinds 6, 7, 8, 9 and 14.
                val selectionManager = captured as SelectionManager
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val changed = arg3 as Int
                throw UnsupportedOperationException("SelectionManager_androidKt.d")
            }
            2 -> {
                // Shows an item as an image, its name and a count line. It uses the same skip
                // check as kind 0.
                val item = captured as WishItem2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1735893722,
                            changed,
                            -1,
                            "live.plugin.wish.dialog.set.page.WishSetComponent.<anonymous> (SetScreen.kt:139)",
                        )
                    }
                    // The image is fixed at 50dp square, whatever the source size.
                    showComposable(composer, 0) { RemoteImage(item.imageUrl, Modifier.size(50.dp), 1f) }
                    showComposable(composer, 0) { AppText(item.name, style = TextStyle(color = Color.White, fontSize = 14.sp)) }
                    val builder = AnnotatedString.Builder()
                    // pushStyle returns the index of the opened span, and pop closes exactly that
                    // span.
                    val styleIndex = builder.pushStyle(SpanStyle(color = Color.White, fontSize = 14.sp))
                    try {
                        builder.append(item.count.toString())
                    } finally {
                        // Popping in finally closes the span even if append throws, so the builder
                        // never leaves an open style behind.
                        builder.pop(styleIndex)
                    }
                    // The suffix is appended after the pop, so it sits outside the white 14sp
                    // span. For count = 5 the text is "5" in white at 14sp, followed by the suffix
                    // in the base style below.
                    builder.append("\u4e2a")
                    // The base style (grey, 10sp) covers only the parts without their own span.
                    // The count span overrides color and size; the suffix keeps the base style.
                    showComposable(composer, 0) { AppText(builder.toAnnotatedString(), style = TextStyle(color = Color(0xFF848484), fontSize = 10.sp)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = captured as PagerState
                val values = arg1 as PaddingValues
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // When bits 1–2 are zero the caller did not report whether the padding changed, so
                // the composer compares it itself. It ORs in 4 if it changed and 2 if it is the
                // same. For example, changed = 16 with equal padding becomes 18.
                if ((changed and 6) == 0) {
                    val changedInt = if (composer.changed(values)) 4 else 2
                    changed = changed or changedInt
                }
                // The mask 0x13 covers bit 0, the padding's "same" bit and bit 4. Only changed &
                // 0x13 == 18 (padding the same, bit 4 set, no force) tells shouldExecute that
                // nothing changed. With changed padding, 16 | 4 = 20 gives 20 & 0x13 = 16, so the
                // body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            86029670,
                            changed,
                            -1,
                            "x.feature.shop.screen.home.ShopScreen.<anonymous> (ShopHomeScreen.kt:109)",
                        )
                    }
                    // With user scrolling disabled, pages change only through PagerState. The
                    // content padding is passed on to each page.
                    // The pager's page content (ComposeContentLambda4 kind 9) is in no file: ShopScreenContent is this pager with its pages.
                    showComposable(composer, 0) { ShopScreenContent(state, values) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val snapshot = captured as StreamerHubHeaderState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -621343488,
                            changed,
                            -1,
                            "x.feature.streamerhub.screens.home.HomeScreenContent.<anonymous>.<anonymous>.<anonymous> (StreamerHubScreen.kt:102)",
                        )
                    }
                    // Passes the snapshot's name, avatar URL and rewards to the header in one
                    // call. A new snapshot object is needed for the header to see new values.
                    showComposable(composer, 0) { AnchorHeader(snapshot.name, snapshot.avatarUrl, snapshot.rewards) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val uiModel = captured as SystemItemUiModel
                // content is read once and used by both the header and the body text.
                val content = uiModel.content
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            970652993,
                            changed,
                            -1,
                            "x.feature.home.screen.messages.component.SystemMsgItemComponent.<anonymous>.<anonymous> (SystemMsgComponent.kt:72)",
                        )
                    }
                    showComposable(composer, 0) { SystemMsgHeader(uiModel.title, content) }
                    // Reading LocalAppColors through consume ties this text color to the current
                    // theme colors at this point in the tree.
                    val style = TextStyle(color = composer.consume(AppTheme.LocalAppColors).textPrimary, fontSize = 14.sp)
                    showComposable(composer, 0) { AppText(content, Modifier.fillMaxWidth().padding(horizontal = 12.dp), style) }
                    // A non-empty actionText adds a divider and footer. An empty one adds only a
                    // 12dp spacer, so the item keeps the same bottom gap either way.
                    if (uiModel.actionText.length > 0) {
                        // The two branches use different replace-group keys, so switching between
                        // them replaces the group's content instead of reusing the other branch's
                        // slots.
                        composer.startReplaceGroup(-1290970377)
                        showComposable(composer, 0) { HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), thickness = 0.2.dp) }
                        showComposable(composer, 0) { SystemMsgFooter() }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1290737629)
                        showComposable(composer, 0) { Spacer(Modifier.height(12.dp)) }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val currentTabPosition = captured as TabPosition
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val changed = arg3 as Int
                throw UnsupportedOperationException("TabRowDefaults.b")
            }
            7 -> {
                val state = captured as TextFieldDecoratorModifierNode
                throw UnsupportedOperationException("TextFieldDecoratorModifierNode.j")
            }
            8 -> {
                val state = captured as TextFieldSelectionManager
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val changed = arg3 as Int
                throw UnsupportedOperationException("TextFieldSelectionManager_androidKt.c")
            }
            9 -> {
                val textStyle = captured as TextStyle
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val changed = arg3 as Int
                throw UnsupportedOperationException("TextFieldSizeKt.b")
            }
            10 -> {
                // Builds a charge record from three rows and a divider, each row opened by hand as
                // a layout node.
                val uiModel = captured as UiChargeRecord
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1629773412,
                            changed,
                            -1,
                            "x.feature.account.ui.bill_topup.ChargeRecordComponent.<anonymous> (TopUpRecordsScreen.kt:129)",
                        )
                    }
                    // Header row: icon, order number, status
                    val modifier = Modifier.padding(12.dp)
                    // The row's measure policy comes from invoking the lambda with this composer
                    // and 0 as its changed flags. It spaces children 8dp apart and centers them
                    // vertically.
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The key hash, the composition-local map and the materialized modifier are
                    // read before startReusableNode, so they describe the position where the new
                    // node goes.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against this composer
                    // before they are stored on the node.
                    val modifier1 = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier raises an error when the composer has no applier, so no node
                    // is started without one.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // While inserting, a fresh node is built from the constructor. On
                    // recomposition useNode reuses the node already at this slot.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes into the node that was just started or reused.
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and the composition-local map read above go to
                    // ComposeNodeHelper for this node.
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy, composer, localMap)
                    // Updater.set runs the block when inserting or when the modifier differs from
                    // the last value, so an equal modifier is not applied again.
                    updater.set(modifier1, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    showComposable(composer, 0) { ResourceImage(uiModel.payChanelIcon, Modifier.size(30.dp), ContentScale.Fit) }
                    val orderText = "\u8ba2\u5355\u53f7:${uiModel.payId}"
                    val orderStyle = TextStyle(color = composer.consume(AppTheme.LocalAppColors).textSecondary, fontSize = 12.sp)
                    // weight(1f) lets the order text take the width left over after the icon and
                    // status. basicMarquee with maxLines = 1 scrolls a long order number instead
                    // of wrapping it.
                    showComposable(composer, 0) { AppText(orderText, with(RowScopeInstance) { Modifier.weight(1f) }.basicMarquee(), orderStyle, maxLines = 1) }
                    showComposable(composer, 0) { AppText(uiModel.payStatus, style = TextStyle(color = uiModel.payStateColor, fontSize = 12.sp)) }
                    // Closing the header row here makes the divider below a sibling of the row,
                    // not a child of it.
                    composer.endNode()
                    showComposable(composer, 0) {
                        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = Dp.Hairline, color = Color.LightGray.copy(alpha = 0.2f))
                    }
                    // Amount row: coin icon and amount
                    val modifier3 = Modifier.fillMaxWidth().height(30.dp)
                    // The amount row centers its children horizontally with 6dp between them and
                    // centers them vertically in its 30dp height.
                    val policy1 = (@Composable {
                        rowMeasurePolicy(Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally), Alignment.CenterVertically)
                    } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val modifier4 = composer.materialize(modifier3)
                    val constructor1 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy1, composer, localMap1)
                    updater1.set(modifier4, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode1, composer) as ComposeUiNode.(Modifier) -> Unit)
                    showComposable(composer, 0) { ResourceImage(R.drawable.ic_coin_in, Modifier.size(24.dp), ContentScale.FillBounds) }
                    showComposable(composer, 0) {
                        // The text shown here is payChanelName, at 20sp, weight W600 and centered.
                        AppText(uiModel.payChanelName, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center))
                    }
                    composer.endNode()
                    // Footer row: time and price
                    val modifier5 = Modifier.fillMaxWidth().padding(12.dp)
                    // SpaceBetween pushes the time to the start and the amount to the end, and
                    // Alignment.Bottom lines up their baselines along the row's bottom.
                    val policy2 = (@Composable { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Bottom) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val modifier6 = composer.materialize(modifier5)
                    val constructor2 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val updater2 = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy2, composer, localMap2)
                    updater2.set(modifier6, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode2, composer) as ComposeUiNode.(Modifier) -> Unit)
                    showComposable(composer, 0) { AppText(uiModel.payTime, style = TextStyle(color = Color.Black, fontSize = 12.sp)) }
                    // The amount is shown after a fixed prefix and a space, as a plain string.
                    showComposable(composer, 0) { AppText("\u00a5 ${uiModel.payAmount}", style = TextStyle(color = Color.Black, fontSize = 12.sp)) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val goodsData = captured as GoodsData
                val boxScope = arg1 as BoxScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // The same stability check as kind 3, applied to the BoxScope receiver, so a new
                // scope marks the body as changed.
                if ((changed and 6) == 0) {
                    val changedInt = if (composer.changed(boxScope)) 4 else 2
                    changed = changed or changedInt
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1484192666,
                            changed,
                            -1,
                            "x.feature.shop.screen.goods.component.TvComponent.<anonymous> (TvComponent.kt:95)",
                        )
                    }
                    // matchParentSize makes the shelves take the Box's size without joining in how
                    // the Box measures itself.
                    showComposable(composer, 0) { GoodsShelves(goodsData, with(boxScope) { Modifier.matchParentSize() }) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val cardSettingsSnapshot = captured as SettingsSnapshot
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2062601258,
                            changed,
                            -1,
                            "live.share.dialogs.card.RealUserCardDialogScreen.<anonymous>.<anonymous> (UserCardDialog.kt:143)",
                        )
                    }
                    // The description fills the full width, so the dialog's width decides where it
                    // wraps.
                    showComposable(composer, 0) { UserDescription(cardSettingsSnapshot.userCard.description, Modifier.fillMaxWidth()) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Lays out the badge images in one full-width row, 2dp apart and centered
                // vertically.
                val userCardInfo = captured as UserCardInfo
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -324753068,
                            changed,
                            -1,
                            "live.group.audio.dialog.card.UserCardContent.<anonymous>.<anonymous> (UserCardScreen.kt:179)",
                        )
                    }
                    val modifier = Modifier.fillMaxWidth()
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy, composer, localMap)
                    updater.set(modifier1, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The replace group wraps the loop, so a list whose length changes between
                    // runs stays inside one group. An empty list leaves the row with no children.
                    composer.startReplaceGroup(1983769022)
                    for (badgeUrl in userCardInfo.badgeUrls) {
                        // Each badge is 18dp high with FillHeight, so its width follows the
                        // image's aspect ratio. Badges carry no key and are matched by position.
                        showComposable(composer, 0) { RemoteImage(badgeUrl, Modifier.height(18.dp), 1f, ContentScale.FillHeight) }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Casts the view-model provider and the nav entry, then throws.
                val vmProvider = captured as ViewModelStoreProvider
                val entry = arg1 as NavEntry<*>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                throw UnsupportedOperationException("ViewModelStoreNavEntryDecorator.d")
            }
            15 -> {
                val detail = captured as VipDetailState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            649089552,
                            changed,
                            -1,
                            "live.extension.vip.screen.records.child.vip.VipDetailDialogScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VipDetailScreen.kt:99)",
                        )
                    }
                    // Only the total of the details is passed on.
                    showComposable(composer, 0) { VipTopSection(detail.topInfo) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val logData = captured as VipLogState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2107633083,
                            changed,
                            -1,
                            "live.extension.vip.screen.records.parent.vip.VipLogScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VipLogScreen.kt:69)",
                        )
                    }
                    // Two equal statistic columns sit in a row aligned to the top, with 6dp of
                    // padding above and below.
                    val modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy, composer, localMap)
                    updater.set(modifier1, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    showComposable(composer, 0) {
                        // The count is shown with a trailing "+", so monthlyCount = 120 reads
                        // "120+". weight(1f) on both items splits the row's width in half.
                        StatisticItem("${logData.monthlyCount}+", "\u6708\u5ea6\u4f1a\u5458\u603b\u6570", true, with(RowScopeInstance) { Modifier.weight(1f) })
                    }
                    showComposable(composer, 0) {
                        // The same layout as the monthly item, fed from permanentCount.
                        StatisticItem("${logData.permanentCount}+", "\u6c38\u4e45\u4f1a\u5458\u603b\u6570", true, with(RowScopeInstance) { Modifier.weight(1f) })
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind not matched above ends up here, so an unknown kind whose captured
                // value is not a WrongDestinationUiState fails with ClassCastException.
                val info = captured as WrongDestinationUiState
                // The screen's inner padding arrives as arg1 and feeds both the change check and
                // the outer modifier.
                val innerPadding = arg1 as PaddingValues
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    val changedInt = if (composer.changed(innerPadding)) 4 else 2
                    changed = changed or changedInt
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1647183537,
                            changed,
                            -1,
                            "com.sampleapp.app.navigation.screen.wrong.WrongDestinationScreen.<anonymous> (WrongDestinationScreen.kt:57)",
                        )
                    }
                    // padding comes first in the chain, so fillMaxSize and the white background
                    // cover only the area inside the padding.
                    val modifier = Modifier.padding(innerPadding).fillMaxSize().background(Color.White)
                    // The outer column centers its two children vertically with 30dp between them
                    // and centers each one horizontally.
                    val policy = (@Composable {
                        columnMeasurePolicy(Arrangement.spacedBy(30.dp, Alignment.CenterVertically), Alignment.CenterHorizontally)
                    } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy, composer, localMap)
                    updater.set(modifier1, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    showComposable(composer, 0) {
                        // The composition is loaded from a raw resource and its value stays null
                        // until loading finishes. IterateForever keeps the 320dp animation
                        // looping.
                        LottieAnimation(
                            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.wrong_destination)).value,
                            Modifier.size(320.dp),
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                    // The inner column stacks the title and message from the top and centers them
                    // horizontally. It is opened while the outer node is still open, so it becomes
                    // the outer column's second child.
                    val policy1 = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val modifier2 = composer.materialize(Modifier)
                    val constructor1 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.applyMeasurePolicyAndLocals(ComposeUiNode, composer, policy1, composer, localMap1)
                    updater1.set(modifier2, ComposeNodeHelper.setCompositeKey(ComposeUiNode, composer, hashCode1, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The style is built once from the current secondary text color and shared by
                    // both texts.
                    val textStyle = TextStyle(color = composer.consume(AppTheme.LocalAppColors).textSecondary, fontSize = 12.sp)
                    showComposable(composer, 0) { AppText(info.title, style = textStyle) }
                    showComposable(composer, 0) { AppText(info.message, style = textStyle) }
                    // The first endNode closes the inner column and the second closes the outer
                    // one, the reverse of the order they were opened. Swapping or dropping either
                    // would attach later nodes to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
