package unnamed

import android.graphics.RuntimeShader
import androidx.annotation.RequiresApi
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** An AGSL shader that the touch ripple draws with (API 33 and up). */
@RequiresApi(33)
class RuntimeShaderHolder(val shader: RuntimeShader) : ShaderHandle

/** A compiled shader as a [ShaderProvider] hands it out. */
interface ShaderHandle

/** Hands out the compiled shader of an AGSL source, once per key (RuntimeShaderCache). */
interface ShaderProvider {
    fun getShader(key: String, agslCode: String): ShaderHandle
}

object ShaderSource {
    /** The shader of AGSL [source]. */
    @JvmStatic
    @RequiresApi(33)
    fun compile(source: String) = RuntimeShader(source)
}

/** The touch ripple's glow: its tint (the ripple's uniform colour, named by no caller). */
private val RippleColor = Color.White.copy(alpha = 0.25f)

/**
 * The touch ripple's draw block ([kind] 0): the content, then the ripple's shader at its animated position and
 * radius; the content's centre is where a released ripple settles.
 */
class RippleDrawLambda(private val state: TouchRippleModifierState, private val kind: Byte) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        state.center = center
        val radius = state.radiusAnimatable.value as Float
        val holder = state.shaderEffect
        if (holder != null && radius > 0f && android.os.Build.VERSION.SDK_INT >= 33) {
            val position = state.positionAnimatable.value as Offset
            holder.shader.setFloatUniform("size", size.width, size.height)
            holder.shader.setColorUniform("color", RippleColor.toArgb())
            holder.shader.setFloatUniform("radius", radius)
            holder.shader.setFloatUniform("position", position.x, position.y)
            drawRect(ShaderBrush(holder.shader))
        }
    }
}

/** Grows the ripple from where it stands until it covers the content (half its diagonal). */
suspend fun TouchRippleModifierState.tapStart() {
    (radiusAnimatable as androidx.compose.animation.core.Animatable<Float, *>).animateTo(center.getDistance(), springSpecFloat as androidx.compose.animation.core.SpringSpec<Float>)
}

/** Shrinks the ripple while it springs back to the centre. */
suspend fun TouchRippleModifierState.tapEnd() = coroutineScope {
    with(AnimationLaunchScope(this@tapEnd)) { launchAnimations() }
}

/**
 * The pointer handlers of the pressable pieces: [kind] 0 marks a [ButtonState] press state Pressed while a
 * finger is down; 2 drives a [TouchRippleModifierState]: the ripple starts where the finger lands (where
 * its onTap puts it), follows the finger and ends when it lifts.
 */
class PointerInputHandler(private val target: Any?, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val pressState = target as MutableState<ButtonState>
                detectTapGestures(onPress = {
                    pressState.value = ButtonState.Pressed
                    tryAwaitRelease()
                    pressState.value = ButtonState.Idle
                })
            }
            2 -> {
                val state = target as TouchRippleModifierState
                coroutineScope {
                    val scope: CoroutineScope = this
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        val at = state.onTap.invoke(size.toSize(), down.position) as Offset
                        scope.launch { state.positionAnimatable.snapTo(at) }
                        LaunchActionLambda(state, 0).invoke()
                        while (true) {
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                            if (!change.pressed) break
                            scope.launch { DragSnapLambda(state, change).invoke(scope) }
                        }
                        LaunchActionLambda(state, 1).invoke()
                    }
                }
            }
            // Kind 1 (AnimationOwner's drag): its body is not in the first commit.
            else -> Unit
        }
    }
}
