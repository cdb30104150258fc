/*
 * Defines a disconnect operation, plus a static helper that calls it on a given target.
 */
package unnamed;

public interface Disconnectable {
    static void doDisconnect(Disconnectable target) {
        target.disconnect();
    }

    void disconnect();
}
