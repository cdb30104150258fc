/*
 * Supplies one of two float values on demand, chosen by the variant byte fixed at construction:
 * variant 0 reads a top-app-bar value and every other byte reads a navigation-drawer value.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class AppBarSizeProducer implements FloatProducer {
    public final byte variant;

    public AppBarSizeProducer(byte b) {
        this.variant = b;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.variant) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.e();
            default:
                return NavigationDrawerKt.i();
        }
    }
}
