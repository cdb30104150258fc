/*
 * Enum of three connection states; name() returns their lowercase constant names.
 */
package unnamed;

public enum ConnectionState {
    connected,
    disconnected,
    lost;
}
