package unnamed

import androidx.compose.ui.layout.Placeable

/** The placement step of a layout that measured no children: there is nothing to place. */
class LayoutCaseLambda(private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
