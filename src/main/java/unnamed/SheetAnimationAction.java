/*
 * Function0 that hands a SheetState and three FiniteAnimationSpec values to one of two static
 * helpers, chosen by a selector byte. Selector 0 calls BottomSheetScaffoldKt and every other value
 * calls ModalBottomSheetKt. Both receive the four stored values in the same order, and the
 * helper's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class SheetAnimationAction implements Function0 {
    /**
     * Read only in invoke: 0 picks the scaffold helper and any other value picks the modal one.
     */
    public final byte arity;
    public final SheetState sheetState;
    public final FiniteAnimationSpec animationSpec;
    public final FiniteAnimationSpec dragAnimationSpec;
    public final FiniteAnimationSpec scaleAnimationSpec;

    public SheetAnimationAction(SheetState sheetState, FiniteAnimationSpec finiteAnimationSpec, FiniteAnimationSpec finiteAnimationSpec2, FiniteAnimationSpec finiteAnimationSpec3, byte b) {
        this.arity = b;
        this.sheetState = sheetState;
        this.animationSpec = finiteAnimationSpec;
        this.dragAnimationSpec = finiteAnimationSpec2;
        this.scaleAnimationSpec = finiteAnimationSpec3;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0: {
                return BottomSheetScaffoldKt.c(this.sheetState, this.animationSpec, this.dragAnimationSpec, this.scaleAnimationSpec);
            }
            default:
                return ModalBottomSheetKt.d(this.sheetState, this.animationSpec, this.dragAnimationSpec, this.scaleAnimationSpec);
        }
    }
}
