package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import java.util.Comparator;

/**
 * One comparator class for four element types, selected by kind. Passing elements of the wrong
 * type throws ClassCastException.
 */
public final class SortedComparator implements Comparator {
    public final byte kind;

    public SortedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return AndroidPrefetchScheduler.a((PriorityTask) a, (PriorityTask) b);

            case 1:
                return LayoutIntrinsics_androidKt.a((LineSegment) a, (LineSegment) b);

            case 2:
                return LayoutNode.c((LayoutNode) a, (LayoutNode) b);

            // Kind 3 and every other value not listed compare as measured lazy-layout items.
            default:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) a,
                        (LazyLayoutMeasuredItem) b);
        }
    }
}
