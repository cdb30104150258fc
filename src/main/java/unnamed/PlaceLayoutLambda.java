/*
 * Wraps the placement step of a ConstraintLayout measure pass. When run with a placement scope, it
 * asks the captured measurer to lay out the captured measurables with the placeable map. The
 * generic invoke casts its argument to a placement scope and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.List;
import java.util.Map;

public final class PlaceLayoutLambda extends Lambda implements Function1 {
    final Measurer2 measurer;
    final List measurables;
    final Map placeableMap;

    public PlaceLayoutLambda(Measurer2 measurer, List list, Map map) {
        // Arity 1 matches the single placement-scope argument.
        super(1);
        this.measurer = measurer;
        this.measurables = list;
        this.placeableMap = map;
    }

    public final void invoke(Placeable.PlacementScope placementScope) {
        this.measurer.performLayout(placementScope, this.measurables, this.placeableMap);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
