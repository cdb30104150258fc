/*
 * A RefreshOwner subclass that passes its environment and scope straight to the parent, then
 * throws NullPointerException if either is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedSessionController extends RefreshOwner {
    public ScopedSessionController(LiveBaseProvider bulletEnvironment, CoroutineScope coroutineScope) {
        super(bulletEnvironment, coroutineScope);
        bulletEnvironment.getClass();
        coroutineScope.getClass();
    }
}
