/*
 * Immutable state holding an account value and three PagingFlowWrapper streams, with value-based
 * equals, hashCode and toString. The main constructor rejects null for any of the four values. A
 * second constructor substitutes a new PagingValue for the account when bit 0 of its mask is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListUiState {
    public final PagingValue account;
    public final PagingFlowWrapper membersPaging;
    public final PagingFlowWrapper exchangePaging;
    public final PagingFlowWrapper drawPaging;

    public ListUiState(PagingValue pagingValue, PagingFlowWrapper flowHolder, PagingFlowWrapper flowHolder2, PagingFlowWrapper flowHolder3) {
        pagingValue.getClass();
        flowHolder.getClass();
        flowHolder2.getClass();
        flowHolder3.getClass();
        this.account = pagingValue;
        this.membersPaging = flowHolder;
        this.exchangePaging = flowHolder2;
        this.drawPaging = flowHolder3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListUiState)) {
            return false;
        }
        ListUiState listUiState = (ListUiState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // also treats two nulls as equal, though the constructor keeps every field non-null.
        if (!Intrinsics.areEqual(this.account, listUiState.account) || !Intrinsics.areEqual(this.membersPaging, listUiState.membersPaging) || !Intrinsics.areEqual(this.exchangePaging, listUiState.exchangePaging) || !Intrinsics.areEqual(this.drawPaging, listUiState.drawPaging)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds account, membersPaging, exchangePaging and drawPaging with multiplier 31, hashing
        // each PagingFlowWrapper through its flow.
        return this.drawPaging.flow.hashCode() + ((this.exchangePaging.flow.hashCode() + ((this.membersPaging.flow.hashCode() + (this.account.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityUiState(account=" + this.account + ", membersPaging=" + this.membersPaging + ", exchangePaging=" + this.exchangePaging + ", drawPaging=" + this.drawPaging + ")";
    }

    public ListUiState(PagingValue pagingValue, PagingFlowWrapper flowHolder, PagingFlowWrapper flowHolder2, PagingFlowWrapper flowHolder3, int i, DefaultConstructorMarker marker) {
        // Bit 0 of i marks the account as omitted, so i = 1 replaces pagingValue with new
        // PagingValue(), while the three flows are still required to be non-null.
        this((i & 1) != 0 ? new PagingValue() : pagingValue, flowHolder, flowHolder2, flowHolder3);
    }
}
