package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The child scrolls first. Any vertical delta it leaves is swallowed here, e.g. available (5, 12)
 * returns (0, 12).
 */
class PassThroughScrollConnection : NestedScrollConnection {
    // No pre-scroll interception

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Consume the remaining vertical scroll so it does not reach the parent;
        // the horizontal part is left unconsumed
        return Offset(x = 0f, y = available.y)
    }
}
