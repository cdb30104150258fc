/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_RESUME maps to 1 and every
 * other event stays 0, so a switch over the table reaches only the resume case.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by the running library's own event count, so any ordinal from that library indexes
        // within bounds.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from the runtime library version
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
