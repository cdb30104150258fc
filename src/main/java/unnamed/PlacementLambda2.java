package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

/**
 * Placement callback that places one placeable at a stored position. mode picks the placement
 * routine.
 */
public final class PlacementLambda2 implements Function1 {
    public final byte mode;

    public PlacementLambda2(Placeable placeable, int i, byte b) {
        this.mode = b;
        this.placeable = placeable;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.position;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Any mode other than 0, 1 or 2 uses the last routine.
        switch (this.mode) {
            case 0:
                return AccessibilityUtilKt.e(placeable, i, placementScope);
            case 1:
                return AccessibilityUtilKt.b(placeable, i, placementScope);
            case 2:
                return BottomNavigationKt.g(placeable, i, placementScope);
            default:
                return ProgressIndicatorKt.q(placeable, i, placementScope);
        }
    }

    public final Placeable placeable;
    public final int position;
}
