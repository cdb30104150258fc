/*
 * Runs one of many Compose lambda bodies from a single Function3 object: invoke switches on the
 * kind byte, casts captured and the three arguments (a scope or value, the Composer and the change
 * bits) to the types that body needs, then either calls a private render method or runs the body
 * inline. Each body that does not throw uses the same steps: it decides from the change bits
 * whether it may skip, opens a trace section while tracing is on, emits its UI through the
 * composer, and closes the trace, or else skips to the end of its group. Bodies that build layout
 * nodes by hand start a reusable node, set its measure policy, composition locals, modifier and
 * key hash, emit the children and end the node, and these calls must stay paired and in this
 * order. Several kinds emit nothing, and kinds 0, 2, 9 and 25 and any unlisted kind throw
 * UnsupportedOperationException.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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

    /**
     * Body for a lazy-grid item; the scope is never read, so only the force bit and bit 4 of
     * changed decide skipping, and when it runs it only opens and closes a trace section.
     */
    private fun renderGamesPanel(scope: LazyGridItemScope, composer: Composer, changed: Int): Any? {
        // With mask 0x11, changed 16 gives false, so the composer may skip; 17 (force bit set) or
        // 0 (no information) gives true, and the body runs. The second argument passes the force
        // bit on its own.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Trace start and end are paired inside the same branch, so a trace opened here is
            // always closed before the method returns.
            if (isTraceInProgress()) {
                traceEventStart(1922695091, changed, -1, "live.share.dialogs.games.GamesPanelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GamesDialog.kt:87)")
            }
            // The games grid's body (GameGrid over the panel's games) is not in the first commit: it draws nothing.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the slots written by the previous run in place; without this call the
            // composer would lose its position in the group.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the rank number centered in its box, with colors taken from LocalAppColors.
     */
    private fun renderRankText(scope: BoxScope, composer: Composer, changed: Int): Any? {
        val item = captured as RankingItemState
        var dirty = changed
        // Bits 1 and 2 equal to zero mean the caller gave no information about the scope, so the
        // composer is asked and 4 (changed) or 2 (same) is ORed in. The scope is tracked because
        // the body calls align on it.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Worked case: changed 16 with an unchanged scope becomes 18, and 18 and 0x13 is 18, so
        // skipping is allowed; a changed scope gives 20, masked to 16, and the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(373848841, dirty, -1, "x.feature.rank.component.HorizontalRankComponent.<anonymous> (HorizontalRankComponent.kt:48)")
            }
            val rank = item.rank
            // A rank of 0 shows "-", any other value shows its digits, so rank 3 shows "3" and a
            // negative rank shows with its minus sign.
            val text = if (rank == 0) "-" else rank.toString()
            // align exists only with a BoxScope receiver, so the modifier is built inside
            // with(scope).
            val modifier = with(scope) { Modifier.align(Alignment.Center) }
            (@Composable { StyledText(text, modifier, TextStyle(color = LocalAppColors.current.text, fontSize = 16.sp)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws an inline badge sized to its surrounding box, showing the inline content's text in
     * white at 9sp on a plate with fully rounded ends.
     */
    private fun renderInlineImage(scope: BoxScope, composer: Composer, changed: Int): Any? {
        val image = captured as GiftTimestamp.InlineContent
        var dirty = changed
        // The scope is checked for changes here because the badge modifier calls matchParentSize
        // on it.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1284474708, dirty, -1, "live.extension.livechat.inline.InlineGenerator.commonInlineContents.<anonymous>.<anonymous> (InlineGenerator.kt:175)")
            }
            // matchParentSize sizes the badge to the box without taking part in measuring the box
            // itself: the fan-base name on the plate.
            (@Composable { Box(with(scope) { Modifier.matchParentSize() }.background(LiveChatTheme.colorLight, RoundedCornerShape(50)), contentAlignment = Alignment.Center) { Text(image.text, color = Color.White, fontSize = 9.sp, maxLines = 1) } } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits a full-size Box node centered on its content and runs the captured composable lambda
     * inside it; the url argument is accepted only to fit the call shape.
     */
    private fun renderImageBox(url: String, composer: Composer, changed: Int): Any? {
        val content = captured as ComposableLambda
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(249756474, changed, -1, "live.extension.livechat.inline.composableImageInline.<anonymous> (LiveChatInLine.kt:85)")
            }
            val modifier = Modifier.fillMaxSize()
            // Center alignment for every child, and false means children are not forced to take
            // the box's minimum constraints.
            val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The key hash and locals map are read before the node starts, so they describe this
            // call site's position in the composition.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Nodes can only be emitted when an applier is attached; invalidApplier reports the
            // missing applier instead of going on.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On the first composition inserting is true and a new layout node is built from the
            // factory; on later runs the existing node at this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals and modifier must be set after the node is started and
            // before any child is emitted, so the children attach to a fully set-up node.
            ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
            // The captured content receives BoxScopeInstance as its receiver, so any align or
            // matchParentSize calls it makes refer to this box.
            content.invoke(BoxScopeInstance, composer, 6)
            // Closes the node opened by startReusableNode; leaving it out would make every later
            // node a child of this box.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a bullet banner: a full-width background image with the bullet text scrolling over it
     * inside side insets scaled to the available width.
     */
    private fun renderBulletMarquee(scope: BoxWithConstraintsScope, composer: Composer, changed: Int): Any? {
        val bullet = captured as BulletItem
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(424718540, dirty, -1, "live.extension.bullet.luxury.Activity520BulletComponent.<anonymous> (LuxuryBulletComponent.kt:130)")
            }
            // The image is emitted before the text box, so inside the surrounding
            // BoxWithConstraints the text draws over the image.
            val backgroundUrl = bullet.bg
            val imageModifier = Modifier.fillMaxWidth()
            (@Composable { RemoteImage(backgroundUrl, imageModifier, ContentScale.FillWidth) } as (Composer, Int) -> Unit)(composer, 0)
            // Text insets are fixed fractions of the background image width.
            val startPadding = Dp(Rational(44, 323).toFloat() * scope.maxWidth.value)
            // Worked numbers: at a maxWidth of 323dp the insets are 44dp and 100dp; at 646dp they
            // are 88dp and 200dp, growing in step with the width.
            val endPadding = Dp(Rational(100, 323).toFloat() * scope.maxWidth.value)
            val modifier = Modifier.padding(start = startPadding, end = endPadding).fillMaxWidth()
            // The inner box centers the text between the two insets.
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
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
            val text = bullet.content
            // White 14sp text with a shadow that has zero offset and a blur radius of 2, so the
            // shadow forms an even halo around each glyph.
            val style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                shadow = Shadow(Color(2156676425L), Offset.Zero, 2f)
            )
            (@Composable { StyledText(text, Modifier.fillMaxWidth().basicMarquee(), style) } as (Composer, Int) -> Unit)(composer, 0)
            // Ends the inner text box, which began after the background image, so the image and
            // this box stay siblings.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the multi-player match card; it is marked selected when the shared battle mode is
     * ROYAL_FIGHT, and a tap toggles between that mode and IDLE through the captured controller.
     */
    private fun renderMultiPkMatch(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        val controller = captured as (PkMatchQueue) -> Unit
        // Set before the skip check and raised to true only when the current mode is ROYAL_FIGHT.
        var isRoyalFight = false
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-151195141, changed, -1, "live.extension.battle.dialogs.components.multiPkMatch.<anonymous> (RandomComponent.kt:64)")
            }
            // The mode is read from the battle context composition local; a value of any other
            // type would fail the cast with ClassCastException.
            val mode = (composer.consume(BattleLocals.LocalBattleContext) as BattleContext).battle.mode.value
            if (mode == PkMatchQueue.ROYAL_FIGHT) {
                isRoyalFight = true
            }
            val modifier = Modifier.fillMaxWidth()
            // The click lambda captures the current mode and controller, so either one changing
            // forces a new lambda instead of reusing the remembered one.
            val invalid = composer.changed(mode.ordinal) or composer.changed(controller)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == Composer.Empty) {
                // Toggle rule: when the mode is already ROYAL_FIGHT the controller receives IDLE,
                // and from any other mode it receives ROYAL_FIGHT.
                onSelect = { controller(if (mode == PkMatchQueue.ROYAL_FIGHT) PkMatchQueue.IDLE else PkMatchQueue.ROYAL_FIGHT) }
                composer.updateRememberedValue(onSelect)
            }
            (@Composable { PkModeCard("多人PK", isRoyalFight, onSelect as () -> Unit, modifier) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the random match card, selected while the battle mode is DUEL; a tap switches between
     * DUEL and IDLE, and the item animates its placement within the lazy list.
     */
    private fun renderRandomPkSection(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        val controller = captured as (PkMatchQueue) -> Unit
        var dirty = changed
        // The scope is tracked here because animateItem is called on it below.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(325089279, dirty, -1, "live.extension.battle.dialogs.components.randomPkSection.<anonymous> (RandomComponent.kt:42)")
            }
            val mode = (composer.consume(BattleLocals.LocalBattleContext) as BattleContext).battle.mode.value
            val isDuel = mode == PkMatchQueue.DUEL
            // animateItem lets the lazy list animate this item when it appears, disappears or
            // moves.
            val modifier = with(scope) { Modifier.animateItem() }
            val invalid = composer.changed(mode.ordinal) or composer.changed(controller)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == Composer.Empty) {
                // From DUEL a tap sends IDLE; from any other mode, including ROYAL_FIGHT, it sends
                // DUEL.
                onSelect = { controller(if (mode == PkMatchQueue.DUEL) PkMatchQueue.IDLE else PkMatchQueue.DUEL) }
                composer.updateRememberedValue(onSelect)
            }
            (@Composable { PkModeCard("随机PK", isDuel, onSelect as () -> Unit, modifier) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * p1 is the lambda's scope or value argument, p2 the Composer and p3 the change bits as an
     * Int; each branch casts them, and a wrong type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind without its own branch, including negative Byte values and values above 28,
        // falls to the else branch and is cast to a route-builder call.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Countdown label that reads the int state during composition, so each change of the
            // counter recomposes it; a value of 5 shows "(5s)" after the label.
            28 -> {
                val state = captured as MutableIntState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1856479112, changed, -1, "live.share.core.dialog.CountdownTextButton.<anonymous> (ReceivedRequestDialog.kt:199)")
                    }
                    (@Composable { StyledText("拒绝(" + state.intValue + "s)", Modifier, TextStyle(color = LocalAppColors.current.text, fontSize = 16.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 20 through 27 except 25 hand their arguments to the private render methods
            // above.
            27 -> return renderRandomPkSection(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            26 -> return renderMultiPkMatch(p1 as LazyItemScope, p2 as Composer, p3 as Int)
            // Throws without touching the composer, so no group or node is left open.
            25 -> throw UnsupportedOperationException("MovableContentKt.g")
            24 -> return renderBulletMarquee(p1 as BoxWithConstraintsScope, p2 as Composer, p3 as Int)
            23 -> return renderImageBox(p1 as String, p2 as Composer, p3 as Int)
            22 -> return renderInlineImage(p1 as BoxScope, p2 as Composer, p3 as Int)
            21 -> return renderRankText(p1 as BoxScope, p2 as Composer, p3 as Int)
            20 -> return renderGamesPanel(p1 as LazyGridItemScope, p2 as Composer, p3 as Int)
            19 -> {
                // Kind 19 draws a 52dp help icon button at the center-end of the captured box; the
                // AnimatedVisibilityScope argument is checked by the cast but not used otherwise.
                val boxScope = captured as BoxScopeInstance
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1013777884, changed, -1, "live.plugin.gallery.Title.<anonymous>.<anonymous> (GalleryScreenContent.kt:110)")
                    }
                    // Alignment comes from the captured box scope, not from p1, so the button
                    // lines up with that outer box.
                    val modifier = with(boxScope) { Modifier.align(Alignment.CenterEnd) }.size(52.dp)
                    var onClick = composer.rememberedValue()
                    // With no inputs the click lambda is made once, on the first composition, and
                    // reused afterwards.
                    if (onClick == Composer.Empty) {
                        // The help button's action is not in the first commit: a tap does nothing.
                        onClick = {}
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable { IconButton(onClick as () -> Unit, modifier) { AppIcon(R.drawable.ic_question) } } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Kind 18 draws a thin 2dp full-width loading bar fed by the web view's progress
                // state.
                val state = captured as WebViewState
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(242091752, changed, -1, "x.feature.common.screens.webview.impl.screen.FullWebScreen.<anonymous>.<anonymous>.<anonymous> (FullWebScreen.kt:155)")
                    }
                    // The progress lambda is remembered and rebuilt only when a different state
                    // object arrives.
                    val invalid = composer.changed(state)
                    var progress = composer.rememberedValue()
                    if (invalid || progress == Composer.Empty) {
                        // The bar receives a lambda, so the progress value is read later by the
                        // indicator rather than here; a value of 45 gives 0.45.
                        progress = { state.progress.intValue / 100f }
                        composer.updateRememberedValue(progress)
                    }
                    (@Composable { LinearProgressIndicator(progress as () -> Float, Modifier.fillMaxWidth().height(2.dp), LocalAppColors.current.primary, Color.Gray) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                // Kind 17 draws a feedback entry: a padded box holding a styled title prefix and
                // the content, a faint divider, then a row with a details label and a forward
                // arrow.
                val state = captured as NoticeMessage
                val category = state.title
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1259157810, changed, -1, "x.feature.common.screens.feedback.list.FeedbackItemComponent.<anonymous>.<anonymous> (FeedbackListScreen.kt:174)")
                    }
                    val builder = AnnotatedString.Builder()
                    // A blank title such as "" or only spaces adds no prefix; the text then starts
                    // straight with the content.
                    if (category.isBlank().not()) {
                        val styleIndex = builder.pushStyle(SpanStyle(color = Color(4293549286L), fontWeight = FontWeight.Medium))
                        // pop runs in finally, so the pushed style is always closed before the
                        // unstyled content is appended; title "Bug" with content "x" yields "[Bug]
                        // x", with only the bracketed part styled.
                        try {
                            builder.append("[" + category + "]   ")
                        } finally {
                            builder.pop(styleIndex)
                        }
                    }
                    builder.append(state.content)
                    val annotatedString = builder.toAnnotatedString()
                    // The text box and the following row each get 12dp padding on all sides and
                    // the full width.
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
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    (@Composable { Text(annotatedString, color = Color.Black, fontSize = 14.sp) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endNode()
                    (@Composable { HorizontalDivider(Modifier, 0.5.dp, Color.LightGray.copy(alpha = 0.3f)) } as (Composer, Int) -> Unit)(composer, 0)
                    // The row is a sibling of the text box and the divider, not a child, because
                    // the box node was ended before it.
                    val rowModifier = Modifier.fillMaxWidth().padding(12.dp)
                    // SpaceBetween pushes the label to the start and the arrow to the end, both
                    // centered vertically.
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
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, rowHashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    (@Composable { StyledText("查看详情", Modifier, TextStyle(color = Color(4284572781L), fontSize = 10.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { AppIcon(R.drawable.ic_arrow_forward_s, Modifier.size(12.dp), ContentScale.Inside) } as (Composer, Int) -> Unit)(composer, 0)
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
                // Kind 16 draws the profile avatar at 24dp with 12dp of space after it.
                val state = captured as ProfileState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1591985149, changed, -1, "x.feature.rank.screen.famous.FamousScreenContent.<anonymous>.<anonymous> (FamousScreen.kt:59)")
                    }
                    val avatarUrl = state.avatarUrl
                    (@Composable { AvatarImage(avatarUrl, modifier = Modifier.padding(end = 12.dp).size(24.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Kind 15 draws the exchange option's name centered in its box, full width and
                // 60dp tall; the scope is tracked because align is called on it.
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
                    (@Composable { StyledText(state.name, with(scope) { Modifier.align(Alignment.Center) }.fillMaxWidth().height(60.dp), TextStyle(fontSize = 14.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Kind 14 draws the record's remark in the secondary text color at 14sp.
                val state = captured as DrawbackRecord
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2096043129, changed, -1, "x.feature.account.ui.income.component.DrawbackRecordComponent.<anonymous>.<anonymous>.<anonymous> (DrawbackRecordComponent.kt:88)")
                    }
                    val content = state.remark
                    (@Composable { StyledText(content, Modifier, TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 14.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Kind 13 emits no UI; only the trace section runs.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2066400740, changed, -1, "live.plugin.gallery.page.DetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailScreen.kt:110)")
                    }
                    // The gallery detail's item body (GalleryDetailParts over DispatchLambda5's item) is not in the first commit: it draws nothing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Kind 12 casts the captured value to ChargeUiState, then emits no UI; only the
                // trace section runs.
                val state = captured as ChargeUiState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-378742498, changed, -1, "x.feature.account.ui.charge.page.RealCustomRechargeScreen.<anonymous>.<anonymous>.<anonymous> (CustomRechargeScreen.kt:115)")
                    }
                    // The custom recharge's item rows (CustomRechargeParts over the state's items) are not in the first commit: they draw nothing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Kind 11 draws a white card row with a fixed label at the start and, at the end,
                // a nested row holding the selected organization type and a forward arrow.
                val state = captured as OrganizationType
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-543956654, changed, -1, "x.feature.guild.screen.create.OrganizationSelector.<anonymous> (CreateScreen.kt:565)")
                    }
                    // The shapes local is consumed twice for clip and background; both reads take
                    // place in the same composition and return the same card shape.
                    val shapes = ThemeLocals.LocalShapes
                    val modifier = Modifier.fillMaxWidth()
                        .clip((composer.consume(shapes) as AppShapes).cardShape)
                        .background(Color.White, (composer.consume(shapes) as AppShapes).cardShape)
                        .padding(12.dp)
                    // SpaceBetween with Top alignment places the label and the nested row at
                    // opposite ends, aligned to the top.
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
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    (@Composable { StyledText("个人/公司", Modifier, TextStyle(color = LocalAppColors.current.text, fontSize = 14.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    // The nested row keeps 12dp between its text and its icon and centers them
                    // vertically.
                    val innerPolicy = (@Composable { rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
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
                    Updater<ComposeUiNode>(composer).set(innerNodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, innerHashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The when lists both OrganizationType values and has no else, so adding a
                    // value breaks compilation here until it is handled.
                    val typeText = when (state) {
                        OrganizationType.Company -> "公司"
                        OrganizationType.Personal -> "个人"
                    }
                    (@Composable { StyledText(typeText, Modifier, TextStyle(color = LocalAppColors.current.text, fontSize = 14.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { AppIcon(R.drawable.ic_arrow_forward_s) } as (Composer, Int) -> Unit)(composer, 0)
                    // The row and the card end here.
                    composer.endNode()
                    // The first endNode closes the nested row and this one closes the card; the
                    // order must match the two startReusableNode calls.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Kind 10 draws a full-width 44dp button with a circle shape, passing the captured
                // callback straight through as its click handler.
                val state = captured as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1337363821, changed, -1, "x.feature.guild.screen.create.commitButton.<anonymous> (CreateScreen.kt:722)")
                    }
                    (@Composable { PrimaryButton("提交申请", Modifier.fillMaxWidth().height(44.dp), CircleShape, onClick = state) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Throws at once, like kinds 0, 2 and 25.
            9 -> throw UnsupportedOperationException("CoreTextFieldSemanticsModifierNode.d")
            8 -> {
                // Kind 8 draws the chat title in the main text color at 16sp.
                val state = captured as UiChatState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2099987938, changed, -1, "x.feature.im.presentation.chat.ChatScreenContent.<anonymous>.<anonymous> (ChatScreen.kt:187)")
                    }
                    (@Composable { StyledText(state.title, Modifier, TextStyle(color = LocalAppColors.current.text, fontSize = 16.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Kind 7 draws the bill button whose click handler wraps the captured view model.
                val state = captured as ChargeViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1630867042, changed, -1, "x.feature.account.ui.charge.screen.TopUpScreen.<anonymous> (ChargeScreen.kt:67)")
                    }
                    // changedInstance compares by identity, so a new view model instance rebuilds
                    // the remembered callback even if it equals the old one.
                    val invalid = composer.changedInstance(state)
                    var navigate = composer.rememberedValue()
                    if (invalid || navigate == Composer.Empty) {
                        navigate = ViewModelCallback2(state, 1.toByte())
                        composer.updateRememberedValue(navigate)
                    }
                    (@Composable { BillBtn(navigate as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Kind 6 draws the price with a currency sign, filling the parent box through
                // matchParentSize, so the scope is tracked for changes.
                val state = captured as ChargeItemData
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
                    (@Composable { StyledText("¥" + state.cash, with(scope) { Modifier.matchParentSize() }, TextStyle(fontSize = 14.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Kind 5 draws a row of overlapping round avatars, one for each url in p1, inside
                // a box aligned to its center-end.
                val state = captured as kotlinx.collections.immutable.ImmutableList<*>
                val urls = p1 as kotlinx.collections.immutable.ImmutableList<*>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The url list itself is checked for changes, so a new list recomposes the
                    // avatars even when the captured list stays the same.
                    changed = changed or if (composer.changed(urls)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-711356405, changed, -1, "live.share.dialogs.component.CardFamousComponent.<anonymous>.<anonymous> (CardFamousComponent.kt:66)")
                    }
                    // Children align to the center-end, so the end padding moves each avatar
                    // toward the start by its offset.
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
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The loop emits a varying number of children, so it sits in its own replace
                    // group and a change in the url count replaces only this group.
                    composer.startReplaceGroup(1710680181)
                    // Avatars overlap from the end; earlier ones are drawn on top.
                    urls.forEachIndexed { index, url ->
                        (@Composable { RemoteImage(
                            url as String,
                            Modifier.zIndex((state.size - index).toFloat())
                                .padding(end = (index * 13).dp)
                                .size(26.dp)
                                .clip(CircleShape)
                                .border(1.dp, Color.White, CircleShape)
                        ) } as (Composer, Int) -> Unit)(composer, 0)
                    }
                    // The replace group must close before the node ends, since it opened after the
                    // node started.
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
                // Kind 4 draws a day-count cell at least 40dp wide and 30dp tall, with the text
                // centered.
                val state = captured as ColumnKey
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1355576599, changed, -1, "x.feature.shop.dialog.num.BuyNumScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BuyNumDialog.kt:96)")
                    }
                    // defaultMinSize applies only when the incoming constraints leave the size
                    // open, so a parent can still make the cell larger.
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
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The string resource is formatted with the day count, so the text changes
                    // with the captured days value.
                    val text = (@Composable { stringResource(R.string.shop_days_unit, state.days) } as (Composer, Int) -> String)(composer, 0)
                    val style = TextStyle(color = (composer.consume(LocalAppColors) as AppColors).text, fontSize = 12.sp)
                    (@Composable { StyledText(text, with(BoxScopeInstance) { Modifier.align(Alignment.Center) }, style) } as (Composer, Int) -> Unit)(composer, 0)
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
                // Kind 3 remembers a wrapper around the offset source given in p1 and emits no UI
                // beyond the trace section.
                val state = captured as UserProfile
                val offsetSource = p1 as Function0<*>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The offset source is compared with changedInstance, by identity, and the
                    // result is stored as 4 or 2 in bits 1 to 3.
                    changed = changed or if (composer.changedInstance(offsetSource)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1508428931, changed, -1, "x.feature.streamerhub.screens.blacklist.BlackListItemUi.<anonymous> (BlackListScreen.kt:144)")
                    }
                    // Bits 1 to 3 equal to 4 mean the offset source is a different instance; for
                    // example, 2 there keeps the remembered wrapper.
                    val invalid = (changed and 0xe) == 4
                    var offset = composer.rememberedValue()
                    if (invalid || offset == Composer.Empty) {
                        // The wrapper is built only when the source changes or on the first
                        // composition, and it is then stored in the slot.
                        offset = FunctionWrapper(offsetSource, 2.toByte())
                        composer.updateRememberedValue(offset)
                    }
                    // The lambda form of offset is read during placement, so a new offset moves
                    // the item without recomposing this body.
                    // The swiped row's body (BlackListParts over the user, moved by the offset) is not in the first commit: it draws nothing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Throws at once, like kinds 0, 9 and 25.
            2 -> throw UnsupportedOperationException("BasicTextFieldKt.i")
            1 -> {
                // Kind 1 draws a home grid entry: a 32dp icon and, beneath it in the flow of the
                // parent, the entry's name at 12sp in normal weight.
                val state = captured as IndexedItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(795493860, changed, -1, "x.feature.home.screen.LiquidAppHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppHomeScreen.kt:239)")
                    }
                    (@Composable { AppIcon(state.icon, Modifier.size(32.dp), ContentScale.Inside) } as (Composer, Int) -> Unit)(composer, 0)
                    // The name comes from a string resource id, so it follows the current locale.
                    val text = (@Composable { stringResource(state.nameRes) } as (Composer, Int) -> String)(composer, 0)
                    val fontWeight = FontWeight.Normal
                    val fontSize = 12.sp
                    val color = (composer.consume(LocalAppColors) as AppColors).text
                    (@Composable { StyledText(text, Modifier, TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 0 throws here, and the else branch throws for every kind without its own
            // branch, including negative Byte values.
            0 -> throw UnsupportedOperationException("AppBarKt.b")
            else -> throw UnsupportedOperationException("RouteSerializerKt.d")
        }
    }
}
