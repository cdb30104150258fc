/*
 * Holds a static version field that the static initializer fixes at 0.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
  public static final int version;

  static {
    version = 0;
    new LinkedHashMap<>();
  }
}
