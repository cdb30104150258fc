/*
 * Pairs an initializer function with a value slot that starts out holding p62.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyHolder {
    public Function1 initializer;
    public Object value;

    public LazyHolder(Function1 initializer) {
        this.initializer = initializer;
        this.value = p62.b;
    }
}
