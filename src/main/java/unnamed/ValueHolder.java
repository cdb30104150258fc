/*
 * Holds one AppComponent2 reference, set at construction and never changed.
 */
package unnamed;

public final class ValueHolder {
    public final AppComponent2 value;

    public ValueHolder(AppComponent2 appComponent) {
        this.value = appComponent;
    }
}
