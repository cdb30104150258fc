/*
 * Builds one of several composable slot bodies, chosen by the type byte, and exposes them as a
 * three-argument function. The caller passes a slot parameter, a Composer and a changed-flags int.
 * invoke casts the composable lambda to a plain function and runs it on that composer, while
 * slotContent builds the UI. Type 1 returns a clickable Modifier that scales while pressed. Type 2
 * returns a background Modifier driven by an animated progress value. Type 3 and every other
 * non-zero value lay out a row with a trailing button. The action and canCancel values feed each
 * of these bodies.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

// type selects which slot body runs
class ComposeSlotLambda3(val action: () -> Any?, val canCancel: Boolean, val type: Byte) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same three values with canCancel first and passes them unchanged to the primary
     * constructor.
     */
    constructor(canCancel: Boolean, action: () -> Any?, type: Byte) : this(action, canCancel, type)

    /**
     * Type 0 always throws, so only non-zero types produce a result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (type.toInt()) {
        // foundation's own selection-handle lambda (AndroidSelectionHandles_androidKt.f): the body is the library's and no built code reaches it.
        0 -> throw UnsupportedOperationException("AndroidSelectionHandles_androidKt.f")
        else -> {
            // The remaining slot bodies are composable and run on the composer handed in by the caller
            val body: @Composable () -> Any = { slotContent(p1) }
            // p2 must be a Composer and p3 an Int, otherwise these casts throw before any UI is
            // emitted.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Any).invoke(p2 as Composer, p3 as Int)
        }
    }

    @Composable
    private fun slotContent(p1: Any?): Any = when (type.toInt()) {
        1 -> {
            // This slot extends the Modifier it is handed, so p1 must be a Modifier here.
            val modifier = p1 as Modifier
            // This state is remembered across recompositions and starts as Idle. The pointer
            // handler below is the only code given this state.
            val pressState = remember { mutableStateOf(ButtonState.Idle) }
            // Any non-Idle press state targets 0.9 and Idle targets 1.0, with a spring between
            // them, so leaving Idle animates the scale from 1.0 toward 0.9.
            val scale = animateFloatAsState(
                targetValue = if (pressState.value != ButtonState.Idle) 0.9f else 1.0f,
                animationSpec = spring(),
                label = "ClickScaleState"
            )
            // The layer block is remembered per scale State and receives the State object rather
            // than its current value. clickable has no interaction source or indication, so no
            // ripple is drawn. enabled follows canCancel, so action runs on click only when
            // canCancel is true.
            val clickModifier = modifier
                .graphicsLayer(remember(scale) { ComposeCallback(scale, 3) })
                .clickable(interactionSource = null, indication = null, enabled = canCancel, onClick = { action() })
            // Keyed on the current press value, so the pointer input coroutine is cancelled and
            // restarted each time the press state changes. The handler block itself is created
            // once.
            val pressModifier = clickModifier.pointerInput(
                key1 = pressState.value,
                block = remember { PointerInputHandler(pressState, 0) }
            )
            pressModifier
        }
        2 -> {
            // action must return a Number, which is clamped to 0..1 before it animates. For
            // example, 1.4 animates to 1.0 and -0.2 to 0.0, over 300 ms with linear easing and no
            // delay.
            val progress =
                animateFloatAsState((action.invoke() as Number).toFloat().coerceIn(0.0f, 1.0f), tween(300, 0, LinearEasing))
            // Half-transparent yellow when canCancel is true and half-transparent red otherwise,
            // with a 500 ms fade on each switch.
            val color = animateColorAsState(
                if (canCancel) Color.Yellow.copy(alpha = 0.5f) else Color.Red.copy(alpha = 0.5f), tween(
                    durationMillis = 500
                )
            )
            // This slot ignores p1 and builds a fresh Modifier. Its draw block is remembered on
            // the two State objects, which keep their identity while their values animate, so the
            // same block is reused.
            val background = Modifier.drawBehind(
                onDraw = remember(progress, color) {
                    IndicatorDrawBlock(
                        mode = 0,
                        firstState = progress,
                        secondState = color
                    )
                }
            )
            background
        }
        3 -> {
            // p1 must be the BoxScope of the enclosing Box, which provides align for the button
            // below.
            val scope = p1 as BoxScope
            // The row fills the width, the image keeps 50 dp and the weighted Column takes the
            // remaining space.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageComposable2(
                    resId = R.drawable.pk_ic_multi,
                    imageModifier = Modifier.size(50.dp)
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextComposable2(
                        text = stringResource(R.string.battle_prepare_multi_pk_title),
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                    )
                    TextComposable2(
                        text = stringResource(R.string.battle_prepare_multi_pk_subtitle),
                        textStyle = TextStyle(color = Color.White, fontSize = 10.sp),
                    )
                }
            }
            // The button is a sibling of the Row in the same Box, so it is placed over the row's
            // right end, vertically centred, rather than after it in the row.
            with(scope) {
                // canCancel only chooses which label is shown, and both buttons run the same
                // action.
                if (canCancel) {
                    AppButton(
                        text = "取消",
                        modifier = Modifier.align(Alignment.CenterEnd),
                        size = AppButtonSize.MEDIUM,
                        onClick = { action() }
                    )
                } else {
                    AppButton(
                        text = "发起多人PK",
                        modifier = Modifier.align(Alignment.CenterEnd),
                        size = AppButtonSize.MEDIUM,
                        onClick = { action() }
                    )
                }
            }
        }
        else -> {
            // Every type other than 0 to 3 lands here, including negative bytes. This layout uses
            // the 1v1 image and fixed texts instead of string resources.
            val scope = p1 as BoxScope
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageComposable2(
                    resId = R.drawable.pk_ic_1v1,
                    imageModifier = Modifier.size(50.dp)
                )
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextComposable2(
                        text = "和TA一决胜负",
                        textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                    )
                    TextComposable2(
                        text = "点击发起随机PK按钮发起挑战",
                        textStyle = TextStyle(color = Color.White, fontSize = 10.sp),
                    )
                }
            }
            with(scope) {
                // As in the layout above, canCancel switches the button. Here the non-cancel
                // button also gets its own content, border and gradient colours.
                if (canCancel) {
                    AppButton(
                        text = "取消",
                        modifier = Modifier.align(Alignment.CenterEnd),
                        size = AppButtonSize.MEDIUM,
                        onClick = { action() }
                    )
                } else {
                    AppButton(
                        text = "发起随机PK",
                        modifier = Modifier.align(Alignment.CenterEnd),
                        size = AppButtonSize.MEDIUM,
                        colors = AppButtonDefaults.colors(
                            contentColor = Color(0xFFD84A00),
                            borderBrush = SolidColor(Color(0xFFCF6C38)),
                            backgroundBrush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFEF3E5),
                                    Color(0xFFFFD5B3)
                                )
                            )
                        ),
                        onClick = { action() }
                    )
                }
            }
        }
    }
}
