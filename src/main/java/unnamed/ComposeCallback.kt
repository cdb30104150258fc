/*
 * Bundles several small behaviours into one function object, picked by a kind byte and fed by a
 * shared Compose State that is read on each call. Most kinds cast the argument to a
 * GraphicsLayerScope and copy the state's current value into rotation, scale, translation, alpha
 * or a tint, and a few kinds only throw. Unmatched kinds treat the argument as a LazyListScope and
 * emit a header plus one item per element of the state's list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The kind decides the branch and what the state value must be cast to (Number, DpSize, Color or
 * ItemsState); any other value type makes the cast throw ClassCastException.
 */
class ComposeCallback(
    val state: State<*>,
    val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (kind) {
        // Clips the layer to a circle, then rotates it by the state value in degrees, so a value
        // of 90 turns the clipped circle a quarter turn.
        0.toByte() -> with(p1 as GraphicsLayerScope) {
            clip = true
            shape = CircleShape
            rotationZ = (state.value as Number).toFloat()
        }

        1.toByte() -> with(p1 as GraphicsLayerScope) {
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
        }

        2.toByte() -> with(p1 as GraphicsLayerScope) {
            // The layer scope's density converts dp to pixels: a 10.dp by 4.dp size at density 2
            // moves the layer 20 px right and 8 px down.
            translationX = (state.value as DpSize).width.toPx()
            translationY = (state.value as DpSize).height.toPx()
        }

        3.toByte() -> with(p1 as GraphicsLayerScope) {
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
        }

        // Kinds 4, 5, 12, 13, 16 and 17 are foundation's and material's own lambdas (under R8 names): their bodies are the libraries' and no built code reaches them.
        4.toByte() -> throw UnsupportedOperationException("Draggable2DKt.b")
        5.toByte() -> throw UnsupportedOperationException("DraggableKt.b")
        6.toByte() -> with(p1 as GraphicsLayerScope) {
            alpha = (state.value as Number).toFloat()
        }

        7.toByte() -> with(p1 as GraphicsLayerScope) {
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
            clip = true
        }

        8.toByte() -> with(p1 as GraphicsLayerScope) {
            translationX = translationOf(state)
        }

        9.toByte() -> with(p1 as GraphicsLayerScope) {
            translationX = translationOf(state)
        }

        10.toByte() -> with(p1 as GraphicsLayerScope) {
            colorFilter = ColorFilter.tint(state.value as Color)
        }

        11.toByte() -> with(p1 as GraphicsLayerScope) {
            // This offset does not depend on the state and is 60 px at density 3. It is applied
            // together with the state-driven uniform scale.
            translationX = 20.dp.toPx()
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
        }

        12.toByte() -> throw UnsupportedOperationException("Scrollable2DStateKt.a")
        13.toByte() -> throw UnsupportedOperationException("ScrollableStateKt.a")
        14.toByte() -> with(p1 as GraphicsLayerScope) {
            alpha = (state.value as Number).toFloat()
        }

        15.toByte() -> with(p1 as GraphicsLayerScope) {
            scaleX = (state.value as Number).toFloat()
            scaleY = (state.value as Number).toFloat()
        }

        16.toByte() -> throw UnsupportedOperationException("SwitchKt.g")

        17.toByte() -> throw UnsupportedOperationException("TabRowDefaults.c")
        else -> with(p1 as LazyListScope) {
            // The header's key and content type are both "Top". Lazy list keys must be unique, so
            // no element key may also be "Top".
            item("Top", "Top") {
                Item5(items = (state.value as ItemsState).items)
            }
            with((state.value as ItemsState).items) {
                // The item count is the list's size, and the key, content type and content
                // functions each receive this same list to resolve an index.
                items(
                    this.size,
                    IndexedItemMapper3(KeyFunction(10.toByte()), this) as (Int) -> Any,
                    ContentTypeFunction(this),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, ItemContentFunction(this))),
                )
            }
        }
    }
}
