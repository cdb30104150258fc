/*
 * Marker type that adds nothing to Contract; implementing it implies Contract.
 */
package unnamed;

public interface BaseContract extends Contract {}
