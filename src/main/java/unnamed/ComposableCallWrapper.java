/*
 * Holds the arguments of a composable call (title, subtitle, modifier and the caller's changed
 * flags) so it can be replayed later as a lambda taking a Composer and an Integer. The id picks
 * which of seven composables invoke calls, and each receives the same stored arguments. The flags
 * are passed through updateChangedFlags(integer | 1), which sets the low bit the way Compose's
 * restart lambdas do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableCallWrapper implements Function2 {
    /**
     * Fixed per instance. Values 0 to 5 select the matching case below, and every other value goes
     * to the default branch.
     */
    public final byte id;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int integer;

    public ComposableCallWrapper(String str, String str2, Modifier modifier2, int i, byte b) {
        this.id = b;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier2;
        this.integer = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        int i = this.integer;
        Modifier modifier = this.modifier;
        String str = this.subtitle;
        String str2 = this.title;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                AccountCardComponentKt.IncomeData(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                break;
            case 1:
                DaySumRecordComponentKt.LiveRecordDataItem(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                IncomeDetailItemView.IncomeDetailItem(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                break;
            case 3:
                LiveClosedDataText.display(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 4:
                PermissionScreenKt.PermissionTip(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                break;
            case 5:
                PermissionScreenKt2.PermissionTip(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                break;
            // Id 6, and any other id not listed, calls the tip of PermissionContent.kt.
            default:
                PermissionContentKt.PermissionContentTip(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                break;
        }
        return unit;
    }
}
