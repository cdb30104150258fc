package unnamed;

/**
 * Holds an initializer and a value. The value starts as p62.b, not null.
 */
public final class LazyHolder {
    public qv3 initializer;
    public Object value;

    public LazyHolder(qv3 initializer) {
        this.initializer = initializer;
        this.value = p62.b;
    }
}
