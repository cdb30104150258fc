/*
 * A no-argument function returning the pager's current page, boxed as an Integer. Whatever the
 * value of $id, every branch returns the same call on the same state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class PagerCurrentPageSupplier implements Function0 {
    public final byte $id;
    public final PagerState pagerState;

    public PagerCurrentPageSupplier(PagerState pagerState, byte id) {
        this.$id = id;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        PagerState state = this.pagerState;
        // There are twelve branches, 0 to 10 plus default, with identical bodies, so any id gives
        // the same result.
        switch (this.$id) {
            case 0: {
                // The int is autoboxed, so callers receive an Integer.
                return state.getCurrentPage();
            }
            case 1: {
                return state.getCurrentPage();
            }
            case 2: {
                return state.getCurrentPage();
            }
            case 3: {
                return state.getCurrentPage();
            }
            case 4: {
                return state.getCurrentPage();
            }
            case 5: {
                return state.getCurrentPage();
            }
            case 6: {
                return state.getCurrentPage();
            }
            case 7: {
                return state.getCurrentPage();
            }
            case 8: {
                return state.getCurrentPage();
            }
            case 9: {
                return state.getCurrentPage();
            }
            case 10: {
                return state.getCurrentPage();
            }
            default: {
                return state.getCurrentPage();
            }
        }
    }
}
