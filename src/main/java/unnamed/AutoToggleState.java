/*
 * Enumerates three toggle states, in ordinal order: AUTOMATIC, ENABLED and DISABLED.
 */
package unnamed;

public enum AutoToggleState {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    private AutoToggleState() {
    }
}
