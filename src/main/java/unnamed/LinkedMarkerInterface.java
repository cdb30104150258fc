/*
 * A marker subtype of MarkerInterface that declares no members of its own.
 */
package unnamed;

public interface LinkedMarkerInterface extends MarkerInterface {
}
