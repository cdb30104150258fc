/*
 * Builds a lookup indexed by AnimationEvent ordinal in which only OnIterationFinish maps to label
 * 1; every other constant stays 0.
 */
package unnamed;

// Maps AnimationEvent ordinals to switch case labels
public abstract class IterationSwitchMap {
    public static final int[] $SwitchMap$unnamed$AnimationEvent;

    static {
        int[] ordinals = new int[AnimationEvent.values().length];
        try {
            ordinals[AnimationEvent.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AnimationEvent = ordinals;
    }
}
