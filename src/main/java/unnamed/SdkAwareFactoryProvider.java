/*
 * Returns a new decoder factory on each call: sm.b on API level 28 and above, and d44.a below
 * that.
 */
package unnamed;

import android.os.Build;

public final class SdkAwareFactoryProvider implements FactoryProvider {
    @Override
    public final DecoderFactory factory() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new sm.b(false, 1, null);
        }
        return new d44.a(false, 1, null);
    }
}
