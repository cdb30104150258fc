/*
 * Holds a modifier, a content callback and a flags int, and on invoke re-calls one of ten screen
 * composables with them. The type byte fixed at construction selects which composable runs, so a
 * single class serves as the restart lambda for all ten.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the target: 0 OtherLoginActions, 1 CallbackPanel, 2 CallbackSection, 3
     * SettingsScreen.Content, 4 CallbackActions, 5 InputKeyboardComponent, 6 CallbackCard, 7
     * AudioRankComponent, 8 CallbackRow; any other value calls HomePageButton.
     */
    public final byte type;
    public final Function1 content;
    public final Modifier modifier;
    /**
     * The changed-flags bitmask from the original call, passed back on every restart with bit 0
     * forced on.
     */
    public final int flags;

    /**
     * This three-argument constructor always sets type 1, so instances built this way restart
     * CallbackPanel.
     */
    public ComposableDispatcher(int i, Function1 function1, Modifier modifier) {
        this.type = (byte) 1;
        this.content = function1;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * Called to restart the group: obj is the Composer, and obj2 is an Integer that is only
     * null-checked. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        // Every branch follows the same pattern and passes the same three stored values; only the
        // called composable differs.
        switch (b) {
            case 0:
                Modifier modifier = this.modifier;
                Function1 function1 = this.content;
                int i = this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets bit 0 of the changed flags, which in Compose forces the
                // restarted call to recompose instead of skipping. updateChangedFlags then adjusts
                // the other bits for a restart.
                HomePageKt.OtherLoginActions(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                Function1 function12 = this.content;
                Modifier modifier2 = this.modifier;
                int i2 = this.flags;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallbackPanelKt.CallbackPanel(modifier2, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 2:
                Function1 function13 = this.content;
                Modifier modifier3 = this.modifier;
                int i3 = this.flags;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallbackSectionKt.CallbackSection(modifier3, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            case 3:
                Function1 function14 = this.content;
                Modifier modifier4 = this.modifier;
                int i4 = this.flags;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsScreen.Content(modifier4, function14, composer4, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                break;
            case 4:
                Function1 function15 = this.content;
                Modifier modifier5 = this.modifier;
                int i5 = this.flags;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallbackActionsKt.CallbackActions(modifier5, function15, composer5, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                break;
            case 5:
                Function1 function16 = this.content;
                Modifier modifier6 = this.modifier;
                int i6 = this.flags;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                InputKeyboardKt.InputKeyboardComponent(modifier6, function16, composer6, RecomposeScopeImplKt.updateChangedFlags(i6 | 1));
                break;
            case 6:
                Function1 function17 = this.content;
                Modifier modifier7 = this.modifier;
                int i7 = this.flags;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallbackCardKt.CallbackCard(modifier7, function17, composer7, RecomposeScopeImplKt.updateChangedFlags(i7 | 1));
                break;
            case 7:
                Function1 function18 = this.content;
                Modifier modifier8 = this.modifier;
                int i8 = this.flags;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                RankComponentKt.AudioRankComponent(modifier8, function18, composer8, RecomposeScopeImplKt.updateChangedFlags(i8 | 1));
                break;
            case 8:
                Function1 function19 = this.content;
                Modifier modifier9 = this.modifier;
                int i9 = this.flags;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallbackRowKt.CallbackRow(modifier9, function19, composer9, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
                break;
            default:
                Function1 function110 = this.content;
                Modifier modifier10 = this.modifier;
                int i10 = this.flags;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this target takes an extra trailing int, passed as 0. It also catches every
                // type outside 0 to 8.
                UserInfoComponentKt.HomePageButton(modifier10, function110, composer10, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), 0);
                break;
        }
        return unit;
    }

    /**
     * General constructor: the caller picks the composable through the type byte, and the
     * arguments are stored unchanged.
     */
    public ComposableDispatcher(Modifier modifier, Function1 content, int flags, byte type) {
        this.type = type;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }
}
