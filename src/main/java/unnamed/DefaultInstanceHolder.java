package unnamed;

public final class DefaultInstanceHolder extends BaseViewState {
  /**
   * Shared single instance; the constructor only passes a null marker on.
   */
  public static final DefaultInstanceHolder instance = new DefaultInstanceHolder(null);

  public DefaultInstanceHolder(ConstructorMarker marker) {
    super(marker);
  }
}
