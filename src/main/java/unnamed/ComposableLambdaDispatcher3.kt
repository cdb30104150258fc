/*
 * Picks and runs one of fifteen small composable bodies, chosen by the kind byte, for slots such
 * as animated-content transitions, lazy list and grid items and image loading states. Each branch
 * casts the four untyped arguments to a receiver scope, a slot value, the Composer and a
 * changed-flag Int. When the caller left the value's state undetermined, the branch folds a
 * comparison of the value into those flags. It then either emits its UI between optional trace
 * events or calls skipToGroupEnd. Two branches build a layout node by hand through the composer,
 * which is why the file suppresses visibility errors to reach Compose internals such as
 * materialize and invalidApplier; any kind outside 0 to 14 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Shapes
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/**
 * Runs one of several composable lambdas, chosen by [kind]. The arguments are the
 * lambda's receiver scope, its value, the current [Composer] and the changed flags.
 */
class ComposableLambdaDispatcher3(@JvmField val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Emits UI into the composer as a side effect and returns Unit for every handled kind. param1
     * is the receiver scope, param2 the value for the slot, param3 the Composer that records the
     * UI, and param4 the changed bitmask. A wrong argument type fails with ClassCastException
     * before any composer call is made.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?): Any? {
        // kind is a val fixed at construction, so a given instance renders the same slot on every
        // call; converting it to Int lets one when cover 0 to 14.
        when (kind.toInt()) {
            0 -> {
                // The scope is cast but takes no part in the body; the cast only checks that an
                // AnimatedContentScope was passed.
                param1 as AnimatedContentScope
                val isSpeakerOff = param2 as Boolean
                val composer = param3 as Composer
                var changed = param4 as Int
                // Bits 0x30 hold the value's comparison state, and zero means the caller did not
                // know whether the value changed. In that case the composer compares the value
                // with the one it remembered and records 32 for different or 16 for same. Example:
                // false after false adds 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(isSpeakerOff)) 32 else 16
                }
                // Skipping is allowed only when the masked bits equal 144, that is, bits 0x10 and
                // 0x80 are set and bit 0x01 is clear. Example: changed 0x80 with an equal value
                // becomes 0x90, the mask gives 144, and the composer may skip. With a different
                // value it becomes 0xA0, the mask gives 0x80, and the body runs.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // Tracing runs only while a composition trace is recording, and the matching
                    // traceEventEnd is guarded by the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1649248315, changed, -1,
                            "live.extension.battle.components.core.ComposableSingletons\$BattleUserInfoComponentKt.lambda\$-1649248315.<anonymous> (BattleUserInfoComponent.kt:189)"
                        )
                    }
                    (@Composable {
                        // The Boolean picks the drawable: true shows the speaker-off icon and
                        // false the speaker-on icon, both at 28dp with Fit scaling so the whole
                        // icon stays visible.
                        icon(
                            if (isSpeakerOff) R.drawable.pk_ic_speaker_off else R.drawable.pk_ic_speaker_on,
                            Modifier.size(28.dp), contentScale = ContentScale.Fit
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past this group and keeps what the slot
                    // emitted last time.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                param1 as AnimatedContentScope
                // composer.changed compares by equality, so a new AnnotatedString with the same
                // content counts as unchanged and lets the body skip.
                val it = param2 as AnnotatedString
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(it)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1739470395, changed, -1,
                            "x.feature.fanclub.components.ui.ComposableSingletons\$BuyFanBaseComponentKt.lambda\$-1739470395.<anonymous> (BuyFanBaseComponent.kt:181)"
                        )
                    }
                    (@Composable {
                        // Draws the text in white at 12sp; no other style is set here.
                        AppText(
                            it,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 12.sp
                            )
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // The index plays no part in the body, so no comparison bits are computed for it.
                // The skip test checks only bits 0x80 and 0x01, with 128 meaning a skip is
                // allowed.
                param1 as LazyGridItemScope
                param2 as Int
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            690126284, changed, -1,
                            "live.share.base.screen.ComposableSingletons\$ClosedPageKt.lambda\$690126284.<anonymous> (ClosedPage.kt:144)"
                        )
                    }
(@Composable { AppText("\u70ed\u95e8\u76f4\u64ad", Modifier.padding(vertical = 20.dp), color = Color.White) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                param1 as AnimatedContentScope
                val s = param2 as String
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(s)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1117726016, changed, -1,
                            "live.plugin.dragon.ui.ComposableSingletons\$GambleIndicatorKt.lambda\$1117726016.<anonymous> (GambleIndicator.kt:43)"
                        )
                    }
                    (@Composable {
                        // Single-line white 12sp ExtraBold text with a 30px blur shadow in the
                        // default black with zero offset. Kind 4 repeats this exact style, so
                        // changing one leaves the other as it was.
                        AppText(
                            s,
                            style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold, shadow = Shadow(blurRadius = 30.0f)),
                            maxLines = 1
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                param1 as AnimatedContentScope
                val s = param2 as String
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(s)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1329595833, changed, -1,
                            "live.plugin.monster.presentation.components.ComposableSingletons\$IndicatorKt.lambda\$-1329595833.<anonymous> (Indicator.kt:42)"
                        )
                    }
                    (@Composable {
                        // Same text style as kind 3: white, 12sp, ExtraBold, 30px blur shadow, one
                        // line.
                        AppText(
                            s,
                            style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold, shadow = Shadow(blurRadius = 30.0f)),
                            maxLines = 1
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // For lazy list items the index is cast but not compared, so only bits 0x80 and
                // 0x01 decide skipping.
                param1 as LazyItemScope
                param2 as Int
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            597237443, changed, -1,
                            "x.feature.user.screen.level.page.ComposableSingletons\$LevelStepPageKt.lambda\$597237443.<anonymous> (LevelStepPage.kt:188)"
                        )
                    }
                    // Modifier is kept as a plain start so each cell's weight below extends an
                    // empty chain rather than the row's modifier.
                    val companion = Modifier
                    // Reads the theme's medium shape through the composer and copies it with both
                    // bottom corners at 0dp, so only the top corners of the row are rounded.
                    val medium = (@Composable { MaterialTheme.shapes } as (Composer, Int) -> Shapes)(composer, 0).medium
                    val bottomStart = CornerSize(0.dp)
                    // fillMaxWidth comes after 16dp horizontal padding, so the row spans the width
                    // minus 32dp, and the clip sits inside that padding. IntrinsicSize.Min makes
                    // the row as tall as its tallest child's minimum intrinsic height, which gives
                    // the height-filling dividers a finite height to span.
                    val clipped = companion.padding(horizontal = 16.dp).fillMaxWidth().height(IntrinsicSize.Min)
                        .clip(medium.copy(bottomEnd = CornerSize(0.dp), bottomStart = bottomStart))
                    // The same shape copy is built again for the border, so the 0.5dp outline
                    // matches the clip exactly. Because border and background follow clip, both
                    // stay inside the clipped outline.
                    val borderMedium = (@Composable { MaterialTheme.shapes } as (Composer, Int) -> Shapes)(composer, 0).medium
                    val borderBottomStart = CornerSize(0.dp)
                    val modifier = clipped
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFFEEEEEE),
                            shape = borderMedium.copy(bottomEnd = CornerSize(0.dp), bottomStart = borderBottomStart)
                        )
                        .background(color = Color(0xFFF9FAFB))
                    // The row places children from the start and centers them vertically. Since
                    // its height comes from IntrinsicSize.Min, shorter cells sit centered against
                    // the tallest one.
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The composite key hash and the current local map are taken before the node
                    // group opens, and both are handed to the node setup below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves composed modifiers against this composer into plain
                    // modifier elements that the node can hold.
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A node can only be emitted when the composer has an applier; otherwise
                    // invalidApplier stops here before any node group is opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens the node group. On first composition, when inserting
                    // is true, a new ComposeUiNode is built from the constructor; on recomposition
                    // the existing node is reused. endNode must close the group after the
                    // children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    // The measure policy and local map go to ComposeNodeHelper together with the
                    // node companion. The Updater then applies the materialized modifier with the
                    // block that setCompositeKey returns, and Updater only writes when the value
                    // differs from the stored one.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, nodeComposer, hashCode, nodeComposer) as ComposeUiNode.(Modifier) -> Unit)
                    // RowScopeInstance supplies weight outside a Row lambda receiver. The three
                    // cells each take weight 1 and split the width left after the dividers.
                    // Example: 328dp of inner width minus 1dp of dividers gives three 109dp cells.
                    val instance = RowScopeInstance
                    (@Composable {
                    // Three header cells with strong text and 14dp vertical padding, separated by
                    // 0.5dp dividers in the same color as the border.
                    TableText(
                        "\u7b49\u7ea7",
                        with(instance) { companion.weight(1.0f) }.padding(vertical = 14.dp),
                        strong = true
                    )
                    VerticalDivider(thickness = 0.5.dp, color = Color(0xFFEEEEEE))
                    TableText(
                        "\u79f0\u53f7",
                        with(instance) { companion.weight(1.0f) }.padding(vertical = 14.dp),
                        strong = true
                    )
                    VerticalDivider(thickness = 0.5.dp, color = Color(0xFFEEEEEE))
                    TableText(
                        "\u7ecf\u9a8c\u503c",
                        with(instance) { companion.weight(1.0f) }.padding(vertical = 14.dp),
                        strong = true
                    )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the node opened by startReusableNode. It must follow the children so
                    // they attach to this row and not to its parent.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                param1 as AnimatedContentScope
                // The count decides what is shown and is compared for change like the other slot
                // values.
                val count = param2 as Int
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(count)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1668518707, changed, -1,
                            "x.feature.shop.screen.num.component.ComposableSingletons\$NumPreviewBoxKt.lambda\$-1668518707.<anonymous> (NumPreviewBox.kt:75)"
                        )
                    }
                    // Each branch opens a replace group with its own key, so moving between zero
                    // and nonzero swaps the group instead of reusing it. Example: 12 shows "12",
                    // and 0 leaves an empty group.
                    if (count != 0) {
                        composer.startReplaceGroup(-1184238398)
                        (@Composable { PremiumNumComponent(count.toString()) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1184158635)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                param1 as AnimatedContentScope
                val isFollow = param2 as Boolean
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(isFollow)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            342311271, changed, -1,
                            "x.feature.user.screen.relation.ComposableSingletons\$RelationScreenKt.lambda\$342311271.<anonymous> (RelationScreen.kt:242)"
                        )
                    }
                    // A 50x30dp box: CircleShape on a non-square size gives fully rounded ends.
                    // The fill is LightGray when followed and the 0xFFFFE5F2 color otherwise.
                    val modifier = Modifier.size(width = 50.dp, height = 30.dp)
                        .background(color = if (isFollow) Color.LightGray else Color(0xFFFFE5F2), shape = CircleShape)
                    // The box policy centers its content, and false keeps the box's minimum
                    // constraints from being forced onto the child.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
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
                    val nodeComposer = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeNodeHelper.setCompositeKey(nodeCompanion, nodeComposer, hashCode, nodeComposer) as ComposeUiNode.(Modifier) -> Unit)
                    val groupKey: Int
                    val labelRes: Int
                    // The label follows the Boolean: followed shows btn_followed, not followed
                    // shows btn_follow.
                    if (isFollow) {
                        groupKey = -978120208
                        labelRes = R.string.btn_followed
                    } else {
                        groupKey = -978033966
                        labelRes = R.string.btn_follow
                    }
                    // The chosen string resource is resolved through the composer, inside the box
                    // node, before the text color is decided.
                    val label = (@Composable { stringResource(labelRes) } as (Composer, Int) -> String)(composer, 0)
                    val color: Color
                    // Followed text is white on the gray fill. Otherwise the color is the primary
                    // of LocalAppColors, read with consume inside its own replace group, so that
                    // read sits in a group that exists only in the not-followed state.
                    if (isFollow) {
                        composer.startReplaceGroup(-1278468922)
                        composer.endReplaceGroup()
                        color = Color.White
                    } else {
                        composer.startReplaceGroup(-1278467921)
                        color = composer.consume(LocalAppColors).primary
                        composer.endReplaceGroup()
                    }
(@Composable { AppText(label, style = TextStyle(color = color, fontSize = 12.sp)) } as (Composer, Int) -> Unit)(composer, 0)
                    // Ends the box node opened above, after its single text child has been
                    // emitted.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                param1 as SubcomposeAsyncImageScope
                // The coil loading state is only type-checked; the placeholder appears while the
                // image request is in progress.
                param2 as AsyncImagePainter.State.Loading
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2048123051, changed, -1,
                            "core.design.image.ComposableSingletons\$ResourceImageKt.lambda\$-2048123051.<anonymous> (ResourceImage.kt:80)"
                        )
                    }
                    (@Composable { ImageLoadingPlaceholder() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                param1 as SubcomposeAsyncImageScope
                // The coil error state is only type-checked; the error placeholder replaces the
                // image when loading fails.
                param2 as AsyncImagePainter.State.Error
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            258218123, changed, -1,
                            "core.design.image.ComposableSingletons\$ResourceImageKt.lambda\$258218123.<anonymous> (ResourceImage.kt:81)"
                        )
                    }
                    (@Composable { ImageLoadingErrorPlaceholder() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                param1 as AnimatedContentScope
                // page is compared for change, so moving between pages recomposes the title.
                val page = param2 as Int
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(page)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            906067286, changed, -1,
                            "x.feature.shop.screen.home.ComposableSingletons\$ShopHomeScreenKt.lambda\$906067286.<anonymous> (ShopHomeScreen.kt:239)"
                        )
                    }
                    val groupKey: Int
                    val titleRes: Int
                    // Page 0 maps to shop_my_properties with black text. Any other value,
                    // including negatives, maps to shop_my_premium_numbers with white text.
                    // Example: page 1 gives white.
                    if (page == 0) {
                        groupKey = -1218865964
                        titleRes = R.string.shop_my_properties
                    } else {
                        groupKey = -1218772561
                        titleRes = R.string.shop_my_premium_numbers
                    }
                    // The title resource is resolved through the composer once the page has picked
                    // it.
                    val str = (@Composable { stringResource(titleRes) } as (Composer, Int) -> String)(composer, 0)
                    (@Composable {
                        // Centered 10sp text with a 12sp line height, colored by the same page
                        // test as the title.
                        AppText(
                            str,
                            style = TextStyle(
                                color = if (page == 0) Color.Black else Color.White,
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 12.sp
                            )
                        )
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                param1 as AnimatedContentScope
                // The request may be null, and null is a valid value that composer.changed
                // compares like any other.
                val data = param2 as ChatMessageRequest?
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(data)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -287163124, changed, -1,
                            "live.extension.livechat.components.ComposableSingletons\$SimpleEntranceItemKt.lambda\$-287163124.<anonymous> (SimpleEntranceItem.kt:49)"
                        )
                    }
                    // A null request emits an empty replace group. A non-null one shows
                    // SimpleEnterComponent in a group with a different key, so switching between
                    // the two replaces the content.
                    if (data == null) {
                        composer.startReplaceGroup(698252217)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(698252218)
                        (@Composable { SimpleEnterComponent(data) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                param1 as AnimatedContentScope
                // The url string is compared by equality, so the same address passed again lets
                // the body skip.
                val url = param2 as String
                val composer = param3 as Composer
                var changed = param4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(url)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1984154891, changed, -1,
                            "x.feature.home.screen.profile.component.ComposableSingletons\$UserInfoComponentKt.lambda\$-1984154891.<anonymous> (UserInfoComponent.kt:131)"
                        )
                    }
                    // An empty string shows nothing. Any non-empty url renders RemoteImage at a
                    // fixed 20dp height, and FillHeight scales the image to that height while
                    // keeping its aspect ratio.
                    if (url.length > 0) {
                        composer.startReplaceGroup(1676585460)
                        (@Composable {
                            RemoteImage(url, Modifier.height(20.dp), contentScale = ContentScale.FillHeight)
                        } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1676763245)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                // Grid item slot whose index is not compared; it shows the empty waiting
                // component.
                param1 as LazyGridItemScope
                param2 as Int
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2011971593, changed, -1,
                            "live.extension.battle.dialogs.waiting.ComposableSingletons\$WaitingDialogKt.lambda\$2011971593.<anonymous> (WaitingDialog.kt:145)"
                        )
                    }
                    (@Composable { EmptyWaitingComponent() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // Same body as kind 13, reached from a different grid slot: the empty waiting
                // component with only bits 0x80 and 0x01 deciding skips.
                param1 as LazyGridItemScope
                param2 as Int
                val composer = param3 as Composer
                val changed = param4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1464821566, changed, -1,
                            "live.extension.battle.dialogs.waiting.ComposableSingletons\$WaitingDialogKt.lambda\$-1464821566.<anonymous> (WaitingDialog.kt:241)"
                        )
                    }
                    (@Composable { EmptyWaitingComponent() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The body is foundation's own PlatformSelectionBehaviors lambda; no built code reaches it.
            else -> throw UnsupportedOperationException("PlatformSelectionBehaviors_androidKt.b")
        }
        // Every handled kind ends here with Unit, because the function type requires a value.
        return Unit
    }
}
