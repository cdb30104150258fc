/*
 * Captures every argument of one TextBlock call and replays the call when invoked with a Composer.
 * It adds bit 0 to the stored changed flags, which forces the call to run again.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextBlockContent implements Function2 {
    public final ImmutableList config;
    public final int variant;
    public final Modifier modifier;
    public final TextStyle primaryStyle;
    public final TextStyle secondaryStyle;
    public final float startSpacing;
    public final float endSpacing;
    public final Function1 onClick;
    /**
     * The caller's changed bits for TextBlock; invoke forwards them with bit 0 set rather than the
     * Integer it receives.
     */
    public final int changedFlags;
    /**
     * The last argument passed to TextBlock, after the changed word. It is narrowed to short, so
     * only its low 16 bits are kept.
     */
    public final short sizeFlags;

    public TextBlockContent(ImmutableList config, int variant, Modifier modifier, TextStyle primaryStyle, TextStyle secondaryStyle, float startSpacing, float endSpacing, Function1 onClick, int changedFlags, int sizeFlags) {
        this.config = config;
        this.variant = variant;
        this.modifier = modifier;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.sizeFlags = (short) sizeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TextBlockKt.TextBlock(this.config, this.variant, this.modifier, this.primaryStyle, this.secondaryStyle, this.startSpacing, this.endSpacing, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.sizeFlags);
        return Unit.INSTANCE;
    }
}
