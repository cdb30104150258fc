/*
 * Places the one wrapped Placeable at the origin; placeRelative mirrors x in right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableBlock(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}
