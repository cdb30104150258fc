/*
 * Draws a numeric keypad whose keys report presses through a callback. InputKeyboardComponent
 * builds a constraint layout by hand. It remembers a measurer, a layout scope, a constraint set, a
 * helper flag and a root state, then passes them to a measure policy and a node factory. It hosts
 * ConstraintContent inside a full-width MultiMeasureLayout. KeyboardButton draws one key, styled
 * as a digit, delete or confirm key, and forwards its click as that key. The file-level
 * suppression lets this code use library members the compiler would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("InputKeyboardKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.obnolia.app.R

@Composable
fun InputKeyboardComponent(
    modifier: Modifier,
    onKeyClick: (KeypadKey) -> Unit,
) {
    val density = LocalDensity.current
    // Each object below is remembered, so the policy, factory and content keep working on the same
    // instances across recompositions.
    val measurer = remember {
        Measurer2(density)
    }
    val scope = remember {
        ConstraintLayoutScope()
    }
    val helpers = remember {
        mutableStateOf(false)
    }
    val measureDsl = remember {
        ConstraintSetForInlineDsl(scope)
    }
    // Holds Unit under neverEqualPolicy, so every write counts as a change and invalidates its
    // readers even though the value never differs.
    val root = remember {
        mutableStateOf(Unit, neverEqualPolicy())
    }
    // Rebuilt only when the measurer changes, because the constant second key never does.
    val measurePolicy =
        remember(
            measurer,
            257,
        ) {
            ConstraintMeasurePolicy(
                root,
                measurer,
                measureDsl,
                257,
                helpers,
            )
        }
    val mutableHelper = remember {
        ConstraintNodeFactory(
            helpers,
            measureDsl,
        )
    }
    // Semantics come from the measurer and are rebuilt together with it.
    val semantics =
        remember(measurer) {
            measurerSemantics(measurer)
        }

    // fillMaxWidth comes after the caller's modifier, so the keyboard spans the available width.
    MultiMeasureLayout(
        modifier = modifier.fillMaxWidth().semantics(properties = semantics),
        measurePolicy = measurePolicy,
        content = {
            ConstraintContent(
                root,
                scope,
                mutableHelper,
                onKeyClick,
            )
        },
    )
}

@Composable
fun KeyboardButton(
    key: KeypadKey,
    modifier: Modifier,
    onKeyClick: (KeypadKey) -> Unit,
) {
    // One shape is read here and shared by the clip and the background of whichever key is drawn.
    val shape = ThemeLocals.shapes.current.smallRound
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (key) {
            KeypadKey.ONE, KeypadKey.TWO, KeypadKey.THREE, KeypadKey.FOUR, KeypadKey.FIVE,
            KeypadKey.SIX, KeypadKey.SEVEN, KeypadKey.EIGHT, KeypadKey.NINE, KeypadKey.ZERO,
            -> {
                // Keyed on the callback and the key, so the click lambda is recreated only when
                // either changes rather than on every recomposition.
                val onClick = remember(onKeyClick, key) { { onKeyClick(key) } }
                // matchParentSize with 2 dp padding leaves a 2 dp margin on each side, so
                // neighbouring tiles sit 4 dp apart. Clipping in the graphics layer before
                // clickable keeps the press ripple inside the rounded shape.
                Box(
                    modifier = Modifier.matchParentSize().padding(2.dp)
                        .graphicsLayer {
                            this.shape = shape
                            this.clip = true
                        }
                        .background(Color.White, shape = shape).clickable(
                            onClick = onClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = key.value, style = TextStyle(color = Color.Black, fontSize = 16.sp))
                }
            }

            KeypadKey.DEL -> {
                val onClick = remember(onKeyClick, key) { { onKeyClick(key) } }
                Box(
                    modifier = Modifier.matchParentSize().padding(2.dp).graphicsLayer {
                        this.shape = shape
                        this.clip = true
                    }.background(Color.White, shape = shape).clickable(onClick = onClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // Delete shows an icon 18 dp tall in place of text.
                    R.drawable.account_keyboard_ic_delete.AppIcon(modifier = Modifier.height(18.dp))
                }
            }

            KeypadKey.CONFIRM -> {
                val onClick = remember(onKeyClick, key) { { onKeyClick(key) } }
                // Confirm uses the theme's primary colour with white text, which sets it apart
                // from the white digit tiles.
                Box(
                    modifier = Modifier.matchParentSize().padding(2.dp).graphicsLayer {
                        this.shape = shape
                        this.clip = true
                    }.background(LocalAppColors.colors.current.primary, shape = shape).clickable(
                        onClick = onClick,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = key.value, style = TextStyle(color = Color.White, fontSize = 16.sp))
                }
            }
        }
    }
}
