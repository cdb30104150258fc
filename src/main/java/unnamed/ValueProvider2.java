/*
 * Abstract supplier whose subclasses return a value of type T from getValue.
 */
package unnamed;

public abstract class ValueProvider2<T> {
    public abstract T getValue();
}
