/*
 * Draws one of three composables inside a box, chosen by the type byte, and casts the shared data
 * to the kind that renderer expects.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BulletComponentRenderer(
    val data: LuxuryBulletContent,
    val type: Byte
) {
    @Composable
    fun BoxScope.Render() {
        // Bytes 0 and 1 get fixed renderers; every other byte falls to LuxuryBulletSection, and
        // data that does not match its branch's cast throws ClassCastException.
        when (type) {
            0.toByte() -> DaltaRenderer((data as LuckyFlyItem), Modifier.fillMaxWidth(), remember { ProviderScope(8) })
            1.toByte() -> FullScreenPlayer((data as FlyState).source(), data.options())
            else -> LuxuryBulletSection(data as LuxuryBulletData, Modifier.fillMaxWidth())
        }
    }
}
