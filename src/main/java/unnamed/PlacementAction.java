/*
 * Placement callback that passes the stored x, y and Placeable, together with the PlacementScope
 * given to invoke, to one of two helpers. Kind 0 uses InsetsPaddingModifierNode.d, and any other
 * value uses ScrollNode.d. Both take the arguments in the order x, placeable, y, scope, and their
 * result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.ui.layout.Placeable;

public final class PlacementAction implements Function1 {
    public final int x;
    public final int y;
    public final Placeable placeable;
    public final byte kind;

    public PlacementAction(byte kind, int x, int y, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int y = this.y;
        int x = this.x;
        Placeable placeable = this.placeable;
        // The argument must be a Placeable.PlacementScope, and anything else fails the cast.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        if (b != 0) {
            return ScrollNode.d(x, placeable, y, placementScope);
        } else {
            return InsetsPaddingModifierNode.d(x, placeable, y, placementScope);
        }
    }
}
