/*
 * Composable item content for a two-state switch button, with one branch for lazy grid items and
 * one for lazy list items. Each branch maps on to ON or OFF, passes both icons from config and
 * chooses the label for the current state. It then remembers a SwitcherClickAction built from
 * onClick and config and draws everything with ActionButtonKt.SwitchableActionButton. The branches
 * differ only in scope type, trace key and the byte passed to SwitcherClickAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SwitcherActionComposable implements Function3 {
    /**
     * 0 selects the grid-item branch; any other value selects the list-item branch.
     */
    public final byte $id;
    /**
     * Decides both the SwitchState passed on and which text resource is shown.
     */
    public final boolean on;
    public final SwitcherConfig config;
    public final Function1 onClick;

    public SwitcherActionComposable(boolean z, SwitcherConfig switcherConfig, Function1 function1, byte b) {
        this.$id = b;
        this.on = z;
        this.config = switcherConfig;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Null check on the scope; nothing else in the body reads the scope.
                lazyGridItemScope.getClass();
                // If the flags masked with 0x11 equal 16, the composer may skip the body; for
                // example flags 16 can skip, while flags 17 or 0 always run it.
                if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(952685189, iIntValue, -1, "core.design.button.switcherAction.<anonymous> (ActionButton.kt:344)");
                    }
                    SwitchState switchState = this.on ? SwitchState.ON : SwitchState.OFF;
                    // Both icons are always passed; only the label text depends on the current
                    // state.
                    int iconOn = this.config.getIconOn();
                    int iconOff = this.config.getIconOff();
                    String strStringResource = StringResources_androidKt.stringResource(this.on ? this.config.getTextOn() : this.config.getTextOff(), composer, 0);
                    // The non-short-circuit | makes both changed checks run every time. With ||
                    // the second check would be skipped whenever onClick changed, which would
                    // misalign the composer's remembered slots.
                    boolean zChanged = composer.changed(this.onClick) | composer.changedInstance(this.config);
                    Object objRememberedValue = composer.rememberedValue();
                    // The click action is rebuilt only when onClick or config has changed, or
                    // nothing has been stored yet; otherwise the same instance is reused and the
                    // button receives a stable callback.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        // The grid branch passes byte 0 to SwitcherClickAction; the list branch
                        // passes 1.
                        objRememberedValue = new SwitcherClickAction(this.onClick, this.config, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The trailing 16 sets the default bit for the fifth parameter, the one passed
                    // as null. The 0 before it passes no changed flags.
                    ActionButtonKt.SwitchableActionButton(switchState, iconOn, iconOff, strStringResource, null, (Function0) objRememberedValue, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's earlier output as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // List-item branch; it mirrors the grid branch step for step.
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                lazyItemScope.getClass();
                if (composer2.shouldExecute((iIntValue2 & 0x11) != 16, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-777784366, iIntValue2, -1, "core.design.button.switcherAction.<anonymous> (ActionButton.kt:328)");
                    }
                    SwitchState switchState2 = this.on ? SwitchState.ON : SwitchState.OFF;
                    int iconOn2 = this.config.getIconOn();
                    int iconOff2 = this.config.getIconOff();
                    String strStringResource2 = StringResources_androidKt.stringResource(this.on ? this.config.getTextOn() : this.config.getTextOff(), composer2, 0);
                    boolean zChanged2 = composer2.changed(this.onClick) | composer2.changedInstance(this.config);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new SwitcherClickAction(this.onClick, this.config, (byte) 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ActionButtonKt.SwitchableActionButton(switchState2, iconOn2, iconOff2, strStringResource2, null, (Function0) objRememberedValue2, composer2, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
