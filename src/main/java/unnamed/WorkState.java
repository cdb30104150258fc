/*
 * Two-valued work status, either READY or BUSY.
 */
package unnamed;

public enum WorkState {
    READY,
    BUSY
}
