/*
 * Holds one shared BaseViewState subclass instance, built with a null marker and exposed as
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstanceHolder extends BaseViewState {
  public static final DefaultInstanceHolder instance = new DefaultInstanceHolder(null);

  public DefaultInstanceHolder(DefaultConstructorMarker marker) {
    super(marker);
  }
}
