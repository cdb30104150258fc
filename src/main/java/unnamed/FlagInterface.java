/*
 * Marker interface that adds no members to BaseFlag, so implementing BaseFlag's members is enough.
 */
package unnamed;

public interface FlagInterface extends BaseFlag {
}
