/*
 * A no-argument action whose behavior is picked by kind. It acts on a list of paged items and a
 * MutableState holding a Boolean flag. Check kinds return true only when the flag is true and the
 * refresh load state is loading. Trigger kinds set the flag to true and then start a refresh. Kind
 * 4 and every kind above 20 or below 0 return true only when the flag is false and a refresh is
 * loading. The flag's state must hold a Boolean, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

public final class LoadStateAction implements Function0 {
    /**
     * Selects the behavior on each invoke; it is fixed at construction.
     */
    public final byte kind;
    public final LazyPagingItems items;
    public final MutableState state;

    public LoadStateAction(LazyPagingItems lazyPagingItems, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.items = lazyPagingItems;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        LoadState.Loading loading;
        LoadState.Loading defaultLoading;
        byte kind = this.kind;
        boolean result = false;
        Unit unit = Unit.INSTANCE;
        LazyPagingItems lazyPagingItems = this.items;
        MutableState mutableState = this.state;
        // Check kinds are 0, 2, 5, 7, 9, 12, 13, 15, 17 and 19. Trigger kinds are 1, 3, 6, 8, 10,
        // 11, 14, 16, 18 and 20. Kind 4 shares its logic with default.
        switch (kind) {
            case 0:
                // Here the flag is read first, so a false flag short-circuits and the load state
                // is not read at all. The other check kinds read the load state first.
                if (((Boolean) mutableState.getValue()).booleanValue() && (lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading)) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 1:
                // The flag is set before refresh() is called, so any check run after this call
                // sees true while the new refresh is loading.
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 2:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 3:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 4:
                // When the flag is true this branch is skipped and the result stays false. When it
                // is false, the result is true only if refresh is a Loading instance, and the flag
                // is written false again.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    LoadState refresh = lazyPagingItems.getLoadState().getRefresh();
                    LoadState.Loading loadingInstance = LoadState.Loading.INSTANCE;
                    if (refresh instanceof LoadState.Loading) {
                        loading = loadingInstance;
                    } else {
                        loading = null;
                    }
                    if (loading != null) {
                        result = true;
                    }
                    mutableState.setValue(Boolean.FALSE);
                }
                return Boolean.valueOf(result);
            case 5:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 6:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 7:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 8:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 9:
                // Unlike the other check kinds, this one compares the refresh state by equality
                // with the shared LoadState.Loading.INSTANCE instead of by type.
                if (Intrinsics.areEqual(lazyPagingItems.getLoadState().getRefresh(), LoadState.Loading.INSTANCE) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 10:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 12:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 13:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 14:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 15:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 16:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 17:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 18:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            case 19:
                if ((lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && ((Boolean) mutableState.getValue()).booleanValue()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 20:
                mutableState.setValue(Boolean.TRUE);
                lazyPagingItems.refresh();
                return unit;
            // Reached by any kind not listed above. It has the same logic as kind 4: for example,
            // with the flag false and refresh loading it returns true and leaves the flag false.
            default:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    LoadState defaultRefresh = lazyPagingItems.getLoadState().getRefresh();
                    LoadState.Loading defaultLoadingInstance = LoadState.Loading.INSTANCE;
                    if (defaultRefresh instanceof LoadState.Loading) {
                        defaultLoading = defaultLoadingInstance;
                    } else {
                        defaultLoading = null;
                    }
                    if (defaultLoading != null) {
                        result = true;
                    }
                    mutableState.setValue(Boolean.FALSE);
                }
                return Boolean.valueOf(result);
        }
    }
}
