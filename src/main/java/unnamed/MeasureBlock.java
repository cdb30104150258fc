/*
 * A placement callback for a layout pass. When it receives a PlacementScope, it hands the stored
 * measurables and placeable map to the measurer's performLayout and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.List;
import java.util.Map;

public final class MeasureBlock extends Lambda implements Function1 {
    final Measurer2 measurer;
    final List measurables;
    final Map placeableMap;


    public MeasureBlock(Measurer2 measurer, List list, Map map) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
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
        // Generic entry point: the argument must be a PlacementScope, or the cast throws
        // ClassCastException.
        invoke((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
