/*
 * Captures every argument of StyledTextKt.StyledText so Compose can call it again as a function of
 * a Composer and an Int. invoke only null-checks the Int and forwards the saved arguments,
 * together with a changed mask built from the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.List;

public final class StyledTextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final List fontFamilies;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final Function1 onClick;
    public final int changedFlags;

    public StyledTextComposable(String text, Modifier modifier, long color, List fontFamilies, long fontSize, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, Function1 onClick, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontFamilies = fontFamilies;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Integer) changed).getClass();
        // ORing in 1 sets the lowest bit before RecomposeScopeImplKt.updateChangedFlags adjusts
        // the stored flags. For example, stored flags of 6 become 7 before that adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StyledTextKt.StyledText(text, modifier, this.color, fontFamilies, fontSize, fontWeight, letterSpacing, textDecoration, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
