/*
 * Wraps refresh handling for a LazyPagingItems list in one Function0 class whose kind byte picks
 * the behavior. Kinds 0 and 2 report whether a user-started refresh is running. Kind 1 and every
 * other value start such a refresh. Both behaviors share the isRefreshUserAction state: the start
 * action sets it to true before calling refresh, and the query requires it to be true as well as
 * the refresh load state to be Loading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

public final class PagingRefreshState
implements Function0 {
    public final byte kind;
    public final LazyPagingItems items;
    public final MutableState isRefreshUserAction;

    public PagingRefreshState(LazyPagingItems items, MutableState isRefreshUserAction, byte kind) {
        this.kind = kind;
        this.items = items;
        this.isRefreshUserAction = isRefreshUserAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Returns a Boolean, true only when both conditions hold. For example, a Loading
                // refresh while the flag is false (a refresh not started through this class) gives
                // false.
                return this.items.getLoadState().getRefresh() instanceof LoadState.Loading
                        && ((Boolean) this.isRefreshUserAction.getValue()).booleanValue();
            }
            case 1: {
                // The flag is set before refresh() so that any query made once loading starts
                // already sees it as true.
                this.isRefreshUserAction.setValue(Boolean.TRUE);
                this.items.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                return this.items.getLoadState().getRefresh() instanceof LoadState.Loading
                        && ((Boolean) this.isRefreshUserAction.getValue()).booleanValue();
            }
            default: {
                this.isRefreshUserAction.setValue(Boolean.TRUE);
                this.items.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
