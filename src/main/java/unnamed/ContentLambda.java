/*
 * Composable lambda that renders one captured WishItem, choosing between RoomWishItemComponent and
 * TextProgressComponent by a variant byte and passing on the captured changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    /**
     * Selects the composable: 0 draws the wish item and every other value draws the text progress
     * component.
     */
    public final byte variant;
    public final WishItem item;
    public final int changedFlags;

    public ContentLambda(WishItem item, int i, byte b) {
        this.variant = b;
        this.item = item;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) obj2).intValue();
        int changedFlags = this.changedFlags;
        WishItem item = this.item;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // The lowest bit is set on the captured flags before updateChangedFlags adjusts
                // them for this new call of the composable.
                RoomWishListComponentKt.RoomWishItemComponent(item, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                RoomWishListComponentKt.TextProgressComponent(item, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return unit;
    }
}
