/*
 * Renders the slot body of one of several screens, chosen by the kind byte, by driving the Compose
 * Composer directly. invoke casts primary and secondary to that kind's data and callback types and
 * takes the composer and its changed flags from its second and third arguments. It then decides
 * whether to run or skip. Layout nodes are emitted in one fixed sequence: get a measure policy and
 * modifier, start or reuse a node, set its policy, locals and modifier, emit the children, and end
 * the node. Remembered callbacks are read from the composer's slot table in a fixed order, so the
 * order of rememberedValue calls and replace groups must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.material3.LinearProgressIndicator

/**
 * Slot bodies of several screens, selected by [kind].
 */
class ComposeSlotLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 1 is the full web screen, 2 the animated guild row, 3 the post
     * card, and any value other than 0 to 3 falls through to the VIP card branch.
     */
    @JvmField
    val kind: Byte
    /**
     * Data for the chosen branch, cast on each invoke: WebViewState for kind 1, GuildOption for 2,
     * PostItem for 3 and VipCardData otherwise. A value of the wrong type for the kind throws
     * ClassCastException at the cast.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val visible: Boolean

    /**
     * Stores all four values as given. secondary holds the kind's callback, or a WebViewNavigator
     * for kind 1. Each branch reads visible differently: kind 1 drops the top inset, kind 2 drives
     * AnimatedVisibility, kind 3 passes it to CardLayoutRenderer and the VIP card passes it to
     * ExpireText.
     */
    constructor(primary: Any?, secondary: Any?, visible: Boolean, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.visible = visible
    }

    /**
     * Sets the same fields as the other constructor, with visible taken first; the two differ only
     * in parameter order, so either can build an identical instance.
     */
    constructor(visible: Boolean, primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.visible = visible
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Returns Unit from each rendering branch. Only kind 1 reads p1, as the safe-area padding. p2
     * must be the active Composer and p3 the boxed changed-flags Int, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        // kind is widened to Int so the byte can be matched against the integer branch labels.
        when (kind.toInt()) {
            0 -> {
                val maxWidth = primary as MutableIntState
                val maxHeight = secondary as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                throw UnsupportedOperationException("material3's exposed-dropdown measure lambda")
            }
            1 -> {
                val webViewState: WebViewState = primary as WebViewState
                val navigator = secondary as WebViewNavigator
                val safePadding = p1 as PaddingValues
                val composer = p2 as Composer
                // changed is a var because the bits for safePadding may be filled in below, before
                // the skip test reads them.
                var changed = p3 as Int
                // When the caller left the padding bits (mask 6) unset, the composer is asked: 4
                // marks the padding changed, 2 unchanged. For example, an incoming 16 with equal
                // padding becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(safePadding)) 4 else 2
                }
                // Runs the body unless the masked flags equal exactly 18: padding unchanged, bit
                // 16 set and bit 0 clear. So 18 skips, while 19 or 20 run. Bit 0 is also passed to
                // shouldExecute on its own.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Tracing calls happen only while a trace is being recorded, and each start
                    // here is matched by the traceEventEnd at the end of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -75277706, changed, -1,
                            "x.feature.common.screens.webview.impl.screen.FullWebScreen.<anonymous> (FullWebScreen.kt:145)"
                        )
                    }
                    // In full mode the content ignores the top inset.
                    val modifier = Modifier
                        .padding(top = if (visible) Dp(0.0f) else safePadding.calculateTopPadding())
                        .fillMaxSize()
                    // The column policy stacks children from the top, aligned to the start. It is
                    // obtained by calling a composable lambda with this composer and a changed
                    // value of 0.
                    val policy: MeasurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The key hash, the current composition locals and the materialized modifier
                    // are all captured before the node starts, because they are written into it
                    // right after.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier is called when the composer has no applier, before any node
                    // is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Starts the column node. While inserting, on first composition, a new node is
                    // built from ComposeUiNode's constructor; otherwise the node already at this
                    // position is reused. The endNode below must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The composer itself serves as the updater for the node setters that follow.
                    val updater = composer
                    // The measure policy and local map go onto the node first; then the
                    // materialized modifier is set through the composite-key setter from
                    // ComposeNodeHelper.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater<ComposeUiNode>(updater).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, updater, keyHash, updater) as ComposeUiNode.(Modifier) -> Unit)
                    // Children are emitted inside the open column in order, the progress bar first
                    // and the web view below it.
                    showComposable(composer, 0) {
                        with(ColumnScopeInstance) {
                            // The bar shows only while progress is under 100, and its fraction is
                            // progress / 100. So 45 draws 0.45, and reaching 100 animates the bar
                            // away.
                            AnimatedVisibility(webViewState.progress.intValue < 100) {
                                LinearProgressIndicator(progress = { webViewState.progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                    showComposable(composer, 0) { WebViewComposables.WebView(webViewState, Modifier.fillMaxSize()) }
                    // Closes the column; without it, later nodes would stay nested inside it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On a skip, the composer keeps what the previous run of this group emitted.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Kind 2 opens no layout node of its own; it emits only one animated GuildRow.
                val option = primary as GuildOption
                val onSelect = secondary as () -> Any?
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 tests only bit 16 and bit 0: a value of 16 skips, while 17 or 0 run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1932409361, changed, -1,
                            "x.feature.auth.component.guildPicker.<anonymous> (GuildPickerComponent.kt:46)"
                        )
                    }
                    // Entering fades in while expanding vertically and leaving fades out while
                    // shrinking; visible decides which one plays.
                    val enter: EnterTransition = fadeIn().plus(expandVertically())
                    val exit: ExitTransition = fadeOut().plus(shrinkVertically())
                    showComposable(composer, 0) {
                        AnimatedVisibility(visible, enter = enter, exit = exit) { GuildRow(option, onSelect) }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Kind 3 lays out a post card in a full-width column, padded 12 dp, with 10 dp
                // between children.
                val post = primary as PostItem
                val onAction = secondary as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -340986807, changed, -1,
                            "atom.core.ui.posts.tread.PostComponent.<anonymous> (PostComponent.kt:91)"
                        )
                    }
                    val modifier = Modifier.fillMaxWidth().padding(Dp(12.0f))
                    val policy: MeasurePolicy = (@Composable { columnMeasurePolicy(Arrangement.spacedBy(Dp(10.0f)), Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater<ComposeUiNode>(updater).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, updater, keyHash, updater) as ComposeUiNode.(Modifier) -> Unit)
                    val header = post.header
                    val media = post.media
                    // The callback is rebuilt only when post or onAction reports a change, or when
                    // its slot still holds Composer.Empty, as on first composition. Otherwise the
                    // stored instance is reused, so children see a stable lambda.
                    val headerChanged = composer.changed(post) or composer.changed(onAction)
                    // rememberedValue reads the next slot in sequence, so these reads must happen
                    // in the same order on every run of this branch.
                    var headerAction = composer.rememberedValue()
                    if (headerChanged || headerAction == Composer.Empty) {
                        headerAction = PostActionLambda(post, onAction, 5)
                        composer.updateRememberedValue(headerAction)
                    }
                    val onHeaderClick = headerAction as () -> Any?
                    val secondHeaderChanged = composer.changed(onAction) or composer.changed(post)
                    var secondHeaderAction = composer.rememberedValue()
                    if (secondHeaderChanged || secondHeaderAction == Composer.Empty) {
                        secondHeaderAction = PostActionLambda(onAction, post, 6)
                        composer.updateRememberedValue(secondHeaderAction)
                    }
                    // The header row receives both remembered callbacks; the post content follows
                    // as 14 sp black text.
                    showComposable(composer, 0) { PostParts.headerRow(header, onHeaderClick, secondHeaderAction as () -> Any?) }
                    showComposable(composer, 0) {
                        AppText(post.content, style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.W400))
                    }
                    // Mode 1 shows the media block with its own remembered callback; any other
                    // mode may show a link instead. Each path opens a replace group with a
                    // distinct key so that the slots of one path never line up with those of the
                    // other.
                    if (post.mode == 1) {
                        composer.startReplaceGroup(406512451)
                        val mediaChanged = composer.changed(onAction) or composer.changed(post)
                        var mediaAction = composer.rememberedValue()
                        if (mediaChanged || mediaAction == Composer.Empty) {
                            mediaAction = PostMediaLambda(onAction, post, 19)
                            composer.updateRememberedValue(mediaAction)
                        }
                        showComposable(composer, 0) { PostParts.mediaBlock(media, mediaAction as (Any?) -> Unit) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(406790676)
                        val mediaChanged = composer.changed(media)
                        var derived = composer.rememberedValue()
                        if (mediaChanged || derived == Composer.Empty) {
                            // The link text is a derived state built over PostTextLambda. It is
                            // recreated only when media reports a change, not when other fields of
                            // the post change.
                            derived = derivedStateOf(PostTextLambda(post, 1))
                            composer.updateRememberedValue(derived)
                        }
                        val linkState = derived as State<*>
                        // A link block is drawn only for a non-empty link.
                        if ((linkState.value as String).length > 0) {
                            composer.startReplaceGroup(406991091)
                            val link = linkState.value as String
                            val linkChanged = composer.changed(onAction) or composer.changed(linkState)
                            var linkAction = composer.rememberedValue()
                            if (linkChanged || linkAction == Composer.Empty) {
                                linkAction = LinkClickLambda(onAction, linkState, 11)
                                composer.updateRememberedValue(linkAction)
                            }
                            showComposable(composer, 0) { PostParts.linkBlock(link, linkAction as () -> Any?) }
                            composer.endReplaceGroup()
                        } else {
                            // The empty group keeps the group structure of this branch in place
                            // when no link is drawn.
                            composer.startReplaceGroup(407233263)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    showComposable(composer, 0) { PostParts.summaryRow(post.summary) }
                    // The four interaction callbacks below are remembered in a fixed order, each
                    // keyed on post and onAction, and then passed to CardLayoutRenderer together
                    // with visible.
                    val interaction: MappedItem = post.interaction
                    val firstChanged = composer.changed(post) or composer.changed(onAction)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction == Composer.Empty) {
                        firstAction = PostActionLambda(post, onAction, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onUnlike = firstAction as () -> Any?
                    val secondChanged = composer.changed(onAction) or composer.changed(post)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction == Composer.Empty) {
                        secondAction = PostActionLambda(onAction, post, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onLike = secondAction as () -> Any?
                    val thirdChanged = composer.changed(onAction) or composer.changed(post)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction == Composer.Empty) {
                        thirdAction = PostActionLambda(onAction, post, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onReword = thirdAction as () -> Any?
                    val fourthChanged = composer.changed(onAction) or composer.changed(post)
                    var fourthAction = composer.rememberedValue()
                    if (fourthChanged || fourthAction == Composer.Empty) {
                        fourthAction = PostActionLambda(onAction, post, 3)
                        composer.updateRememberedValue(fourthAction)
                    }
                    val onEdit = fourthAction as () -> Any?
                    showComposable(composer, 0) { PostParts.CardLayoutRenderer(visible, interaction, onUnlike, onLike, onReword, onEdit) }
                    // Closes the card column opened for kind 3.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // The remaining kinds build a VIP card: a full-width row holding an avatar and a
                // weighted text column, followed by a subtitle line.
                val section = primary as VipCardData
                val onClick = secondary as () -> Any?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2038107302, changed, -1,
                            "live.extension.vip.components.VipCardComponent.<anonymous> (VipCardComponent.kt:44)"
                        )
                    }
                    // Outer row: avatar and text column
                    val modifier = Modifier.fillMaxWidth()
                    // Children of the outer row are spaced 6 dp apart and aligned to its top.
                    val spacing = Arrangement.spacedBy(Dp(6.0f))
                    val rowPolicy: MeasurePolicy = (@Composable { rowMeasurePolicy(spacing, Alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
                    Updater<ComposeUiNode>(rowUpdater).set(rowModifier, ComposeNodeHelper.setCompositeKey(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    val avatarUrl = section.avatarUrl
                    // The avatar is 40 dp, clipped to a circle and given a 1 dp white circular
                    // border.
                    val avatarModifier = Modifier.size(Dp(40.0f)).clip(CircleShape)
                    showComposable(composer, 0) { RemoteImage(avatarUrl, avatarModifier.border(Dp(1.0f), Color.White, CircleShape)) }
                    // Text column taking the remaining width
                    val weighted = with(RowScopeInstance) { Modifier.weight(1.0f) }
                    val columnPolicy: MeasurePolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(weighted)
                    val columnConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This second node nests inside the row because the row has not been ended
                    // yet.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater<ComposeUiNode>(columnUpdater).set(columnModifier, ComposeNodeHelper.setCompositeKey(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    // The title is section.name with a fixed suffix appended.
                    val title = section.name + "\u7684\u4e13\u5c5e\u4f1a\u5458"
                    showComposable(composer, 0) {
                        AppText(title, style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
                    }
                    // Badge row
                    val badgePolicy: MeasurePolicy = (@Composable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The badge row, nested in the column, places MemberCount and ExpireText from
                    // the start, centred vertically, with no modifier of its own.
                    val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocalMap = composer.currentCompositionLocalMap
                    val badgeModifier = composer.materialize(Modifier)
                    val badgeConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(badgeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val badgeUpdater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, badgeUpdater, badgePolicy, badgeUpdater, badgeLocalMap)
                    Updater<ComposeUiNode>(badgeUpdater).set(badgeModifier, ComposeNodeHelper.setCompositeKey(nodeCompanion, badgeUpdater, badgeKeyHash, badgeUpdater) as ComposeUiNode.(Modifier) -> Unit)
                    // MemberCount's click handler is a new lambda that calls onClick.
                    showComposable(composer, 0) { MemberCount(section.badge, onClick = { onClick() }) }
                    showComposable(composer, 0) { ExpireText(visible, section.status) }
                    // Three endNode calls close the badge row, the text column and the outer row,
                    // innermost first; their number must match the three node starts above.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    // The subtitle is 13 sp white text at half opacity.
                    val subtitleStyle = TextStyle(
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // The subtitle is emitted after all three nodes are closed, so it follows the
                    // row in the caller's layout rather than sitting inside the column.
                    showComposable(composer, 0) {
                        AppText("\u4e3a\u4f60\u5b9a\u5236\u7684\u4e13\u5c5e\u4e16\u754c\uff0c\u6b22\u8fce\u52a0\u5165\u4f1a\u5458\u3002", style = subtitleStyle)
                    }
                    // Matches the traceEventStart at the top of this branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
