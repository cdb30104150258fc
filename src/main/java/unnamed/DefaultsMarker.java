package unnamed;

public final class DefaultsMarker {
  /**
   * Ignores its argument; instances carry no state.
   */
  public DefaultsMarker(gr2 marker) {
  }
}
