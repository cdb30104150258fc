/*
 * Immutable state holding an account bean and three paging wrappers, for the received, exchange
 * and draw lists. The mask constructor can supply a default only for the account. The three
 * wrappers must always be passed in and must not be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 直播页 UI 的完整状态拓扑
 */
public final class LiveUiState {
    public final BeanInfo account;
    public final PagingFlowWrapper receivedPaging;
    public final PagingFlowWrapper exchangePaging;
    public final PagingFlowWrapper drawPaging;

    public LiveUiState(BeanInfo account, PagingFlowWrapper receivedPaging, PagingFlowWrapper exchangePaging, PagingFlowWrapper drawPaging) {
        // Calling getClass() on a null argument throws NullPointerException, so every field is
        // non-null once construction finishes.
        account.getClass();
        receivedPaging.getClass();
        exchangePaging.getClass();
        drawPaging.getClass();
        this.account = account;
        this.receivedPaging = receivedPaging;
        this.exchangePaging = exchangePaging;
        this.drawPaging = drawPaging;
    }

    public LiveUiState(BeanInfo account, PagingFlowWrapper receivedPaging, PagingFlowWrapper exchangePaging, PagingFlowWrapper drawPaging, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps in a BeanInfo of four empty strings, and no other bit is read.
        this((mask & 1) != 0 ? new BeanInfo("", "", "", "") : account, receivedPaging, exchangePaging, drawPaging);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveUiState)) {
            return false;
        }
        LiveUiState liveUiState = (LiveUiState) o;
        // Compares whole wrappers with Intrinsics.areEqual, while hashCode reads only their flow
        // fields.
        if (!Intrinsics.areEqual(this.account, liveUiState.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedPaging, liveUiState.receivedPaging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangePaging, liveUiState.exchangePaging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawPaging, liveUiState.drawPaging)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines account first, then the flow of the received, exchange and draw wrappers:
        // ((account*31 + received)*31 + exchange)*31 + draw, where each term is a hashCode.
        return this.drawPaging.flow.hashCode() + ((this.exchangePaging.flow.hashCode() + (((this.account.hashCode() * 31) + this.receivedPaging.flow.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "LiveUiState(account=" + this.account + ", receivedPaging=" + this.receivedPaging + ", exchangePaging=" + this.exchangePaging + ", drawPaging=" + this.drawPaging + ")";
    }
}
