@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/*
 * The pieces of the ConstraintLayout that InputKeyboardComponent spells out by hand: the library's own
 * helpers-changed callback and semantics (as its inline ConstraintLayout has them), and the layout's content.
 */

/** The layout's helpers changed: ask the measure policy for a new pass (ConstraintLayout's onHelpersChanged). */
internal class ConstraintNodeFactory(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}

/** The layout's semantics: its measurer as the design info (ConstraintLayout's own). */
internal fun measurerSemantics(measurer: Measurer2): SemanticsPropertyReceiver.() -> Unit = { designInfoProvider = measurer }

/**
 * The keypad inside the hand-made ConstraintLayout, as its inline content runs: the digits in three columns
 * (1 to 9, then 0 across them), 删除 at the top of the fourth column and 确定 down the rest of it; each key a
 * [KeyboardButton] that hands [onKeyClick] its key.
 */
@Composable
fun ConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onKeyClick: (KeypadKey) -> Unit,
) {
    // Written in the same pass as the content, so the measure policy that reads it measures again.
    contentTracker.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val columns = listOf(0f, 0.25f, 0.5f, 0.75f, 1f).map { createGuidelineFromStart(it) }
        val rowHeight = 52.dp
        @Composable
        fun place(key: KeypadKey, row: Int, column: Int, rows: Int = 1, columns2: Int = 1) {
            KeyboardButton(
                key,
                Modifier.constrainAs(createRef()) {
                    top.linkTo(parent.top, margin = rowHeight * row)
                    start.linkTo(columns[column])
                    end.linkTo(columns[column + columns2])
                    width = Dimension.fillToConstraints
                    height = Dimension.value(rowHeight * rows)
                },
                onKeyClick,
            )
        }
        val digits = listOf(KeypadKey.ONE, KeypadKey.TWO, KeypadKey.THREE, KeypadKey.FOUR, KeypadKey.FIVE, KeypadKey.SIX, KeypadKey.SEVEN, KeypadKey.EIGHT, KeypadKey.NINE)
        digits.forEachIndexed { i, key -> place(key, i / 3, i % 3) }
        place(KeypadKey.ZERO, 3, 0, columns2 = 3)
        place(KeypadKey.DEL, 0, 3)
        place(KeypadKey.CONFIRM, 1, 3, rows = 3)
    }
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
