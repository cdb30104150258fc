/*
 * Immutable UI state that pairs an optional selected AddressItem with an ImmutableList of
 * children; the no-argument constructor gives no selection and an empty persistent list.
 * copy$default builds modified copies, and equals, hashCode and toString cover both fields.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChildLiveTypeUiState {
    public final AddressItem selectedChild;
    public final ImmutableList children;

    /** The selected child live type, as the certification pages read it (selectedType). */
    public final AddressItem getSelectedType() {
        return this.selectedChild;
    }

    /** The child live types, as the certification pages read them (types). */
    public final ImmutableList getTypes() {
        return this.children;
    }

    public ChildLiveTypeUiState() {
        this(null, ExtensionsKt.persistentListOf());
    }

    /**
     * Each set bit in mask keeps the old value: bit 1 keeps state.selectedChild and bit 2 keeps
     * state.children. For example, copy$default(s, item, null, 2) selects item and keeps s's list.
     * With bit 2 clear, newChildren must be non-null or the check below throws.
     */
    public static ChildLiveTypeUiState copy$default(ChildLiveTypeUiState state, AddressItem selectedChild, ImmutableList newChildren, int mask) {
        ImmutableList children = newChildren;
        if ((mask & 1) != 0) {
            selectedChild = state.selectedChild;
        }
        if ((mask & 2) != 0) {
            children = state.children;
        }
        state.getClass();
        children.getClass();
        return new ChildLiveTypeUiState(selectedChild, children);
    }

    /**
     * Defaults constructor: bit 1 forces a null selectedChild, and bit 2 substitutes
     * ExtensionsKt.persistentListOf(). marker is ignored.
     */
    public ChildLiveTypeUiState(AddressItem selectedChild, ImmutableList children, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectedChild, (mask & 2) != 0 ? ExtensionsKt.persistentListOf() : children);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildLiveTypeUiState)) {
            return false;
        }
        ChildLiveTypeUiState childLiveTypeUiState = (ChildLiveTypeUiState) other;
        // Intrinsics.areEqual treats two null selections as equal.
        if (!Intrinsics.areEqual(this.selectedChild, childLiveTypeUiState.selectedChild)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, childLiveTypeUiState.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddressItem addressItem = this.selectedChild;
        // A null selection hashes as 0, so the empty default state hashes to 0 * 31 plus the empty
        // list's hash code.
        return ((addressItem == null ? 0 : addressItem.hashCode()) * 31) + this.children.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildLiveTypeUiState(selectedChild=" + this.selectedChild + ", children=" + this.children + ")";
    }

    public ChildLiveTypeUiState(AddressItem selectedChild, ImmutableList children) {
        // children must be non-null, but selectedChild may be null.
        children.getClass();
        this.selectedChild = selectedChild;
        this.children = children;
    }
}
