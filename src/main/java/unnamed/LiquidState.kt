/*
 * Fakes a frosted bar by letting the bottom bar redraw the page beneath it. liquidSource records
 * the page into the shared GraphicsLayer on each draw and stores the page's window position in
 * origin. LiquidBottomBar draws that layer behind its tabs, shifted by the gap between the two
 * positions, then blurs and whitens it. The bar shows the page only after the source node has
 * drawn into the layer.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The page behind LiquidAppHomeScreen's bar: its drawing ([layer]) and where it sits in the window ([origin]). */
class LiquidState(val layer: GraphicsLayer) {
    /**
     * Snapshot state: the bar's drawBehind reads it, so a move of the source redraws the backdrop.
     */
    var origin by mutableStateOf(Offset.Zero)
}

@Composable
fun rememberLiquidState(): LiquidState {
    // rememberGraphicsLayer ties the layer to the composition and releases it on leaving. Keying
    // remember on it keeps one LiquidState per layer.
    val layer = rememberGraphicsLayer()
    return remember(layer) { LiquidState(layer) }
}

/** Records what this node draws into [state], so LiquidBottomBar can show it behind its tabs. */
fun Modifier.liquidSource(state: LiquidState): Modifier =
    onGloballyPositioned { state.origin = it.positionInRoot() }
        .drawWithContent {
            // record only captures the content into the layer and puts nothing on screen.
            state.layer.record { this@drawWithContent.drawContent() }
            // Draws the recorded layer, so the page still shows in its own place; without this the
            // source node would draw nothing.
            drawLayer(state.layer)
        }

/** LiquidAppHomeScreen's bar: the tabs (the first commit's LiquidBottomTab) over a blurred, whitened copy of the page behind it. */
@Composable
fun LiquidBottomBar(selectedIndex: () -> Int, onTabSelected: (Any) -> Unit, state: LiquidState) {
    // The CircleShape clip rounds the 64 dp bar into a pill and crops the blurred backdrop with
    // it.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .fillMaxWidth()
            .height(64.dp)
            .clip(CircleShape),
    ) {
        // The backdrop's own window position, kept apart from the source's origin.
        var origin by remember { mutableStateOf(Offset.Zero) }
        Box(
            Modifier
                .matchParentSize()
                .onGloballyPositioned { origin = it.positionInRoot() }
                .graphicsLayer { renderEffect = BlurEffect(24f, 24f) }
                .drawBehind {
                    // Shifts the page so its part under the bar lines up. For example, with the
                    // page at y 0 and the backdrop at y 700, the layer moves up 700 and the page's
                    // row at y 700 lands at the bar's top.
                    translate(state.origin.x - origin.x, state.origin.y - origin.y) { drawLayer(state.layer) }
                    // 60% white over the blurred copy keeps the tab labels readable.
                    drawRect(Color.White.copy(alpha = 0.6f))
                },
        )
        Row(Modifier.matchParentSize(), verticalAlignment = Alignment.CenterVertically) {
            for (item in IndexedItem.entries) {
                // Calling selectedIndex here reads the index during composition, once per tab.
                val selected = selectedIndex() == item.index
                // onTabSelected receives the item's index, not the entry.
                LiquidBottomTab(onClick = { onTabSelected(item.index) }) {
                    Image(
                        painterResource(if (selected) item.iconActive else item.icon),
                        null,
                        Modifier.size(32.dp),
                        contentScale = ContentScale.Inside,
                    )
                    Text(
                        stringResource(item.nameRes),
                        style = TextStyle(color = LocalAppColors.current.text, fontSize = 12.sp, fontWeight = FontWeight.Normal),
                    )
                }
            }
        }
    }
}
