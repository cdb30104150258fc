/*
 * Empty subinterface of Marker that declares no members of its own.
 */
package unnamed;

public interface SharedMarker extends Marker {}
