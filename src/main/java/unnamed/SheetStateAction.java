package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetValue;

/**
 * Holds the sheet arguments and calls SheetDefaultsKt.c again on every invoke, with no caching.
 */
public final class SheetStateAction implements ComposeNodeFactory {
    public final boolean skipPartiallyExpanded;
    public final ComposeNodeFactory onDismiss;
    public final ComposeNodeFactory onExpand;
    public final SheetValue initialValue;
    public final qv3 confirmValueChange;
    /**
     * This is a separate flag from skipPartiallyExpanded. The two are passed as the first and
     * fifth arguments respectively, so they must not be swapped.
     */
    public final boolean skipPartialExpansion;

    public SheetStateAction(boolean skipPartiallyExpanded, ComposeNodeFactory onDismiss, ComposeNodeFactory onExpand, SheetValue initialValue, qv3 confirmValueChange, boolean skipPartialExpansion) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
        this.skipPartialExpansion = skipPartialExpansion;
    }

    @Override
    public final Object invoke() {
        boolean skipPartially = this.skipPartiallyExpanded;
        ComposeNodeFactory dismiss = this.onDismiss;
        ComposeNodeFactory expand = this.onExpand;
        qv3 confirm = this.confirmValueChange;
        // Argument order differs from field order: confirmValueChange comes fourth and
        // initialValue comes last.
        return SheetDefaultsKt.c(skipPartially, dismiss, expand, confirm, this.skipPartialExpansion, this.initialValue);
    }
}
