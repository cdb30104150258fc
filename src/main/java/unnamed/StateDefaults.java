/*
 * Class load sets DEFAULT_VALUE to zero and reads LazyHolder.lazyValue, which initializes that
 * lazy value.
 */
package unnamed;

public abstract class StateDefaults {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        HeldValue heldValue = (HeldValue)LazyHolder.lazyValue.getValue();
    }
}
