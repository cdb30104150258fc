/*
 * A composable lambda that draws the label of its NobilityCardModel as 12sp text, or skips its
 * group when Compose allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public final class NobilityTextComposable implements Function2 {
  public final NobilityCardModel text;
  public NobilityTextComposable(NobilityCardModel text) {
    this.text = text;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // p2 carries Compose change flags. When the low two bits equal 2, shouldExecute may return
    // false, and the else branch then calls skipToGroupEnd instead of drawing.
    int changed = ((Number) p2).intValue();
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // The trace start and the trace end are guarded by the same check, so each start is paired
        // with an end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(789580924, changed, -1,
                    "x.feature.nobility.screen.home.HomeScreenExpand.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreenExpand.kt:79)");
        }
        TextComponents.Text(text.label, null,
                TextStyles.ofFontSize(TextUnitKt.getSp(12)), 0, false, 0, 0, null,
                null, composer, 384, 0, 2042);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    } else {
        composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
