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
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("AccessibilityUtilKt.e");
            case 1:
                throw new UnsupportedOperationException("AccessibilityUtilKt.b");
            case 2:
                throw new UnsupportedOperationException("BottomNavigationKt.g");
            default:
                throw new UnsupportedOperationException("ProgressIndicatorKt.q");
        }
    }

    public final Placeable placeable;
    public final int position;
}
