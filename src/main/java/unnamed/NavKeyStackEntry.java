/*
 * Pairs a navigation key with the back stack it belongs to and rejects null for either with
 * NullPointerException. version is mutable and starts at zero.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

public final class NavKeyStackEntry {
    public final NavBackStack backStack;
    public final NavKey key;
    public long version;

    public NavKeyStackEntry(NavKey navKey, NavBackStack<NavKey> navBackStack) {
        navKey.getClass();
        navBackStack.getClass();
        this.key = navKey;
        this.backStack = navBackStack;
    }
}
