/*
 * Zero-argument supplier tied to one ThreePaneScaffoldState, so one class can serve three kinds of
 * scaffold. The variant set at construction sends invoke to the list-detail, supporting-pane or
 * general three-pane helper. Each helper gets the same state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;

public final class ScaffoldPaneSupplier implements Function0 {
    public final byte variant;
    public final ThreePaneScaffoldState state;

    public ScaffoldPaneSupplier(ThreePaneScaffoldState threePaneScaffoldState, byte variant) {
        this.variant = variant;
        this.state = threePaneScaffoldState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ListDetailPaneScaffoldKt.b(this.state);
            case 1:
                return SupportingPaneScaffoldKt.b(this.state);
            // Any variant other than 0 or 1 uses the general three-pane helper.
            default:
                return ThreePaneScaffoldKt.f(this.state);
        }
    }
}
