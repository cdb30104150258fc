/*
 * Holds the app's corner shapes as one immutable value: fixed radii from 0 to 20 dp, shapes
 * rounded only on the top or only on the bottom, and half-pill ends. The alias properties are
 * getters over those fields, so a theme built with copy(smallRound = ...) changes every alias that
 * reads smallRound. The companion's current returns the instance provided through
 * ThemeLocals.LocalShapes, so it can be read only during composition.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp

/**
 * Every field has a default, so AppShapes() gives the full set, and a caller overrides only the
 * shapes it names.
 */
data class AppShapes(
    val square: RoundedCornerShape = RoundedCornerShape(0.dp),
    val extraSmall: RoundedCornerShape = RoundedCornerShape(1.dp),
    val semiSmall: RoundedCornerShape = RoundedCornerShape(4.dp),
    val smallRound: RoundedCornerShape = RoundedCornerShape(6.dp),
    val normalRound: RoundedCornerShape = RoundedCornerShape(10.dp),
    val mediumRound: RoundedCornerShape = RoundedCornerShape(12.dp),
    val largeRound: RoundedCornerShape = RoundedCornerShape(16.dp),
    val extraLarge: RoundedCornerShape = RoundedCornerShape(20.dp),
    val smallOnlyTop: RoundedCornerShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    val mediumOnlyTop: RoundedCornerShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    val largeOnlyTop: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    val extraLargeTop: RoundedCornerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    val smallOnlyBottom: RoundedCornerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 4.dp, bottomEnd = 4.dp),
    val mediumOnlyBottom: RoundedCornerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp),
    val largeOnlyBottom: RoundedCornerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
    val extraLargeBottom: RoundedCornerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 20.dp, bottomEnd = 20.dp),
    val circleLeft: RoundedCornerShape = RoundedCornerShape(topStartPercent = 100, bottomStartPercent = 100),
    val circleRight: RoundedCornerShape = RoundedCornerShape(topEndPercent = 100, bottomEndPercent = 100),
) {
    // The same shapes under the names the screens read them by.
    val cornerShape: RoundedCornerShape get() = smallRound
    val smallShape: RoundedCornerShape get() = smallRound
    val small: RoundedCornerShape get() = smallRound
    val textNumberTextFieldShape: RoundedCornerShape get() = smallRound
    // largeShape, big, large and dialog all resolve to largeRound, so changing largeRound to 18 dp
    // reshapes all four at once.
    val largeShape: RoundedCornerShape get() = largeRound
    val big: RoundedCornerShape get() = largeRound
    val shape: RoundedCornerShape get() = smallRound
    val borderShape: RoundedCornerShape get() = smallRound
    val textField: RoundedCornerShape get() = smallRound
    val medium: RoundedCornerShape get() = mediumRound
    val card: RoundedCornerShape get() = mediumRound
    val cardShape: RoundedCornerShape get() = mediumRound
    val containerShape: RoundedCornerShape get() = mediumRound
    val itemShape: RoundedCornerShape get() = mediumRound
    val large: RoundedCornerShape get() = largeRound
    val dialog: RoundedCornerShape get() = largeRound
    // Only the top corners are 16 dp and the bottom ones are 0, so a sheet keeps a square edge
    // along its lower side.
    val sheetShape: RoundedCornerShape get() = largeOnlyTop
    val bottomSheet: RoundedCornerShape get() = largeOnlyTop
    // These three shapes use 50 percent on every corner, which makes fully round ends at any
    // height. They are not constructor parameters, so copy cannot replace them, and each read
    // builds a new shape.
    val actionShape: RoundedCornerShape get() = RoundedCornerShape(50)
    val buttonShape: RoundedCornerShape get() = RoundedCornerShape(50)
    val searchShape: RoundedCornerShape get() = RoundedCornerShape(50)

    companion object {
        /** The shapes of the app's theme (the draw prize page reads them as AppShapes.current). */
        val current: AppShapes
            // @ReadOnlyComposable means the getter only reads a composition local and writes
            // nothing to the composition; calling it from non-composable code does not compile.
            @Composable @ReadOnlyComposable get() = ThemeLocals.LocalShapes.current
    }
}
