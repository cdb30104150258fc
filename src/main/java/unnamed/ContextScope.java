/*
 * A CoroutineScope whose context is the supplied ExecutionContext.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final ExecutionContext coroutineContext;

    public ContextScope(ByteSource byteSource, ExecutionContext coroutineContext) {
        // byteSource is only null-checked here and is not stored.
        byteSource.getClass();
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.coroutineContext;
    }

}
