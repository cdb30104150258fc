/*
 * Stores every argument of one BottomSheetContainerKt.AppBottomSheet call so Compose can run that
 * same call again. When invoked with a Composer, it passes the stored values back together with
 * updated change flags. The second argument of invoke is not used, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModalBottomSheetComposable implements Function2 {

    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final boolean sheetGesturesEnabled;
    public final ColorScheme3 insets;
    public final float sheetElevation;
    public final Shape shape;
    /**
     * The colors are held as raw long values, the form Compose uses for its Color type, and are
     * forwarded unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 windowInsets;
    public final ModalBottomSheetProperties properties;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;
    public final short flags;

    public ModalBottomSheetComposable(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, boolean sheetGesturesEnabled, ColorScheme3 insets, float sheetElevation, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2 windowInsets, ModalBottomSheetProperties properties, Function3 content, int changedFlags, int changedFlags2, int flags) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.insets = insets;
        this.sheetElevation = sheetElevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        // The int is cut to a short, so only its low 16 bits are kept. It is widened back to an
        // int when passed to AppBottomSheet.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the first flag word gets bit 1 set before updateChangedFlags. The second word is
        // updated exactly as it was stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The arguments must follow AppBottomSheet's parameter order, with the Composer and the
        // three flag values last.
        BottomSheetContainerKt.AppBottomSheet(this.onDismissRequest, this.modifier, this.sheetState, this.sheetGesturesEnabled, this.insets, this.sheetElevation, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, this.windowInsets, this.properties, this.content, composer, updatedFlags, updatedFlags2, this.flags);
        return Unit.INSTANCE;
    }
}
