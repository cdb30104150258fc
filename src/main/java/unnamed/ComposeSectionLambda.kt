/*
 * Implements a three-argument function that draws one of two Compose sections, chosen by mode,
 * from three captured values and the call arguments. Callers pass a per-call argument, a Composer
 * and a changed bitmask. The captured values are cast to fixed types for each mode, so a mismatch
 * throws ClassCastException. Both branches ask the composer whether to run and skip to the group
 * end if not. They wrap the content in trace start and end calls when tracing is active and invoke
 * it with the same composer.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Mode 0 renders a wealthy-rank tab; any other mode renders a level step list item.
class ComposeSectionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Byte,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        arg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        val composer = composerArg as Composer
        var changed = changedArg as Int

        when (mode) {
            0.toByte() -> {
                val counts = first as RankTabs
                val scope = second as ColumnScope
                val setTab = third as Function1<*, *>
                val index = arg as Int
                // When both 0x6 bits are clear, the caller has not said whether index changed, so
                // the composer is asked and 0x4 (changed) or 0x2 (same) is recorded; for example,
                // changed=0 with a new index becomes 0x4.
                if (changed and 0x6 == 0) {
                    changed = changed or if (composer.changed(index)) 0x4 else 0x2
                }
                // Skipping is possible only when the masked bits equal exactly 0x12; with
                // changed=0x4, 0x4 and 0x13 gives 0x4, so the tab is drawn.
                if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -92934810,
                            changed,
                            -1,
                            "x.feature.rank.screen.world.wealthy.WealthyRankScreen.<anonymous>.<anonymous> (WealthyWorldRankScreen.kt:36)",
                        )
                    }
                    // Indexes 0 and 1 pick the first two counts; any other index, negatives
                    // included, uses third.
                    val count = when (index) {
                        0 -> counts.first
                        1 -> counts.second
                        else -> counts.third
                    }
                    (@Composable { RankTab(
                        count = count,
                        title = "\u8c6a\u6c14",
                        onClick = setTab,
                        modifier = with(scope) {
                            // with(scope) brings the column scope's weight modifier into reach, so
                            // tabs given equal weight share the space evenly.
                            Modifier.fillMaxWidth().weight(1.0f)
                        },
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val title = first as String
                val message = second as String
                val progress = third as ProgressModel
                val scope = arg as LazyItemScope
                // Unlike mode 0, this branch does not ask the composer about argument changes, so
                // skipping rests only on the caller's bits; a masked value of 0x10 permits it.
                if (!composer.shouldExecute(
                        changed and 0x11 != 0x10,
                        changed and 0x1
                    )
                ) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        2003908687,
                        changed,
                        -1,
                        "x.feature.user.screen.level.page.LevelStepContent.<anonymous>.<anonymous>.<anonymous> (LevelStepPage.kt:179)",
                    )
                }

                // Both spacers get this plain Modifier and differ only in height: 20 before the
                // profile section and 24 before the progress section.
                val modifier = Modifier
                (@Composable {
                StringResourceHelper.verticalSpacer(
                    height = 20.0f,
                    modifier = modifier,
                )
                UserProfileSection(title, message, progress)
                StringResourceHelper.verticalSpacer(
                    height = 24.0f,
                    modifier = modifier,
                )
                LevelProgressSection(progress)
                Spacer(
                    modifier = Modifier
                        .height(24.dp),
                )
                } as (Composer, Int) -> Unit)(composer, 0)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
