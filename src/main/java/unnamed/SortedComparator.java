/*
 * Compares two objects by the rule its kind selects. Every kind, 0 to 2 and any other value,
 * throws UnsupportedOperationException naming a library member, so no sort using it completes.
 * Neither argument is read.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import java.util.Comparator;

public final class SortedComparator implements Comparator {
    public final byte kind;

    public SortedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("AndroidPrefetchScheduler.a");

            case 1:
                throw new UnsupportedOperationException("LayoutIntrinsics_androidKt.a");

            case 2:
                throw new UnsupportedOperationException("LayoutNode.c");

            default:
                throw new UnsupportedOperationException("LazyLayoutMeasuredItemKt.a");
        }
    }
}
