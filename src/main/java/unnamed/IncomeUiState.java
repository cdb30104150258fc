/*
 * Immutable UI state holding the selected IncomeTab, with LIVE as the tab when built without
 * arguments; equality compares the tab by reference.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IncomeUiState {
    public final IncomeTab type;

    public IncomeUiState() {
        // Passes null with mask 1, so the masked constructor substitutes IncomeTab.LIVE before the
        // null check runs.
        this(null, 1, null);
    }

    public IncomeUiState(IncomeTab incomeTab) {
        // Throws NullPointerException for a null tab.
        incomeTab.getClass();
        this.type = incomeTab;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomeUiState)) {
            return false;
        }
        if (this.type == ((IncomeUiState) o).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    // Bit 1 of the mask selects the default tab.
    public IncomeUiState(IncomeTab incomeTab, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? IncomeTab.LIVE : incomeTab);
    }

    @Override
    public final String toString() {
        return "IncomeUiState(type=" + this.type + ")";
    }
}
