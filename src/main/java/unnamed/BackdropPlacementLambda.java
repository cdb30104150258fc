package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.ui.layout.Placeable;

/**
 * Placement callback. Variant 0 places through BackdropScaffoldKt.c, and every other value places
 * through BackdropScaffoldKt.p.
 */
public final class BackdropPlacementLambda implements Function1 {
    public final byte variant;
    public final Placeable placeable;
    public final float offset;

    public BackdropPlacementLambda(Placeable placeable, float offset, byte variant) {
        this.variant = variant;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        byte variant = this.variant;
        float offset = this.offset;
        Placeable placeable = this.placeable;
        // The argument must be a Placeable.PlacementScope, or the cast throws.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (variant) {
            case 0:
                throw new UnsupportedOperationException("BackdropScaffoldKt.c");
            default:
                throw new UnsupportedOperationException("BackdropScaffoldKt.p");
        }
    }
}
