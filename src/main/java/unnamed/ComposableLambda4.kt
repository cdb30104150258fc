/*
 * Acts as a two-argument composable body that takes a Composer and a changed mask and draws one of
 * two dialog contents, chosen by the variant byte. Six untyped slots carry the captured values,
 * and each branch casts them back to the types it expects, so the order in which a creator stores
 * them must match what the branch reads. The rank branch keeps three callbacks in the composer's
 * remembered slots so they stay the same instance across recompositions. Both drawing branches
 * skip their group when the mask allows, and wrap their work in trace events while tracing is on.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ComposableLambda4(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val variant: Byte
) : (Any?, Any?) -> Any? {

    /**
     * Stores the video anchor arguments in a different slot order: items goes to second, the first
     * two callbacks to third and fourth, modifier to fifth. Variant 2 sends every call to the else
     * branch.
     */
    constructor(
        uiState: ChatUiState2, modifier: Modifier, items: ItemList, firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit, thirdCallback: (Any?) -> Unit
    ) : this(uiState, items, firstCallback, secondCallback, modifier, thirdCallback, 2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 0 is the library's, 1 draws the rank dialog, and any other value draws the video anchor
        // dialog.
        when (variant.toInt()) {
            // The body is androidx.compose.material's own private lambda (ExposedDropdownMenu's
            // menu content); no project code creates variant 0, so no built code reaches it.
            0 -> throw UnsupportedOperationException("ExposedDropdownMenuBoxScope.ExposedDropdownMenu content")
            1 -> {
                // Each cast throws ClassCastException if a slot holds a different type, so the
                // slots must be filled in exactly this order.
                val viewModel = first as RankViewModel
                val controller = second as RankDialogController
                val onSelect = third as (Any?) -> Unit
                val rankListState = fourth as State<*>
                val filterState = fifth as State<*>
                val selectionState = sixth as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping; otherwise the whole group is skipped.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1248008998, changed, -1,
                            "live.group.audio.nav3.destination.rank.rankDialog.<anonymous>.<anonymous> (RankDialog.kt:74)")
                    }
                    // The three State values are read here, during composition, so a change to any
                    // of them recomposes this body.
                    val rankList = rankListState.value as RankList
                    val filter = filterState.value as RankFilter
                    val selection = selectionState.value as RankSelection
                    // The sheet fills the full width and 75% of the height on a white background.
                    val modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f).background(Color.White)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    // Each rememberedValue call reads the next remembered slot, so the three
                    // remember blocks must keep this order or they would read one another's
                    // values.
                    var rememberedSelect = composer.rememberedValue()
                    // The lambda is rebuilt only when a different view model instance arrives or
                    // nothing has been stored yet. Otherwise the stored instance is reused, so the
                    // content receives a stable callback.
                    if (viewModelChanged || rememberedSelect == Composer.Empty) {
                        rememberedSelect = RankSelectLambda(viewModel)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onRankSelect = rememberedSelect as (Any?) -> Unit
                    val controllerChanged = composer.changedInstance(controller)
                    var rememberedDismiss = composer.rememberedValue()
                    if (controllerChanged || rememberedDismiss == Composer.Empty) {
                        rememberedDismiss = RankDismissLambda(controller)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as (Any?) -> Unit
                    // Here changed compares by equality rather than identity, so an equal but new
                    // onSelect does not rebuild the wrapper.
                    val onSelectChanged = composer.changed(onSelect)
                    var rememberedOnSelect = composer.rememberedValue()
                    if (onSelectChanged || rememberedOnSelect == Composer.Empty) {
                        rememberedOnSelect = OnSelectLambda(onSelect, 13)
                        composer.updateRememberedValue(rememberedOnSelect)
                    }
                    // onSelect is passed both directly and wrapped in the remembered
                    // OnSelectLambda.
                    RankDialogContentKt.RankDialogContent(
                        rankList, filter, selection, modifier,
                        onRankSelect, onDismiss,
                        onSelect, rememberedOnSelect as (Any?) -> Unit,
                        composer, 3072)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // These reads mirror the secondary constructor's mapping: modifier comes from
                // fifth and items from second.
                val uiState = first as ChatUiState2
                val modifier = fifth as Modifier
                val items = second as ItemList
                val firstCallback = third as (Any?) -> Unit
                val secondCallback = fourth as (Any?) -> Unit
                val thirdCallback = sixth as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(238956076, changed, -1,
                            "live.group.video.dialog.more.anchor.VideoAnchorMoreDialog.<anonymous> (VideoAnchorMoreDialog.kt:51)")
                    }
                    // The changed mask passed is 0, so the content decides for itself whether to
                    // skip.
                    VideoAnchorMoreDialogContentKt.VideoAnchorMoreDialogContent(
                        uiState,
                        modifier,
                        items,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both drawing branches return Unit; variant 0 throws before reaching this line.
        return Unit
    }
}
