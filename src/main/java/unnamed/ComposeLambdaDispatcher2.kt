@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.util.Rational

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.obnolia.app.R
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/** Several composable and layout lambdas kept in one class; [kind] selects the body that [invoke] runs. */
class ComposeLambdaDispatcher2(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    private fun renderGamesPanel(scope: LazyGridItemScope, composer: Composer, changed: Int): Any? {
        val state = captured as GamesPanelState
        // The scope is never read, so no bits are computed for it. The body runs unless the 0x11
        // bits equal 16 and bit 0, which forces a run, is clear.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1922695091, changed, -1, "live.share.dialogs.games.GamesPanelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GamesDialog.kt:87)")
            }
            val modifier = Modifier.fillMaxWidth().height(200.dp)
            GameGrid.show(6, 2, state.games, composer, modifier, null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the nodes from the previous run in place. Leaving the group without
            // this call would lose its content.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderRankText(scope: BoxScope, composer: Composer, changed: Int): Any? {
        val item = captured as RankItem
        var dirty = changed
        // Bits 1–2 of changed describe the scope argument. A value of 0 means the caller did not
        // know, so the scope is compared here and recorded as 4 (changed) or 2 (same).
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Under mask 0x13, the value 18 is the "nothing changed" pattern with bit 0 (forced run)
        // clear. Only in that case may the body be skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(373848841, dirty, -1, "x.feature.rank.component.HorizontalRankComponent.<anonymous> (HorizontalRankComponent.kt:48)")
            }
            val rank = item.rank
            // Rank 0 shows "-" and any other value prints as-is: 7 shows "7" and -1 shows "-1".
            val text = if (rank == 0) "-" else rank.toString()
            // align is only reachable through the BoxScope passed in, which is why that scope
            // takes part in the changed bits.
            val modifier = with(scope) { Modifier.align(Alignment.Center) }
            StyledText.draw(
                text, modifier,
                TextStyle(color = RankColors.current(composer).text, fontSize = 16.sp),
                0, false, 0, 0, null, null, composer, 0, 0, 2040
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderInlineImage(scope: BoxScope, composer: Composer, changed: Int): Any? {
        val image = captured as InlineContent.Image
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1284474708, dirty, -1, "live.extension.livechat.inline.InlineGenerator.commonInlineContents.<anonymous>.<anonymous> (InlineGenerator.kt:175)")
            }
            val resId = image.resId
            val url = image.url
            // matchParentSize sizes the icon to the box without taking part in measuring the box
            // itself.
            InlineIcon.show(resId, 0, composer, with(scope) { Modifier.matchParentSize() }, url)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderImageBox(url: String, composer: Composer, changed: Int): Any? {
        val content = captured as ComposableLambda
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(249756474, changed, -1, "live.extension.livechat.inline.composableImageInline.<anonymous> (LiveChatInLine.kt:85)")
            }
            val modifier = Modifier.fillMaxSize()
            val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // invalidApplier throws when there is no applier; layout nodes can only be emitted
            // where one exists.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Every startReusableNode here is paired with an endNode later in the branch.
            // Everything emitted in between becomes a child of this node.
            composer.startReusableNode()
            // On first composition a node is created; on later runs the node already in this slot
            // is reused. The emit steps must therefore run in the same order every time.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
            // Updater writes the modifier and the hash setter only while inserting or when the
            // value differs from the last one written.
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
            // The flags value 6 marks BoxScopeInstance as a static argument, so the content lambda
            // never needs to compare it.
            content.invoke(BoxScopeInstance, composer, 6)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderBulletMarquee(scope: BoxWithConstraintsScope, composer: Composer, changed: Int): Any? {
        val bullet = captured as LuxuryBullet
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(424718540, dirty, -1, "live.extension.bullet.luxury.Activity520BulletComponent.<anonymous> (LuxuryBulletComponent.kt:130)")
            }
            val backgroundUrl = bullet.backgroundUrl
            val imageModifier = Modifier.fillMaxWidth()
            // FillWidth scales the image to the full width and lets its height follow the image's
            // aspect ratio.
            NetworkImage.show(backgroundUrl, imageModifier, 0f, ContentScale.FillWidth, ImageOptions.DEFAULT, null, null, composer, 27696, 100)
            // Text insets are fixed fractions of the background image width.
            val startPadding = Dp(Rational(44, 323).toFloat() * scope.maxWidth.value)
            // At a maxWidth of 323dp, the start padding is 44dp and the end padding is 100dp. At
            // 380dp they become about 51.8dp and 117.6dp, so the text area keeps the same share of
            // the background.
            val endPadding = Dp(Rational(100, 323).toFloat() * scope.maxWidth.value)
            val modifier = Modifier.padding(start = startPadding, end = endPadding).fillMaxWidth()
            val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
            val text = bullet.text
            val style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                shadow = Shadow(Color(2156676425L), Offset.Zero, 2f)
            )
            // basicMarquee scrolls text that is wider than the padded area instead of cutting it
            // off.
            StyledText.draw(text, Modifier.fillMaxWidth().basicMarquee(), style, 0, false, 0, 0, null, null, composer, 48, 0, 2040)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderMultiPkMatch(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        val controller = captured as PkMatchController
        var isRoyalFight = false
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-151195141, changed, -1, "live.extension.battle.dialogs.components.multiPkMatch.<anonymous> (RandomComponent.kt:64)")
            }
            // The mode is read while this item composes, so a mode change recomposes it. A value
            // that is not a PkMode throws on the cast.
            val mode = (composer.consume(BattleLocals.LocalBattleContext) as BattleContext).battle.mode.value as PkMode
            // The flag starts false on every run and is set only for ROYAL_FIGHT.
            if (mode == PkMode.ROYAL_FIGHT) {
                isRoyalFight = true
            }
            val modifier = Modifier.fillMaxWidth()
            // The two checks are combined with `or`, not `||`, so both changed() calls run on
            // every execution. Each call reads its own remembered slot, and skipping the second
            // one would shift every slot read after it.
            val invalid = composer.changed(mode.ordinal) or composer.changed(controller)
            var onSelect = composer.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so the callback is
            // always created once.
            if (invalid || onSelect == Composer.Empty) {
                // The callback is rebuilt only when the mode or the controller changes. Otherwise
                // the card receives the same instance it had before.
                onSelect = PairCallbacks(mode, controller, 17.toByte())
                composer.updateRememberedValue(onSelect)
            }
            PkModeCards.multiPkCard(onSelect as () -> Unit, isRoyalFight, modifier, composer, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderRandomPkSection(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        val controller = captured as PkMatchController
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(325089279, dirty, -1, "live.extension.battle.dialogs.components.randomPkSection.<anonymous> (RandomComponent.kt:42)")
            }
            val mode = (composer.consume(BattleLocals.LocalBattleContext) as BattleContext).battle.mode.value as PkMode
            val isDuel = mode == PkMode.DUEL
            // animateItem is available only inside LazyItemScope; it animates this item's
            // placement when the list changes.
            val modifier = with(scope) { Modifier.animateItem() }
            val invalid = composer.changed(mode.ordinal) or composer.changed(controller)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == Composer.Empty) {
                onSelect = PairCallbacks(mode, controller, 18.toByte())
                composer.updateRememberedValue(onSelect)
            }
            PkModeCards.randomPkCard(onSelect as () -> Unit, isDuel, modifier, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs the body chosen by [kind]. Each branch casts p1..p3 to the types it expects, so a kind
     * paired with the wrong arguments throws ClassCastException instead of drawing anything. Kinds
     * 0, 2, 9 and the else branch are not composable bodies: they forward to measure, semantics or
     * route helpers and return that result.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind without its own branch, including negative Byte values and values above 28,
        // falls to the else branch and is cast to a route-builder call.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            28 -> {
                val state = captured as MutableIntState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1856479112, changed, -1, "live.share.core.dialog.CountdownTextButton.<anonymous> (ReceivedRequestDialog.kt:199)")
                    }
                    // intValue is read inside this lambda, so each change to it recomposes this
                    // text only.
                    StyledText.draw(
                        ComposeHelpers.surround(state.intValue, "拒绝(", "s)"), null,
                        TextStyle(color = (composer.consume(ThemeColors.LocalAppColors) as AppColors).text, fontSize = 16.sp),
                        0, false, 0, 0, null, null, composer, 0, 0, 2042
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> return renderRandomPkSection(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            26 -> return renderMultiPkMatch(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            25 -> throw UnsupportedOperationException("MovableContentKt.g")
            24 -> return renderBulletMarquee(p1 as BoxWithConstraintsScope, p2 as Composer, p3 as Int)
            23 -> return renderImageBox(p1 as String, p2 as Composer, p3 as Int)
            22 -> return renderInlineImage(p1 as BoxScope, p2 as Composer, p3 as Int)
            21 -> return renderRankText(p1 as BoxScope, p2 as Composer, p3 as Int)
            20 -> return renderGamesPanel(p1 as LazyGridItemScope, p2 as Composer, p3 as Int)
            19 -> {
                val boxScope = captured as BoxScopeInstance
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1013777884, changed, -1, "live.plugin.gallery.Title.<anonymous>.<anonymous> (GalleryScreenContent.kt:110)")
                    }
                    val modifier = with(boxScope) { Modifier.align(Alignment.CenterEnd) }.size(52.dp)
                    var onClick = composer.rememberedValue()
                    // There are no keys, so the callback is created once and then reused for the
                    // life of this position.
                    if (onClick == Composer.Empty) {
                        onClick = StatelessCallbacks(27.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    IconActionButton.show(R.drawable.ic_question, modifier, null, false, null, null, onClick as () -> Unit, composer, 1572864, 60)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val state = captured as JsBridge
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(242091752, changed, -1, "x.feature.common.screens.webview.impl.screen.FullWebScreen.<anonymous>.<anonymous>.<anonymous> (FullWebScreen.kt:155)")
                    }
                    // The JsBridge is compared with changed(), so the progress callback is rebuilt
                    // only when that comparison reports a difference.
                    val invalid = composer.changed(state)
                    var progress = composer.rememberedValue()
                    if (invalid || progress == Composer.Empty) {
                        progress = CapturedCallbacks(state, 27.toByte())
                        composer.updateRememberedValue(progress)
                    }
                    // Progress is passed as a function, so its value is read when the bar calls it
                    // rather than while this lambda composes.
                    WebProgressBar.show(
                        progress as () -> Float,
                        Modifier.fillMaxWidth().height(2.dp),
                        Color.Gray,
                        (composer.consume(ThemeColors.LocalAppColors) as AppColors).primary,
                        composer, 432, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val state = captured as NoticeMessage
                val category = state.category
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1259157810, changed, -1, "x.feature.common.screens.feedback.list.FeedbackItemComponent.<anonymous>.<anonymous> (FeedbackListScreen.kt:174)")
                    }
                    val builder = AnnotatedString.Builder()
                    // The category prefix is added only when jaa.I(category) returns false. For
                    // category "A" the text starts with "[A]" followed by three spaces, then the
                    // content.
                    if (!jaa.I(category)) {
                        val styleIndex = builder.pushStyle(SpanStyle(color = Color(4293549286L), fontWeight = FontWeight.Medium))
                        // The style is popped in finally, so the content appended afterwards is
                        // never styled, even if the append throws.
                        try {
                            builder.append("[" + category + "]   ")
                        } finally {
                            builder.pop(styleIndex)
                        }
                    }
                    builder.append(state.content)
                    val annotatedString = builder.toAnnotatedString()
                    val boxModifier = Modifier.fillMaxWidth().padding(12.dp)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
                    TextKt.`Text-Z58ophY`(
                        annotatedString, null, Color.Black, null, 14.sp, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, null, composer, 24960, 0, 524266
                    )
                    composer.endNode()
                    // The divider is a sibling placed between the text box and the row, not a
                    // child of either.
                    DividerKt.`HorizontalDivider-9IZ8Weo`(null, 0.5.dp, Color.LightGray.copy(alpha = 0.3f), composer, 432, 1)
                    val rowModifier = Modifier.fillMaxWidth().padding(12.dp)
                    // SpaceBetween pushes the label to the start and the arrow to the end of the
                    // row.
                    val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocalMap)
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, rowHashCode, composer))
                    StyledText.draw(
                        "查看详情", null,
                        TextStyle(color = Color(4284572781L), fontSize = 10.sp),
                        0, false, 0, 0, null, null, composer, 390, 0, 2042
                    )
                    IconImage.draw(R.drawable.ic_arrow_forward_s, Modifier.size(12.dp), null, null, ContentScale.Inside, 0f, null, composer, 25008, 104)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val state = captured as ProfileState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1591985149, changed, -1, "x.feature.rank.screen.famous.FamousScreenContent.<anonymous>.<anonymous> (FamousScreen.kt:59)")
                    }
                    val avatarUrl = state.avatarUrl
                    AvatarImage.show(48, 0, composer, Modifier.padding(end = 12.dp).size(24.dp), avatarUrl)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val state = captured as ExchangeOption
                val scope = p1 as BoxScopeWrapper
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(285920930, changed, -1, "x.feature.account.ui.exchange.ExchangeItemUi.<anonymous> (ExchangeScreen.kt:153)")
                    }
                    GoodsItem.content(
                        scope, state.icon, state.label,
                        Modifier.fillMaxWidth().height(60.dp),
                        composer, (changed and 0xe) or 0xc00, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val state = captured as DrawbackRecord
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2096043129, changed, -1, "x.feature.account.ui.income.component.DrawbackRecordComponent.<anonymous>.<anonymous>.<anonymous> (DrawbackRecordComponent.kt:88)")
                    }
                    val content = state.description
                    StyledText.draw(
                        content, null,
                        TextStyle(color = (composer.consume(ThemeColors.LocalAppColors) as AppColors).textSecondary, fontSize = 14.sp),
                        0, false, 0, 0, null, null, composer, 0, 0, 2042
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val state = captured as DispatchLambda5
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2066400740, changed, -1, "live.plugin.gallery.page.DetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailScreen.kt:110)")
                    }
                    GalleryDetailParts.show(state.item, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val state = captured as ChargeUiState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-378742498, changed, -1, "x.feature.account.ui.charge.page.RealCustomRechargeScreen.<anonymous>.<anonymous>.<anonymous> (CustomRechargeScreen.kt:115)")
                    }
                    CustomRechargeParts.show(
                        state.items,
                        Modifier.background(Color.White).padding(12.dp),
                        composer, 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val state = captured as OrganizationType
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-543956654, changed, -1, "x.feature.guild.screen.create.OrganizationSelector.<anonymous> (CreateScreen.kt:565)")
                    }
                    val shapes = ShapeLocals.LocalAppShapes
                    val modifier = Modifier.fillMaxWidth()
                        .clip((composer.consume(shapes) as AppShapes).cardShape)
                        .background(Color.White, (composer.consume(shapes) as AppShapes).cardShape)
                        .padding(12.dp)
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
                    FormLabels.label("个人/公司", composer, 0)
                    // Keeps 12 units of spacing between the type text and the arrow.
                    val innerPolicy = LayoutNodes.spacedRowPolicy(12f, Arrangement, Alignment.CenterVertically, composer, 54)
                    val innerHashCode = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerNodeModifier = composer.materialize(Modifier)
                    val innerFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(innerFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, innerPolicy, composer, innerLocalMap)
                    Updater<ComposeUiNode>(composer).set(innerNodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, innerHashCode, composer))
                    // The when is an expression and must be exhaustive, so adding a new
                    // OrganizationType requires a label here.
                    val typeText = when (state) {
                        OrganizationType.Company -> "公司"
                        OrganizationType.Personal -> "个人"
                    }
                    StyledText.draw(
                        typeText, null,
                        TextStyle(color = (composer.consume(ThemeColors.LocalAppColors) as AppColors).text, fontSize = 14.sp),
                        0, false, 0, 0, null, null, composer, 0, 0, 2042
                    )
                    IconImage.draw(R.drawable.ic_arrow_forward_s, null, null, null, null, 0f, null, composer, 384, 122)
                    if (ComposeTrace.shouldEndTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val state = captured as CommitAction
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1337363821, changed, -1, "x.feature.guild.screen.create.commitButton.<anonymous> (CreateScreen.kt:722)")
                    }
                    PrimaryButton.show(
                        "提交申请",
                        Modifier.fillMaxWidth().height(44.dp),
                        null, false, 0L, CircleShape, state,
                        composer, 54, 28
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> throw UnsupportedOperationException("CoreTextFieldSemanticsModifierNode.d")
            8 -> {
                val state = captured as UiChatState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2099987938, changed, -1, "x.feature.im.presentation.chat.ChatScreenContent.<anonymous>.<anonymous> (ChatScreen.kt:187)")
                    }
                    ChatHeader.show(state.header, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val state = captured as ChargeViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1630867042, changed, -1, "x.feature.account.ui.charge.screen.TopUpScreen.<anonymous> (ChargeScreen.kt:67)")
                    }
                    // changedInstance compares by identity, so a new ChargeViewModel instance
                    // rebuilds the callback even if it would compare equal.
                    val invalid = composer.changedInstance(state)
                    var navigate = composer.rememberedValue()
                    if (invalid || navigate == Composer.Empty) {
                        navigate = ViewModelCallback2(state, 1.toByte())
                        composer.updateRememberedValue(navigate)
                    }
                    ChargeActions.show(navigate as () -> Unit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val state = captured as ChargeItemInfo
                val scope = p1 as BoxScopeWrapper
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(143314675, changed, -1, "x.feature.account.components.ChargeItemComponent.<anonymous> (ChargeItemComponent.kt:59)")
                    }
                    GoodsItem.content(
                        scope, state.icon, "¥" + state.price,
                        scope.matchParentSize(Modifier),
                        composer, changed and 0xe, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val state = captured as kotlinx.collections.immutable.ImmutableList<*>
                val urls = p1 as kotlinx.collections.immutable.ImmutableList<*>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The url list is compared with changed(), so an equal list counts as
                    // unchanged and lets the body skip.
                    changed = changed or if (composer.changed(urls)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-711356405, changed, -1, "live.share.dialogs.component.CardFamousComponent.<anonymous>.<anonymous> (CardFamousComponent.kt:66)")
                    }
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
                    // The number of avatars varies between runs. Wrapping the loop in its own
                    // replace group keeps the loop's slots apart from the surrounding node, so a
                    // change in count replaces only this group. The key must stay constant.
                    composer.startReplaceGroup(1710680181)
                    // Avatars overlap from the end; earlier ones are drawn on top.
                    urls.forEachIndexed { index, url ->
                        NetworkImage.show(
                            url as String,
                            Modifier.zIndex((state.size - index).toFloat())
                                .padding(end = (index * 13).dp)
                                .size(26.dp)
                                .clip(CircleShape)
                                .border(1.dp, Color.White, CircleShape),
                            0f, null, null, null, null, composer, 0, 124
                        )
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
            4 -> {
                val state = captured as ColumnKey
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1355576599, changed, -1, "x.feature.shop.dialog.num.BuyNumScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BuyNumDialog.kt:96)")
                    }
                    // The box is at least 40dp wide and 30dp tall, so short day counts keep a
                    // steady size.
                    val modifier = Modifier.defaultMinSize(40.dp, 30.dp)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeHelpers.compositeHashSetter(ComposeUiNode.Companion, composer, hashCode, composer))
                    // state.days is the single format argument of the string resource.
                    val text = StringResources_androidKt.stringResource(
                        R.string.shop_days_unit,
                        arrayOf<Any>(state.days),
                        composer,
                        0
                    )
                    val style = TextStyle(color = (composer.consume(ThemeColors.LocalAppColors) as AppColors).text, fontSize = 12.sp)
                    StyledText.draw(
                        text, with(BoxScopeInstance) { Modifier.align(Alignment.Center) }, style,
                        0, false, 0, 0, null, null, composer, 0, 0, 2040
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = captured as UserProfile
                val offsetSource = p1 as Function0<*>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1–2 of changed describe offsetSource. When they are 0 the caller did not
                // know, so the instance is compared here and recorded as 4 (changed) or 2 (same).
                // Later logic depends on that value.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(offsetSource)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1508428931, changed, -1, "x.feature.streamerhub.screens.blacklist.BlackListItemUi.<anonymous> (BlackListScreen.kt:144)")
                    }
                    // The offset wrapper is rebuilt only when the scope bits say "changed" (4).
                    // When they say "same" (2), the remembered wrapper is kept, so Modifier.offset
                    // receives the same lambda instance.
                    val invalid = (changed and 0xe) == 4
                    var offset = composer.rememberedValue()
                    if (invalid || offset == Composer.Empty) {
                        offset = FunctionWrapper(offsetSource, 2.toByte())
                        composer.updateRememberedValue(offset)
                    }
                    // The lambda form of offset is read during placement, so a new offset moves
                    // the item without recomposing this body.
                    BlackListParts.itemContent(state, Modifier.offset(offset as Density.() -> IntOffset), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> throw UnsupportedOperationException("BasicTextFieldKt.i")
            1 -> {
                val state = captured as IndexedItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(795493860, changed, -1, "x.feature.home.screen.LiquidAppHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppHomeScreen.kt:239)")
                    }
                    // ContentScale.Inside only scales the icon down to fit 32dp and never scales
                    // it up.
                    IconImage.draw(state.icon, Modifier.size(32.dp), null, null, ContentScale.Inside, 0f, null, composer, 25008, 104)
                    val text = StringResources_androidKt.stringResource(state.nameRes, composer, 0)
                    val fontWeight = FontWeight.Normal
                    val fontSize = 12.sp
                    val color = (composer.consume(ThemeColors.LocalAppColors) as AppColors).text
                    StyledText.draw(
                        text, null,
                        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight),
                        0, false, 0, 0, null, null, composer, 0, 0, 2042
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            0 -> throw UnsupportedOperationException("AppBarKt.b")
            else -> throw UnsupportedOperationException("RouteSerializerKt.d")
        }
    }
}
