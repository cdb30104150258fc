/*
 * Captures every argument of a PagerKt call together with its composition flags, and replays them
 * when invoked with a Composer and a changed int. $id chooses the target. At 0, $alignment is cast
 * to Alignment.Horizontal and everything goes to PagerKt.c. Any other id casts it to
 * Alignment.Vertical and calls PagerKt.a. The stored fields never change, so each invocation
 * repeats the same call with only the composer and changed flags varying.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class PagerContentFactory implements Function2 {
    /**
     * Besides choosing the PagerKt entry, it sets which Alignment type $alignment must hold. A
     * mismatch throws ClassCastException inside invoke.
     */
    public final byte $id;
    public final PagerState $state;
    public final Modifier $modifier;
    public final PaddingValues $contentPadding;
    public final PageSize $pageSize;
    public final int $beyondViewportPageCount;
    public final float $pageSpacing;
    // Holds an Alignment.Horizontal or an Alignment.Vertical, depending on $id.
    public final Object $alignment;
    public final TargetedFlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final boolean $reverseLayout;
    public final Function1 $key;
    public final NestedScrollConnection $nestedScrollConnection;
    public final SnapPosition $snapPosition;
    public final Function4 $pageContent;
    /**
     * This and the two fields below are passed through unchanged, ahead of the composer and the
     * fresh changed value.
     */
    public final int $$changed;
    public final int $$dirty1;
    public final int $defaultImpl;

    /**
     * id is last in the parameter list but first in the stores. The order of the assignments has
     * no effect.
     */
    public PagerContentFactory(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 pageContent, int changed, int dirty1, int defaultImpl, byte id) {
        this.$id = id;
        this.$state = pagerState;
        this.$modifier = modifier;
        this.$contentPadding = paddingValues;
        this.$pageSize = pageSize;
        this.$beyondViewportPageCount = beyondViewportPageCount;
        this.$pageSpacing = pageSpacing;
        this.$alignment = alignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$reverseLayout = reverseLayout;
        this.$key = key;
        this.$nestedScrollConnection = nestedScrollConnection;
        this.$snapPosition = snapPosition;
        this.$pageContent = pageContent;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$defaultImpl = defaultImpl;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        switch (this.$id) {
            case 0: {
                // Throws ClassCastException if this object was built with a vertical alignment and
                // id 0.
                Alignment.Horizontal contentAlignment = (Alignment.Horizontal) this.$alignment;
                Composer composer = (Composer) object;
                // Unboxing the Integer throws NullPointerException if object2 is null.
                int changed = (Integer) object2;
                // Both the captured $$changed and the fresh changed from this call are forwarded,
                // captured first.
                return PagerKt.c(this.$state, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondViewportPageCount, this.$pageSpacing, contentAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$reverseLayout, this.$key, this.$nestedScrollConnection, this.$snapPosition, this.$pageContent, this.$$changed, this.$$dirty1, this.$defaultImpl, composer, changed);
            }
            default: {
                Alignment.Vertical contentAlignmentV = (Alignment.Vertical) this.$alignment;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return PagerKt.a(this.$state, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondViewportPageCount, this.$pageSpacing, contentAlignmentV, this.$flingBehavior, this.$userScrollEnabled, this.$reverseLayout, this.$key, this.$nestedScrollConnection, this.$snapPosition, this.$pageContent, this.$$changed, this.$$dirty1, this.$defaultImpl, composer, changed);
            }
        }
    }
}
