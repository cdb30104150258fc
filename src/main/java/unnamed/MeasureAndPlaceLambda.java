/*
 * Function1 holding a layout flag, two untyped objects and a kind tag; invoke reads them and then
 * branches on kind. Every branch throws UnsupportedOperationException naming a Compose foundation
 * lambda. The list constructor takes its kind from the caller. The pager constructor fixes kind at
 * 2 and stores a PagerState and a CoroutineScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class MeasureAndPlaceLambda implements Function1 {

    public final boolean reverseLayout;

    public final Object primary;

    public final Object secondary;

    /**
     * 0 selects the grid branch and 1 the list branch; any other value, including the pager's 2,
     * reaches the default branch.
     */
    public final byte kind;

    /**
     * Both lists are kept only as Object, so invoke never depends on their element types.
     */
    public MeasureAndPlaceLambda(List primitiveList, List intList,
                                 boolean reverseLayout, byte kind) {

        this.kind = kind;

        this.primary = primitiveList;

        this.secondary = intList;

        this.reverseLayout = reverseLayout;

    }

    /**
     * Fixing kind at 2 sends every call on this instance to the default branch.
     */
    public MeasureAndPlaceLambda(boolean reverseLayout, PagerState scope, CoroutineScope secondary) {

        this.kind = 2;

        this.reverseLayout = reverseLayout;

        this.primary = scope;

        this.secondary = secondary;

    }

    @Override
    public final Object invoke(Object placementScope3) {

        byte kind = this.kind;

        boolean reverseLayout = this.reverseLayout;

        Object primary = this.primary;

        Object secondary = this.secondary;

        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (kind) {

            case 0:

                throw new UnsupportedOperationException("LazyGridMeasureKt.b");
            case 1:

                throw new UnsupportedOperationException("LazyListMeasureKt.a");
            default:
                throw new UnsupportedOperationException("PagerKt.h");

        }

    }
}
