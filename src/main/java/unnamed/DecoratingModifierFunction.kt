/*
 * Draws a sweep-gradient stroke along a shape's outline on top of the modified content and turns
 * the gradient one full circle every 4 seconds at constant speed. The infinite transition supplies
 * the angle. drawWithCache builds the outline, shader and matrix, and builds them again only when
 * the size or a state it reads changes. On each frame only the shader's local matrix is reset
 * before the stroke is drawn.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * 彩色霓虹光晕边框修饰符：渐变色沿形状边框无限旋转。
 *
 * @param glowRadius 光晕辐射半径，控制边框光晕扩散范围。
 * @param glowOffset 光晕偏移量，微调光晕位置。
 * @param shape 图形形状，定义边框边界。
 */
fun Modifier.perfectNeonGlow(
    glowRadius: Float,
    glowOffset: Float,
    shape: Shape,
): Modifier =
    composed {
        // 无限重复的动画过渡，驱动渐变色的旋转角度
        val transition = rememberInfiniteTransition(label = "NeonGlowTransition")
        // The delegate is read only inside onDrawWithContent, so each new angle redraws the layer
        // without recomposing or rebuilding the cache block.
        val rotationAngle by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 4000, easing = LinearEasing)),
            label = "GlowAngle",
        )
        // 定义渐变色列表，首尾相同以形成闭环
        val gradientColors = listOf(Color(0xFFB066FE), Color(0xFF635BFF), Color(0xFFFFB076), Color(0xFFB066FE))
        val glowAlpha = 0.7f

        // drawWithCache 缓存轮廓与画刷，仅在绘制阶段读取旋转角度
        drawWithCache {
            val outline = shape.createOutline(size, layoutDirection, this)
            // Only the gradient turns (its shader's local matrix), not the outline.
            val shader = (Brush.sweepGradient(gradientColors) as ShaderBrush).createShader(size)
            val brush = ShaderBrush(shader)
            val rotateMatrix = Matrix()
            onDrawWithContent {
                // Content is drawn first so that the stroke lies above it.
                drawContent()
                // The pivot is the box centre, so at 180f each colour sits on the side opposite
                // its starting point.
                rotateMatrix.setRotate(rotationAngle, center.x, center.y)
                shader.setLocalMatrix(rotateMatrix)
                // The stroke is centred on the outline, so glowRadius 8f and glowOffset 2f give a
                // 10px band with 5px outside the shape.
                drawOutline(
                    outline = outline,
                    brush = brush,
                    alpha = glowAlpha,
                    style = Stroke(width = glowRadius + glowOffset),
                )
            }
        }
    }
