/*
 * Callback with a single method that receives a MatchPhase value.
 */
package unnamed;

public interface ResultCallback {
    void handle(MatchPhase phase);
}
