/*
 * One function object chooses among several bodies by kind: kinds 2 and 3 render a blacklist row
 * composable with the shared boolean state, and every other kind throws. One row shows a red
 * backdrop with a remove label that sets the state on long press, and the other shows a grey
 * remove button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * state is star-projected; kinds 2 and 3 cast it to MutableState<Boolean> unchecked, so it must
 * hold a Boolean.
 */
class MenuContentLambda(
    val state: MutableState<*>,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val s = state
        // kind is widened from Byte to Int; any value other than 0 to 4, negatives included, takes
        // the last branch.
        return when (kind.toInt()) {
            // Kinds 0, 1, 4 and the rest are the menus' own lambdas (material3's and material's AndroidMenu and
            // ExposedDropdownMenuBoxScope, under R8 names): the bodies are the libraries', and no built code reaches them.
            0 -> throw UnsupportedOperationException("androidx.compose.material3.AndroidMenu_androidKt.e")

            1 -> throw UnsupportedOperationException("androidx.compose.material.AndroidMenu_androidKt.d")

            // Cases 2 and 3 are composable bodies, run with the caller's composer and change flags.
            2 -> {
                // The composable lambda is called as a (Composer, Int) function, so p1 must be a
                // Composer and p2 an Int, or the casts fail.
                val content: @Composable () -> Unit = { BlackListItemUi(s as MutableState<Boolean>) }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            3 -> {
                val content: @Composable () -> Unit = { BlacklistItemComponent(s as MutableState<Boolean>) }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            4 -> throw UnsupportedOperationException("androidx.compose.material.ExposedDropdownMenuBoxScope.c")

            else -> throw UnsupportedOperationException("androidx.compose.material3.ExposedDropdownMenuBoxScope.e")
        }
    }
}

@Composable
private fun BlackListItemUi(state: MutableState<Boolean>) {
    // The red box fills the row and aligns its child to the end, where the remove label sits.
    Box(
        modifier = Modifier.fillMaxSize().background(color = Color.Red),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Box(
            modifier = Modifier.width(90.dp).longPressModifier(onLongPressHold = state),
            contentAlignment = Alignment.Center,
        ) {
            // White 18 sp text keeps the label readable on the red background.
            AppText(
                text = "移除",
                style = TextStyle(color = Color.White, fontSize = 18.sp),
            )
        }
    }
}

@Composable
private fun BlacklistItemComponent(state: MutableState<Boolean>) {
    // A grey container with a transparent border, and light grey when disabled.
    val buttonColor =
        AppButtonDefaults.buttonColors(
            containerColor = Color(0xFF757575),
            borderColor = SolidColor(Color.Transparent),
            disabledContainerColor = SolidColor(Color(0xFFD8D8D8)),
        )

    // The corner shape is read from the theme's shapes composition local, so it follows the
    // current theme.
    val shape = ThemeLocals.shapes.current.smallRound

    // A fixed 70 by 30 dp button, unlike the other row, which fills the whole row.
    TextAppButton(
        text = "移除",
        colors = buttonColor,
        onClick = { unnamed.ConfirmDismissAction() },
        modifier = Modifier.size(width = 70.dp, height = 30.dp),
        shape = shape,
    )
}

/** A long press on the row's backdrop sets [onLongPressHold]. */
fun Modifier.longPressModifier(onLongPressHold: MutableState<Boolean>): Modifier =
    pointerInput(onLongPressHold) { detectTapGestures(onLongPress = { onLongPressHold.value = true }) }

/** The blacklist row's remove button's click: its body is not in the first commit, so it does nothing. */
fun ConfirmDismissAction() = Unit
