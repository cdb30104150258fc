/*
 * Placement callback that, when given a PlacementScope, hands the captured measurer, measurable
 * list and placeable map to Measurer2.performLayout. All three are captured at construction, so
 * each invocation lays out that same set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.List;
import java.util.Map;

public final class PerformLayoutLambda
extends Lambda
implements Function1 {
    final Measurer2 measurer;
    final List measurables;
    final Map placeableMap;

    public PerformLayoutLambda(Measurer2 measurer2, List list, Map map) {
        super(1);
        this.measurer = measurer2;
        this.measurables = list;
        this.placeableMap = map;
    }

    public final void invoke(Placeable.PlacementScope scope) {
        // The placeable map is passed through unchanged, so it must already hold the entries
        // performLayout needs.
        this.measurer.performLayout(scope, this.measurables, this.placeableMap);
    }

    /**
     * Generic entry point. The cast throws ClassCastException for anything but a PlacementScope,
     * and the result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object object) {
        invoke((Placeable.PlacementScope)object);
        return Unit.INSTANCE;
    }
}
