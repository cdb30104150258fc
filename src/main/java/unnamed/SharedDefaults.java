/*
 * Builds two shared defaults once at class load: a lazy value from provider switch code 0, and a
 * settings bundle with all six default-mask bits set.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class SharedDefaults {

    public static final kotlin.Lazy defaultLazy;
    public static final SettingsBundle emptySettings;

    static {
        ProviderSwitch providerSwitch = new ProviderSwitch((byte) 0);
        defaultLazy = LazyKt.lazy(providerSwitch);
        emptySettings = new SettingsBundle(null, null, null, null, null, null, 63, null);
    }
}
