/*
 * UI state holding one immutable list, compared and hashed by that list alone. The no-argument and
 * marker constructors supply an empty persistent list, and the plain constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class HelpCenterUiState {
    public final ImmutableList helpListState;

    /**
     * A set bit 1 in the mask replaces the list with ExtensionsKt.persistentListOf(), so the no-argument
     * constructor starts with an empty list rather than null.
     */
    public HelpCenterUiState(ImmutableList list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterUiState)) {
            return false;
        }
        // Uses the list's equals, so two states whose lists hold equal elements in the same order
        // are equal.
        if (Intrinsics.areEqual(this.helpListState, ((HelpCenterUiState) obj).helpListState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.helpListState.hashCode();
    }

    @Override
    public final String toString() {
        return "HelpCenterUiState(helpListState=" + this.helpListState + ")";
    }

    public HelpCenterUiState(ImmutableList helpListState) {
        // getClass throws NullPointerException for a null list, so helpListState is never null and
        // hashCode and toString can use it directly.
        helpListState.getClass();
        this.helpListState = helpListState;
    }

    public HelpCenterUiState() {
        this(null, 1, null);
    }
}
