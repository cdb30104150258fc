package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * A place a link opens; Web, Web2 and WebDestination (a url, with or without the full flag) are its kinds.
 */
public interface Destination extends NavKey {
}
