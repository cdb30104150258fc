/*
 * Acts as a Compose slot lambda that draws one of several small pieces of UI, chosen by kind, each
 * built from the single string data. Compose calls invoke with an optional receiver scope in p1,
 * the Composer in p2 and the changed bitmask in p3. Each branch first asks the composer whether it
 * must run, and otherwise skips to the end of its group. A branch that runs wraps its work in
 * optional trace events and passes its content to showComposable; kinds 0 and 5 also emit their
 * own layout node around that content. Kind 13 throws, and any kind without a branch of its own
 * falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.material3.Text

/**
 * kind is fixed when the object is built, so one instance always takes the same branch; data is
 * the only content input, and every rendering branch reads it.
 */
class ComposeSlotLambda5(
    @JvmField val data: String,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns Unit on every path that does not throw. p1 is cast only by kinds 8 and 11, and is
     * ignored by the other branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Kind 0 draws a box centered on its content, at least 50 by 30 dp, holding 12 sp text
            // tinted with the ambient content color.
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 0 and 4 of changed are tested together: a masked value of exactly 16 marks
                // the inputs unchanged, so the composer may skip. For example, changed = 16 gives
                // 16 and allows a skip, while changed = 17 gives 17 and forces the body to run;
                // bit 0 is also passed as the force flag.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace section opens only while a trace is being recorded, and the
                    // matching traceEventEnd sits on the same path, so the skip path never opens
                    // one.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1562370617, changed, -1,
                            "x.feature.shop.component.ComboComponent.<anonymous> (CombosComponent.kt:93)"
                        )
                    }
                    // The content color is read from the composition local here so the text
                    // follows whatever color the enclosing surface provides.
                    val contentColor = composer.consume(LocalContentColor)
                    val boxModifier = Modifier.defaultMinSize(minWidth = 50.dp, minHeight = 30.dp)
                    // Box layout node, centered content
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash, the local map and the materialized modifier are taken from the
                    // composer before the node starts; the updater calls below hand them to the
                    // node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a new ComposeUiNode is built from the
                    // constructor, and on recomposition the existing node is reused. Every path
                    // must reach endNode after the children, or the composer's node stack goes out
                    // of balance.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes onto the node that was just created or reused, so it must
                    // come after createNode or useNode.
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    // The composite-key helper's result is used as the setter that stores the
                    // materialized modifier on the node.
                    updater.set(materialized, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    val style = TextStyle(fontSize = 12.sp)
                    val textModifier = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
                    // The color is compared by its packed long value, so only a real change of
                    // color counts as changed.
                    val colorChanged = composer.changed(contentColor.value.toLong())
                    var producer = composer.rememberedValue()
                    // The ColorProducer captures the color at the moment it is made. It is rebuilt
                    // when the color changes or the slot is still empty, so a switch from white to
                    // black produces a new producer that returns black.
                    if (colorChanged || producer === Composer.Empty) {
                        producer = ColorProducer { contentColor }
                        composer.updateRememberedValue(producer)
                    }
                    // The text is the only child of the box node, so it is emitted between the
                    // node's start and endNode.
                    showComposable(composer, 0) { BasicText(data, textModifier, style, color = producer as ColorProducer) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The inputs are unchanged and no force bit is set, so the content composed
                    // last time is kept without running the branch.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2040938145, changed, -1,
                            "live.extension.giftbox.component.ActivityLabel.<anonymous> (CommonComponents.kt:124)"
                        )
                    }
                    // Kind 1 shows the image at data at a fixed height of 14 dp.
                    // ContentScale.FillHeight scales it to that height, and its width follows its
                    // aspect ratio.
                    showComposable(composer, 0) { remoteImage(data, Modifier.height(14.dp), ContentScale.FillHeight) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1223725683, changed, -1,
                            "x.feature.guild.screen.create.InputBoxComponent.<anonymous>.<anonymous> (CreateScreen.kt:446)"
                        )
                    }
                    // Kind 2 passes data straight to TitleText with no modifier.
                    showComposable(composer, 0) { TitleText(data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            870757201, changed, -1,
                            "x.feature.user.screen.edit.EditAvatarComponent.<anonymous>.<anonymous> (EditInfoScreen.kt:234)"
                        )
                    }
                    // Kind 3 fills the available space and clips the image to the largeRound shape
                    // from LocalAppShapes. Crop then fills that clipped area, cutting off overflow
                    // instead of letterboxing.
                    val modifier = Modifier.fillMaxSize().clip((composer.consume(LocalAppShapes) as AppShapes).largeRound)
                    showComposable(composer, 0) { remoteImage(data, modifier, ContentScale.Crop) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -685673514, changed, -1,
                            "x.feature.account.ui.charge.page.balance.<anonymous> (FixedRechargeScreen.kt:130)"
                        )
                    }
                    // Kind 4 passes data to BalanceText unchanged.
                    showComposable(composer, 0) { BalanceText(data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -872097049, changed, -1,
                            "x.feature.settings.screen.teen.component.OTPUiView.<anonymous> (OTPUiView.kt:43)"
                        )
                    }
                    // Kind 5 lays out a row of four cells, 12 dp apart and aligned to the top. It
                    // uses the same node sequence as kind 0, with a plain Modifier.
                    val arrangement = Arrangement.spacedBy(12.dp)
                    // Row layout node holding the four digit cells
                    val policy = (@Composable { rowMeasurePolicy(arrangement, Alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    updater.set(materialized, ComposeNodeHelper.setCompositeKey(ComposeUiNode.Companion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The replace group wraps the loop so the four children share one group under
                    // a fixed key. The group must be closed before endNode.
                    composer.startReplaceGroup(1952967208)
                    // Each cell gets the whole data string and its own index from 0 to 3. With
                    // four cells a fifth character of data is never passed to a separate cell.
                    for (index in 0 until 4) {
                        showComposable(composer, 0) { DigitView(data, index) }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -570373813, changed, -1,
                            "core.design.paging.lazyGridPagingExtra.<anonymous>.<anonymous> (PagingExt.kt:222)"
                        )
                    }
                    // Kind 6 is the grid form of the empty placeholder and fills the space the
                    // grid cell offers.
                    showComposable(composer, 0) { EmptyRewardPlaceholder(Modifier.fillMaxSize(), data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -560603252, changed, -1,
                            "core.design.paging.lazyGridPagingExtra.<anonymous>.<anonymous> (PagingExt.kt:235)"
                        )
                    }
                    // Kinds 7 and 9 both show BottomLine with data, from the grid and list paths.
                    showComposable(composer, 0) { BottomLine(data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val lazyScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller sends no state for the scope in bits 1 to 2, the lambda compares
                // the scope itself: it sets 4 if the scope changed and 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(lazyScope)) 4 else 2
                }
                // The mask adds bit 1 to the earlier test, so a skip needs the scope to be the
                // same as well. For example, 16 with the same scope becomes 18 and may skip, while
                // 16 with a new scope becomes 20 and runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1352525206, changed, -1,
                            "core.design.paging.lazyListPagingExtra.<anonymous>.<anonymous> (PagingExt.kt:114)"
                        )
                    }
                    // The placeholder fills the lazy list's whole viewport, not just the item
                    // slot, and animates when the list moves it.
                    val mod = with(lazyScope) { Modifier.fillParentMaxSize().animateItem() }
                    showComposable(composer, 0) { EmptyRewardPlaceholder(mod, data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1362295767, changed, -1,
                            "core.design.paging.lazyListPagingExtra.<anonymous>.<anonymous> (PagingExt.kt:126)"
                        )
                    }
                    showComposable(composer, 0) { BottomLine(data) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1624714122, changed, -1,
                            "x.feature.rank.component.QuestionButton.<anonymous> (QuestionButton.kt:46)"
                        )
                    }
                    // The bubble is at least 50 by 30 dp and grows with its text up to 300 by 400
                    // dp.
                    val mod = Modifier.sizeIn(50.dp, 30.dp, 300.dp, 400.dp)
                    // Both elevations are zero and no border is set, so only the shape and the
                    // surface color set the bubble apart.
                    showComposable(composer, 0) { Surface(
                        mod,
                        (composer.consume(LocalAppShapes) as AppShapes).mediumRound,
                        composer.consume(LocalColorScheme2).surface,
                        composer.consume(LocalContentColor),
                        Dp(0f),
                        Dp(0f),
                        null,
                        // The bubble's text (TextLambda kind 5) is in no file: it shows [data].
                        { Text(data, Modifier.padding(12.dp)) },
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The check is written the other way round from kind 8 but gives the same
                    // bits: 2 when the padding is the same and 4 when it changed.
                    changed = changed or if (!composer.changed(padding)) 2 else 4
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1166432209, changed, -1,
                            "x.feature.common.screens.richtext.RichTextScreen.<anonymous> (RichTextScreen.kt:23)"
                        )
                    }
                    // The view factory is remembered without a key, so it is made once per slot
                    // and kept across recompositions whatever data holds.
                    var factory = composer.rememberedValue()
                    if (factory === Composer.Empty) {
                        factory = ValueMapper(17)
                        composer.updateRememberedValue(factory)
                    }
                    // Only the top inset from the padding is applied, for example a 56 dp top bar
                    // inset, followed by fixed 12 dp side margins; bottom and side insets from the
                    // padding are not used.
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(top = padding.calculateTopPadding())
                        .padding(start = 12.dp, end = 12.dp)
                    // The update callback is keyed on data, so new text produces a new callback,
                    // and AndroidView runs it again against the existing view.
                    val dataChanged = composer.changed(data)
                    var update = composer.rememberedValue()
                    if (dataChanged || update === Composer.Empty) {
                        update = AndroidViewFactory(data, 13)
                        composer.updateRememberedValue(update)
                    }
                    showComposable(composer, 0) { AndroidView(factory as (Context) -> View, modifier, update = update as (View) -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            48162052, changed, -1,
                            "live.group.audio.base.manager.SeatManager.Action.<anonymous>.<anonymous> (SeatManager.kt:427)"
                        )
                    }
                    // Kind 12 draws white 16 sp text. The fallback branch uses the same size in
                    // black.
                    val style = TextStyle(color = Color.White, fontSize = 16.sp)
                    showComposable(composer, 0) { Text(data, style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A kind of 13 never renders; the exception goes to whoever invoked the lambda.
            13 -> throw UnsupportedOperationException("SnackbarKt.e")
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1986184412, changed, -1,
                            "x.feature.login.screen.perfect.component.UploadAvatarComponent.<anonymous> (UploadAvatarComponent.kt:37)"
                        )
                    }
                    val url = data
                    // isBlank treats an empty string and whitespace alike, so "  " shows the
                    // editor and not an image.
                    if (url.isBlank()) {
                        // The two branches use different group keys, so switching between editor
                        // and image swaps the content instead of reusing its slots.
                        composer.startReplaceGroup(1344653233)
                        showComposable(composer, 0) { AvatarEditor() }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1344704383)
                        showComposable(composer, 0) { AvatarImage(url, size = 80.dp) }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch catches every kind byte not handled above, including negative values
                // and anything above 14.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            377082023, changed, -1,
                            "live.extension.battle.dialogs.zoom.DialogButton.<anonymous> (ZoomRoomDialog.kt:129)"
                        )
                    }
                    val style = TextStyle(color = Color.Black, fontSize = 16.sp)
                    showComposable(composer, 0) { Text(data, style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The branches return nothing of their own, so the caller always gets Unit back, as the
        // slot lambda type expects.
        return Unit
    }
}
