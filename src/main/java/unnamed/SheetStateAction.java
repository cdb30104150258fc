/*
 * Zero-argument function that stores six values at construction and, on each invoke, passes them
 * to SheetDefaultsKt.c and returns that call's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetValue;

public final class SheetStateAction implements Function0 {
    public final boolean skipPartiallyExpanded;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final SheetValue initialValue;
    public final Function1 confirmValueChange;
    public final boolean skipPartialExpansion;

    public SheetStateAction(boolean skipPartiallyExpanded, Function0 onDismiss, Function0 onExpand, SheetValue initialValue, Function1 confirmValueChange, boolean skipPartialExpansion) {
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
        Function0 dismiss = this.onDismiss;
        Function0 expand = this.onExpand;
        Function1 confirm = this.confirmValueChange;
        // The argument order is skipPartiallyExpanded, onDismiss, onExpand, confirmValueChange,
        // skipPartialExpansion, initialValue, which is not the constructor's order. The two
        // booleans share a type, so swapping them would still compile; keep each one in its
        // position.
        return SheetDefaultsKt.c(skipPartially, dismiss, expand, confirm, this.skipPartialExpansion, this.initialValue);
    }
}
