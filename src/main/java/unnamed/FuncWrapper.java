/*
 * Wraps an ItemFunction as a FuncContainer whose equality is by identity: two wrappers are equal
 * only when they hold the very same function object.
 */
package unnamed;

public final class FuncWrapper implements FuncContainer {
    public final ItemFunction func;

    public FuncWrapper(ItemFunction itemFunction) {
        // getClass throws NullPointerException on null, so func is never null.
        itemFunction.getClass();
        this.func = itemFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FuncWrapper) {
            FuncWrapper funcWrapper = (FuncWrapper) obj;
            if (this.func == funcWrapper.func) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers share one func object and so give the same hash.
        return this.func.hashCode();
    }

    public final String toString() {
        return "Func(func=" + this.func + ")";
    }
}
