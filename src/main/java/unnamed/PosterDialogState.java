/*
 * Acts as a ShareEvent value holding one flag that says whether the poster dialog is shown.
 * Equality and hash depend only on that flag, so two instances with the same flag are
 * interchangeable.
 */
package unnamed;

public final class PosterDialogState implements ShareEvent {
  public final boolean show;

  public PosterDialogState(boolean show) {
    this.show = show;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PosterDialogState)) {
      return false;
    } else {
      PosterDialogState that = (PosterDialogState) other;
      return this.show == that.show;
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.show);
  }

  @Override
  public final String toString() {
    return StringFormatterUtil.format("PosterDialog(show=", ")", this.show);
  }
}
