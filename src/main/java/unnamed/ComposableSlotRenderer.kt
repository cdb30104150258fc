/*
 * Renders one of several Compose content slots. Each instance holds a State and a byte tag, and
 * Compose calls invoke with the slot parameter, the Composer and the changed flags; the tag picks
 * the body. Most bodies take scaffold PaddingValues and pass a screen composable the data from
 * state.value, with the padding applied before fillMaxSize. Tag 5 instead takes a LazyItemScope,
 * and tag 6 lays out a LazyColumn whose item builder is remembered per state. Each body that does
 * not throw wraps its work in optional trace events, and skips to the group end when the composer
 * declines to execute.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Several three-argument lambdas merged into one class; [tag] selects which body runs
 * against the captured [state].
 */
class ComposableSlotRenderer(
        val state: State<Any?>,
        val tag: Byte,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is the slot argument, p2 the current Composer and p3 the changed flags, so p3 must be a
     * Number and p2 a Composer or the casts throw ClassCastException. state.value is read when the
     * body runs, so every composition sees the latest value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            when (tag.toInt()) {
                0 -> throw UnsupportedOperationException("BackdropScaffoldKt.n")
                1 -> throw UnsupportedOperationException("BackdropScaffoldKt.t")
                // Tag 2 passes state.value, cast to PagingFlowWrapper, to DiamondFlowScreenContent
                // with the scaffold padding applied before fillMaxSize.
                2 -> {
                    val paddingValues = p1 as PaddingValues
                    val composer = p2 as Composer
                    var changed = (p3 as Number).toInt()
                    // Bits 1 and 2 (mask 6) say whether paddingValues changed. When both are clear
                    // the caller did not know, so the composer compares it with the last value and
                    // sets 4 for different or 2 for same.
                    if ((changed and 6) == 0) {
                        changed = changed or
                                (if (composer.changed(paddingValues)) 4 else 2)
                    }
                    // The first argument is false only when bit 0 is clear and bits 1 and 4 are
                    // set. Example: changed arrives as 16 and the padding compares equal, so
                    // changed becomes 18; 18 and 19 is 18, so the composer may skip. With
                    // different padding it becomes 20; 20 and 19 is 16, and the body runs.
                    if (composer.shouldExecute(
                                    (changed and 19) != 18,
                                    changed and 1,
                            )
                    ) {
                        // Both the start and the end trace calls are guarded by isTraceInProgress,
                        // so they stay paired; the numeric key and the label are passed through as
                        // they are.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    817129401,
                                    changed,
                                    -1,
                                    "x.feature.account.ui.bill_flow.DiamondFlowScreen.<anonymous> (DiamondFlowScreen.kt:51)",
                            )
                        }
                        (@Composable { DiamondFlowScreenContent(state.value as PagingFlowWrapper<Any>, Modifier.padding(paddingValues).fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Skipping leaves in place the content emitted for this group by the
                        // previous composition.
                        composer.skipToGroupEnd()
                    }
                    // The function type returns Any?, so Unit is returned explicitly.
                    Unit
                }
                // Tag 3 follows the same flag and skip steps as tag 2 but renders
                // GiftsRecordListPage.
                3 -> {
                    val paddingValues = p1 as PaddingValues
                    val composer = p2 as Composer
                    var changed = (p3 as Number).toInt()
                    if ((changed and 6) == 0) {
                        changed = changed or
                                (if (composer.changed(paddingValues)) 4 else 2)
                    }
                    if (composer.shouldExecute(
                                    (changed and 19) != 18,
                                    changed and 1,
                            )
                    ) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    437100890,
                                    changed,
                                    -1,
                                    "x.feature.account.ui.bill_gift.GiftRecordsScreen.<anonymous> (GiftRecordsScreen.kt:69)",
                            )
                        }
                        (@Composable { GiftsRecordListPage(state.value as PagingFlowWrapper<Any>, Modifier.padding(paddingValues).fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                // Tag 4 follows the same pattern, handing the PagingFlowWrapper and the padded,
                // full-size modifier to TopUpRecordsScreen.
                4 -> {
                    val paddingValues = p1 as PaddingValues
                    val composer = p2 as Composer
                    var changed = (p3 as Number).toInt()
                    if ((changed and 6) == 0) {
                        changed = changed or
                                (if (composer.changed(paddingValues)) 4 else 2)
                    }
                    if (composer.shouldExecute(
                                    (changed and 19) != 18,
                                    changed and 1,
                            )
                    ) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    212773427,
                                    changed,
                                    -1,
                                    "x.feature.account.ui.bill_topup.TopUpRecordsScreen.<anonymous> (TopUpRecordsScreen.kt:63)",
                            )
                        }
                        (@Composable { TopUpRecordsScreen(state.value as PagingFlowWrapper<Any>, Modifier.padding(paddingValues).fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                // Tag 5 is an item of a lazy list. p1 is the LazyItemScope, which is not read, and
                // VipTopSection gets topInfo from state.value cast to VipDetailState.
                5 -> {
                    val lazyItemScope = p1 as LazyItemScope
                    val composer = p2 as Composer
                    val changed = (p3 as Number).toInt()
                    // No parameter is compared here, so only bits 0 and 4 count. A changed of 16
                    // lets the composer skip, while 0 or 17 makes the first argument true and the
                    // body runs.
                    if (composer.shouldExecute(
                                    (changed and 17) != 16,
                                    changed and 1,
                            )
                    ) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    967886322,
                                    changed,
                                    -1,
                                    "live.extension.vip.screen.records.child.vip.VipDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VipDetailScreen.kt:54)",
                            )
                        }
                        (@Composable { VipTopSection((state.value as VipDetailState).topInfo) } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                // Tag 6 places a padded LazyColumn inside the scaffold content and fills it from a
                // remembered item builder.
                6 -> {
                    val paddingValues = p1 as PaddingValues
                    val composer = p2 as Composer
                    var changed = (p3 as Number).toInt()
                    if ((changed and 6) == 0) {
                        changed = changed or
                                (if (composer.changed(paddingValues)) 4 else 2)
                    }
                    if (composer.shouldExecute(
                                    (changed and 19) != 18,
                                    changed and 1,
                            )
                    ) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    -1955249827,
                                    changed,
                                    -1,
                                    "live.extension.vip.screen.records.child.vip.VipDetailScreen.<anonymous> (VipDetailScreen.kt:43)",
                            )
                        }
                        // The content lambda is rebuilt only when the captured state object
                        // differs from the one seen last time, or when the slot is still empty on
                        // first composition. Otherwise the stored TaggedCallback is reused, so
                        // LazyColumn receives the same instance across recompositions.
                        val stateChanged = composer.changed(state)
                        var content = composer.rememberedValue()
                        if (stateChanged || content == Composer.Empty) {
                            content = TaggedCallback(state, 18)
                            composer.updateRememberedValue(content)
                        }
                        (@Composable {
                            // The scaffold padding goes on the modifier, while the 12.dp
                            // contentPadding insets the list items inside the scrolling area.
                            LazyColumn(
                                Modifier.padding(paddingValues).fillMaxSize(),
                                contentPadding = PaddingValues(12.dp),
                                content = content as LazyListScope.() -> Unit,
                            )
                        } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                else -> {
                    // Any tag not matched above lands here, 7 or any other byte including negative
                    // ones, and renders WallScreen with state.value cast to ListUiState.
                    val paddingValues = p1 as PaddingValues
                    val composer = p2 as Composer
                    var changed = (p3 as Number).toInt()
                    if ((changed and 6) == 0) {
                        changed = changed or
                                (if (composer.changed(paddingValues)) 4 else 2)
                    }
                    if (composer.shouldExecute(
                                    (changed and 19) != 18,
                                    changed and 1,
                            )
                    ) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    -2116668745,
                                    changed,
                                    -1,
                                    "x.feature.user.screen.wall.WallScreenRoot.<anonymous> (WallScreen.kt:63)",
                            )
                        }
                        (@Composable { WallScreen(state.value as ListUiState, Modifier.padding(paddingValues).fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
}
