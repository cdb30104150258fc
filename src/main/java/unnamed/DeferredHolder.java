/*
 * Wraps a coroutine Deferred of some DeferredValue subtype and returns that same reference from
 * getDeferred to satisfy DeferredProvider.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder
implements DeferredProvider {
    public final Deferred deferred;

    public DeferredHolder(Deferred<? extends DeferredValue> deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Deferred getDeferred() {
        return this.deferred;
    }
}
