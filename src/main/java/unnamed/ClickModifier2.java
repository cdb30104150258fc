package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickModifier2 implements Function3 {

    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long interval;
    public final Function0 onClick;

    public ClickModifier2(boolean z, String str, Role role, long j, Function0 nodeFactory) {
        this.enabled = z;
        this.onClickLabel = str;
        this.role = role;
        this.interval = j;
        this.onClick = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iD = ComposeNodeHelper.startGroup((Number) obj3, (Modifier) obj, (Composer) obj2, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, iD, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        Composer composer = (Composer) obj2;
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableLongState mutableLongState = (MutableLongState) objRememberedValue;
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(objRememberedValue2);
        }
        Modifier modifierClickable_O2vRcR0 = ThrottledClickKt.clickableWithSource((Modifier) obj, (MutableInteractionSource) objRememberedValue2, null, this.enabled, this.onClickLabel, this.role, new ThrottledClickAction5(this.interval, this.onClick, mutableLongState));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifierClickable_O2vRcR0;
    }
}
