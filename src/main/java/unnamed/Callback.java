/*
 * Two-hook listener: onValue receives a string, and onDone takes no arguments.
 */
package unnamed;

public interface Callback {
    void onDone();

    void onValue(String value);
}
