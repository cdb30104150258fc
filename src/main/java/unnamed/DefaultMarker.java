/*
 * A BaseMarker subclass that adds no members of its own.
 */
package unnamed;

public class DefaultMarker extends BaseMarker {
}
