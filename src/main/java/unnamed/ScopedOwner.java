/*
 * Abstract coroutine-scoped base that holds a non-null owner object. Subclasses supply current and
 * reset, plus the suspending load, store and handle operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedOwner implements CoroutineScope {
    public final Object owner;

    public ScopedOwner(Object obj) {
        obj.getClass();
        this.owner = obj;
    }

    public abstract Object current();

    public abstract Object handle(Object obj, Continuation continuation);

    public abstract Object load(Continuation continuation);

    public abstract void reset();

    public abstract Object store(Object obj, Continuation continuation);
}
