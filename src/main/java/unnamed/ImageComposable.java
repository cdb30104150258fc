/*
 * Restarts the ResourceImageButton composable with the arguments captured when it was first
 * called. Each invoke casts the composer, rebuilds the changed mask and passes every stored field
 * through unchanged, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageComposable implements Function2 {

    public final int contentResId;
    public final Modifier modifier;
    public final String contentDescription;
    public final boolean visible;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final Function0 overlay;
    public final int changedFlags;
    /**
     * Stored as a byte, so an int above 127 wraps: 200 becomes -56 before it reaches
     * ResourceImageButton.
     */
    public final byte flags;

    public ImageComposable(int contentResId, Modifier modifier, String contentDescription, boolean visible, ColorFilter colorFilter, ContentScale contentScale, Function0 overlay, int changedFlags, int flags) {

        this.contentResId = contentResId;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.colorFilter = colorFilter;
        this.contentScale = contentScale;
        this.overlay = overlay;
        this.changedFlags = changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {

        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();

        // Setting the low bit before updateChangedFlags gives the mask that is passed on;
        // changedFlags itself is never altered.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        byte b = flags;

        // The argument order must match ResourceImageButton's parameters, with the composer and
        // mask placed before the flags byte.
        ResourceImageButtonKt.ResourceImageButton(contentResId, modifier, contentDescription, visible, colorFilter, contentScale, overlay, composer, changedValue, b);
        return Unit.INSTANCE;
    }
}
