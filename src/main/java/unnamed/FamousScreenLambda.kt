/*
 * Composes the content of a ranking screen through one callable that branches on kind. Any kind
 * other than 0 fills the screen with a dark background and hosts a BoxWithConstraints. The content
 * of that box is a second instance with kind 0, sharing the same uiState and onAction. Kind 0
 * stacks a backdrop with gradient bands, then the rank content over a painted panel pushed down by
 * a width-derived amount, then a bottom bar pinned to the bottom. Both branches use the composer's
 * change flags to decide whether to run or skip.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/**
 * kind 0 selects the constrained inner content and any other value selects the outer wrapper;
 * uiState and onAction are passed on unchanged.
 */
internal class FamousScreenLambda(
    private val kind: Byte,
    private val uiState: ProfileState,
    private val onAction: (Any?) -> Unit,
) : (Any, Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller left the two scope bits (mask 6) unset, the composer compares
                // scope with last time and sets 4 if it changed or 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and only the exact value 18 passes false
                // and allows a skip. For example, changed = 18 may skip, while changed = 20 (scope
                // changed) runs the body.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(71057662, changed, -1, "x.feature.rank.screen.famous.FamousScreenContent.<anonymous>.<anonymous> (FamousScreen.kt:78)")
                    }
                    (@Composable { Box(Modifier.fillMaxWidth().aspectRatio(1.11f), Alignment.TopStart, false) {
                        // The Box fills the width at aspect ratio 1.11, so a 360 dp width gives
                        // about 324 dp of height; the two 70 dp spacers are drawn after the
                        // backdrop, on top of it.
                        RankBackdrop(Modifier.fillMaxSize(), true, BackdropStyle.Cover)
                        Spacer(
                            Modifier.align(Alignment.TopCenter).fillMaxWidth().height(70.dp).background(
                                brush = Brush.verticalGradient(
                                    0.0f to Color(0xFF1B094A),
                                    0.71f to Color(0xFF2E14BA),
                                    1.0f to Color(0x002E14BA),
                                ),
                            ),
                        )
                        // This band fades from transparent to opaque 0xFF060314, the same colour
                        // as the outer background, so the backdrop's lower edge merges into the
                        // page.
                        Spacer(
                            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(70.dp).background(
                                brush = Brush.verticalGradient(
                                    0.0f to Color(0x0021115D),
                                    0.29f to Color(0x80060314),
                                    1.0f to Color(0xFF060314),
                                ),
                            ),
                        )
                    } } as (Composer, Int) -> Unit)(composer, 0)
                    // For example, a 360 dp width gives 300 dp of top padding, which is above the
                    // backdrop's ~324 dp bottom, so the panel overlaps the lower gradient by about
                    // 24 dp.
                    val topPadding = scope.maxWidth / 1.2f
                    val rankState = uiState.rankState
                    val banners = uiState.banners
                    val contentModifier = Modifier.padding(top = topPadding).padding(horizontal = 6.dp).fillMaxWidth()
                        .paint(
                            painter = (@Composable { painterResource(R.drawable.rank_famous_bg_content) } as (Composer, Int) -> Painter)(composer, 0),
                            alignment = Alignment.TopCenter,
                            contentScale = ContentScale.FillWidth,
                        )
                    // The wrapper around onAction is kept in a composer slot and rebuilt only when
                    // onAction changes or the slot is still empty, so FamousRankContent receives
                    // the same instance across recompositions.
                    val rankActionChanged = composer.changed(onAction)
                    var rankAction = composer.rememberedValue()
                    if (rankActionChanged || rankAction === Composer.Empty) {
                        rankAction = ScreenActionLambda(onAction, 16)
                        composer.updateRememberedValue(rankAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (@Composable { FamousRankContent(rankState, banners, contentModifier, rankAction as (Any?) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    val bottomState = uiState.bottomState
                    val bottomModifier = with(scope) { Modifier.align(Alignment.BottomCenter) }
                    // rememberedValue reads slots in call order, so this second remembered block
                    // must stay after the first and neither may become conditional.
                    val bottomActionChanged = composer.changed(onAction)
                    var bottomAction = composer.rememberedValue()
                    if (bottomActionChanged || bottomAction === Composer.Empty) {
                        bottomAction = ScreenActionLambda(onAction, 17)
                        composer.updateRememberedValue(bottomAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (@Composable { FamousBottomBar(bottomState, bottomModifier, bottomAction as (Any?) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                // p1 holds the scaffold's PaddingValues, which this content does not apply
                val composer = p2 as Composer
                val changed = p3 as Int
                // Here the mask 0x11 keeps bits 1 and 16, so only changed = 16 allows a skip. The
                // inner content is a kind-0 instance remembered under key 71057662, the key its
                // own branch traces with.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-694593624, changed, -1, "x.feature.rank.screen.famous.FamousScreenContent.<anonymous> (FamousScreen.kt:72)")
                    }
                    (@Composable { BoxWithConstraints(
                        Modifier.fillMaxSize().background(Color(0xFF060314)),
                        Alignment.TopStart,
                        false,
                        asComposable<@Composable BoxWithConstraintsScope.() -> Unit>(rememberComposableLambda(71057662, true, FamousScreenLambda(0, uiState, onAction))),
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
