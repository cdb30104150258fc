package unnamed

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** The nobility section reads the profile's nobility state as a level id ([NobilityState.like]) and the time left. */
val NobilityState.levelId: Int get() = like

/** What the section shows after 尊享会员权益还剩: the expiry ([NobilityState.expire]). */
val NobilityState.points: String get() = expire

/** The level icon's shift: [offsetDp] dp along x, mirrored in right-to-left layouts only when [rtlAware]. */
fun Modifier.iconStyle(offsetDp: Int, rtlAware: Boolean): Modifier =
    if (rtlAware) offset(x = offsetDp.dp) else absoluteOffset(x = offsetDp.dp)

/** The nobility section's throttled click ([ClickModifierFactory], the project's click modifier). */
fun ShimmerModifier(enabled: Boolean, onClickLabel: String?, role: Role?, debounceIntervalMs: Long, onClick: () -> Unit) =
    ClickModifierFactory(enabled, onClickLabel, role, debounceIntervalMs, onClick) as @Composable Modifier.() -> Modifier

/** An icon loaded from [url] (the nobility card's level icon). */
@Composable
fun AppIcon(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(url, null, modifier, contentScale = contentScale)

/** The nobility card's outline: a rounded rectangle whose top-right corner is cut by [arrowSize]. */
fun CornerCutShape(arrowSize: Float, cornerRadius: Float): Path.(Size, LayoutDirection) -> Unit = { size, _ ->
    addPath(cornerCutPath(size, arrowSize, cornerRadius))
}

/** Draws the card's outline behind it, [strokeDp] dp wide, in the nobility gold. */
fun DrawScope.drawBackgroundBubble(arrowSize: Float, cornerRadius: Float, strokeDp: Int) {
    drawPath(cornerCutPath(size, arrowSize, cornerRadius), Color(0xFFFFDC9E), style = Stroke(strokeDp.dp.toPx()))
}

private fun cornerCutPath(size: Size, arrowSize: Float, cornerRadius: Float): Path {
    val rounded = Path().apply { addRoundRect(RoundRect(Rect(0f, 0f, size.width, size.height), CornerRadius(cornerRadius))) }
    val cut = Path().apply {
        moveTo(size.width - arrowSize, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width, arrowSize)
        close()
    }
    return Path().apply { op(rounded, cut, androidx.compose.ui.graphics.PathOperation.Difference) }
}
