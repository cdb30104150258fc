/*
 * Renders one cell of a lazy grid of candidate hosts. For the given index it looks up the host,
 * marks it selected when its uid equals the selected id, and shows it with a click handler. It
 * follows Compose's changed-flag protocol to skip the cell when its inputs are known to be
 * unchanged. It remembers the click lambda so that the lambda is rebuilt only when the host, the
 * selected id or the callback changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyGridItemContent2 implements Function4 {

    public final List items;
    public final String selectedId;
    public final Function0 onClick;

    public LazyGridItemContent2(List list, String str, Function0 composeNodeFactory) {
        this.items = list;
        this.selectedId = str;
        this.onClick = composeNodeFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int i2 = changed;
        // When the scope's two flag bits are 0 (unknown), the composer is asked, and 4 (changed)
        // or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            i2 = changed | (composer.changed(lazyGridItemScope) ? 4 : 2);
        }
        // The index gets the same treatment in the next three-bit slot, with 32 for changed and 16
        // for same.
        if ((changed & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The cell is skipped only when the bits under mask 147 equal 146, meaning all three
        // "same" bits are set and force bit 1 is clear. For example, incoming 0 with both inputs
        // the same gives 18, and 18 & 147 is not 146, so the cell still runs.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, i2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The index must be within the list, because an out-of-range index throws from
            // List.get.
            UiCandidateHost uiCandidateHost = (UiCandidateHost) this.items.get(i);
            composer.startReplaceGroup(498858487);
            boolean d = Intrinsics.areEqual(uiCandidateHost.uid, this.selectedId);
            boolean zChanged = composer.changed(uiCandidateHost) | composer.changed(this.selectedId);
            boolean zChanged2 = zChanged | composer.changed(this.onClick);
            String str = this.selectedId;
            Object objRememberedValue = composer.rememberedValue();
            // The stored lambda is reused unless an input changed or nothing has been stored yet,
            // which shows as the empty sentinel.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ConditionalInvokeLambda(uiCandidateHost, str, this.onClick, (byte) 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            WaitingDialogKt.CandidateHostItem(uiCandidateHost, d, (Function0) objRememberedValue, composer, 0, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
