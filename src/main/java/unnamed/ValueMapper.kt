/*
 * Maps one argument to one value through whichever body kind selects, with no state of its own.
 * The bodies test navigation-key types, negate or pass through integers, unwrap the value of
 * several wrapper types, and build views, transitions and layer clipping for the UI. Each body
 * casts its argument, so an argument of the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import io.ktor.client.plugins.api.ClientPluginBuilder

/** Shared one-argument lambda without captured state; [kind] selects which body runs. */
class ValueMapper(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The branches that throw are the libraries' own lambdas (compose, room, ktor); no built code reaches them.
        when (kind.toInt()) {
            // True only for a NavRouteShare key; kind 0x01 runs the same test.
            0x00 -> return (p1 as NavKey) is NavRouteShare
            0x01 -> return (p1 as NavKey) is NavRouteShare
            // True for every key except a NavRouteMain; kinds 0x03 and 0x05 repeat this test.
            0x02 -> return (p1 as NavKey) !is NavRouteMain
            0x03 -> return (p1 as NavKey) !is NavRouteMain
            // The cast binds tighter than the type check, so this reads as (p1 as NavKey) is
            // NavRouteOrder.
            0x04 -> return p1 as NavKey is NavRouteOrder
            0x05 -> return (p1 as NavKey) !is NavRouteMain
            // Negates, so 5 gives -5, while Int.MIN_VALUE overflows back to itself; kind 0x16 does
            // the same.
            0x06 -> return -(p1 as Int)
            0x07 -> return (p1 as ColumnKey).value
            0x08 -> return SolidColor(Color.Transparent)
            0x09 -> throw UnsupportedOperationException("ReceiveContentDragAndDropNode_androidKt.a")
            0x0A -> return (p1 as JoinItemData).value
            0x0B -> return (p1 as ValidityPeriodUnit2).value
            0x0C -> return PathSource.fromPath((p1 as PathEntry).path)
            0x0D -> throw UnsupportedOperationException("RetainedValuesStoreRegistry.a")
            0x0E -> return (p1 as RewardModel).value
            0x0F -> return (p1 as RewardModel).value
            0x10 -> return "RewardItem"
            0x11 -> return TextView(p1 as Context)
            // The new content fades in while the old fades out over the same 300 ms, so the swap
            // is a crossfade.
            0x12 -> return fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 300))
            0x13 -> return (p1 as ColumnKey).value
            0x14 -> {
                // Sets up the graphics layer in place: clipping must be on for the 8 dp rounded
                // shape to cut off the drawn content.
                p1 as GraphicsLayerScope
                p1.clip = true
                p1.shape = RoundedCornerShape(8.dp)
                return Unit
            }
            // Passes the integer through unchanged.
            0x15 -> return p1 as Int
            0x16 -> return -(p1 as Int)
            0x17 -> throw UnsupportedOperationException("RoomRawQuery.a")
            0x18 -> {
                // Builds a scrolling text view with 14 sp text, where the movement method lets
                // text longer than the view scroll and edges fade over 32 pixels; kind 0x19 builds
                // an identical view.
                val result: AppCompatTextView = AppCompatTextView(p1 as Context)
                result.setTextColor(android.graphics.Color.parseColor("#FF7F2D09"))
                result.setTextSize(14.0f)
                result.setMovementMethod(ScrollingMovementMethod.getInstance())
                result.setScrollContainer(true)
                // Zero is View.OVER_SCROLL_ALWAYS, so the overscroll effect shows even when the
                // text fits.
                result.setOverScrollMode(0)
                result.setVerticalFadingEdgeEnabled(true)
                result.setScrollbarFadingEnabled(true)
                result.setFadingEdgeLength(32)
                return result
            }
            0x19 -> {
                val result: AppCompatTextView = AppCompatTextView(p1 as Context)
                result.setTextColor(android.graphics.Color.parseColor("#FF7F2D09"))
                result.setTextSize(14.0f)
                result.setMovementMethod(ScrollingMovementMethod.getInstance())
                result.setScrollContainer(true)
                result.setOverScrollMode(0)
                result.setVerticalFadingEdgeEnabled(true)
                result.setScrollbarFadingEnabled(true)
                result.setFadingEdgeLength(32)
                return result
            }
            0x1A -> {
                throw UnsupportedOperationException("SSEKt.a")
            }
            0x1B -> {
                throw UnsupportedOperationException("Savers_androidKt.f")
            }
            0x1C -> {
                throw UnsupportedOperationException("Savers_androidKt.b")
            }
        }
        // Reached by any kind above 0x1C and any negative kind, since the when has no else branch.
        throw UnsupportedOperationException("Savers_androidKt.j")
    }
}
