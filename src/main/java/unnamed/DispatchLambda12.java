/*
 * One Function1 class that serves four different call sites, picked by a selector byte stored at
 * construction. invoke casts the three stored objects and its argument to the types that site
 * expects, then forwards them with the stored long to a static helper and returns that helper's
 * result as is. Selectors 0, 1 and 2 each have their own case, and every other value takes the
 * default branch. The two constructors store the same fields and differ only in where the long
 * sits among the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

public final class DispatchLambda12 implements Function1 {
    /**
     * Selects the switch case in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final byte arity;
    public final long field$long0;
    public final Object field$0;
    public final Object field$1;
    public final Object field$2;

    public DispatchLambda12(long value, Object first, Object second, Object third, byte selector) {
        this.arity = selector;
        this.field$long0 = value;
        this.field$0 = first;
        this.field$1 = second;
        this.field$2 = third;
    }

    @Override
    public final Object invoke(Object p1) {
        byte arity = this.arity;
        Object third = this.field$2;
        Object second = this.field$1;
        Object first = this.field$0;
        // If a selector is paired with objects of other types, the casts below throw
        // ClassCastException, so the constructor arguments must match the case they will reach.
        switch (arity) {
            case 0: {
                Rect rect = (Rect) first;
                ContextMenuProvider provider = (ContextMenuProvider) second;
                ColorFilter filter = (ColorFilter) third;
                ContentDrawScope scope = (ContentDrawScope) p1;
                // The long goes third here and in the default case but first in cases 1 and 2,
                // following each helper's parameter order.
                return BorderModifierNode.d(rect, provider, this.field$long0, filter, scope);
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) first;
                DragAndDropStartTransferScope scope = (DragAndDropStartTransferScope) second;
                Function0 factory = (Function0) third;
                DragAndDropNode node = (DragAndDropNode) p1;
                return DragAndDropNode.e(this.field$long0, coordinates, scope, factory, node);
            }
            case 2: {
                float[] values = (float[]) first;
                SliderAnchor anchor = (SliderAnchor) second;
                SliderState2 sliderState = (SliderState2) third;
                ParagraphInfo info = (ParagraphInfo) p1;
                return MultiParagraph.b(this.field$long0, values, anchor, sliderState, info);
            }
            default: {
                PullRefreshState refreshState = (PullRefreshState) first;
                State state = (State) second;
                Path path = (Path) third;
                DrawScope scope = (DrawScope) p1;
                return PullRefreshIndicatorKt.c(refreshState, state, this.field$long0, path, scope);
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, with the long given third; both forms
     * behave identically in invoke.
     */
    public DispatchLambda12(Object first, Object second, long value, Object third, byte selector) {
        this.arity = selector;
        this.field$0 = first;
        this.field$1 = second;
        this.field$long0 = value;
        this.field$2 = third;
    }
}
