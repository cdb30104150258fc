/*
 * Lets implementations expose a string key through one getter.
 */
package unnamed;

public interface HasKey {
    String getKey();
}
