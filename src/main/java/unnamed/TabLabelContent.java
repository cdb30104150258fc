/*
 * Captures the arguments of a tabLabel composable call, so Compose can run it again on
 * recomposition as a (Composer, changed) function. invoke checks only that the incoming changed
 * value is an Integer. It calls TabLabels.tabLabel with the stored arguments, the given composer
 * and flags rebuilt from the stored changed flags.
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

public final class TabLabelContent implements Function2 {

    public final ImmutableList state;
    public final int selectedIndex;
    public final Modifier modifier;
    public final Function2 separator;
    public final TextStyle textStyle;
    public final TextStyle selectedTextStyle;
    public final float spacing;
    public final float padding;
    public final Function1 onSelect;
    public final int changedFlags;
    public final short defaultFlags;

    public TabLabelContent(ImmutableList itemList, int i, Modifier modifier, Function2 separator, TextStyle textStyle, TextStyle textStyle2, float f, float f2, Function1 function1, int i2, int i3) {
        this.state = itemList;
        this.selectedIndex = i;
        this.modifier = modifier;
        this.separator = separator;
        this.textStyle = textStyle;
        this.selectedTextStyle = textStyle2;
        this.spacing = f;
        this.padding = f2;
        this.onSelect = function1;
        this.changedFlags = i2;
        // The default flags are narrowed to a short and widened again when passed on, so only the
        // low 16 bits survive. For example, 0x10001 comes back as 1.
        this.defaultFlags = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is OR-ed in before updateChangedFlags adjusts the stored flags for this restart.
        // For example, a stored 4 becomes 5 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.textStyle;
        TextStyle textStyle2 = this.selectedTextStyle;
        Function1 function1 = this.onSelect;
        TabLabels.tabLabel(this.state, this.selectedIndex, modifier, this.separator, textStyle, textStyle2, this.spacing, this.padding, function1, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
