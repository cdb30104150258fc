/*
 * Shows one "lucky bullet" strip, sliding it in and out while the state holder has a bullet.
 * LuckyBulletComponent reads the current bullet from the holder. When it is non-null, it wraps
 * BulletItem in SlideInSlideOutContainer, driven by an ActionRunner built from a
 * composition-scoped coroutine scope and the same holder; otherwise it places a Spacer. BulletItem
 * stacks a remote background image, an optional leading icon and the bullet's white 10 sp text.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BulletItem(bullet: LuckyBullet, modifier: Modifier) {
    // The box is fixed at 281 x 24 dp. The icon uses requiredSize(30.dp), which ignores the
    // parent's constraints, so it stays 30 dp square and spills past the 24 dp height around the
    // centre line. The text's 18 dp start padding places it inside the icon's 30 dp width.
    Box(
        modifier = modifier.size(width = 281.dp, height = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // 背景
        remoteImage(
            uri = bullet.background,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )

        // 前置图标
        bullet.ext?.let { ext ->
            remoteImage(
                uri = ext,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .requiredSize(30.dp),
                contentScale = ContentScale.Fit
            )
        }

        // 文本内容
        StyledText(
            text = bullet.text,
            modifier = Modifier.padding(start = 18.dp),
            style = TextStyle(color = Color.White, fontSize = 10.sp),
            0,
            false,
            1,
            0
        )
    }
}


@Composable
fun LuckyBulletComponent(
    state: BulletStateHolder,
    modifier: Modifier
) {
    // This scope belongs to the composition and is cancelled when LuckyBulletComponent leaves it,
    // which also stops any work the ActionRunner launches in it.
    val scope = rememberCoroutineScope()

    // An alpha below 1 makes the default compositing strategy draw the content into an offscreen
    // buffer first, while it stays visually almost opaque.
    Box(
        modifier = modifier.graphicsLayer { this.alpha = 0.99f },
        contentAlignment = Alignment.Center
    ) {
        val bullet = state.currentBullet.value

        // With no bullet, the container and its runner are not composed at all.
        if (bullet != null) {
            SlideInSlideOutContainer(
                Modifier.matchParentSize(),
                0,
                0,
                0L,
                remember(scope, state) {
                    // The runner is keyed on scope and state, so it is rebuilt only when one of
                    // them changes; recompositions for a new bullet reuse the same instance.
                    ActionRunner(scope, state, 15)
                }
            ) {
                // A plain Modifier is passed, so the item's own fixed 281 x 24 dp size sets the
                // bullet's dimensions.
                BulletItem(bullet = bullet, modifier = Modifier)
            }
        } else {
            // 无弹幕时占位
            Spacer(modifier = Modifier.matchParentSize())
        }
    }
}
