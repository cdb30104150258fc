/*
 * Holds a trim path's settings: a name, a mode, start, end and offset values, and an enabled flag.
 * a() ignores drawable and composition and builds a vta from the base layer and this object.
 * toString shows only start, end and offset.
 */
package unnamed;

public class TrimPathData implements s52 {
  public final String name;
  public final gn9 mode;
  public final xl start;
  public final xl end;
  public final xl offset;
  public final boolean enabled;

  public TrimPathData(String name, gn9 mode, xl start, xl end,
      xl offset, boolean enabled) {
    this.name = name;
    this.mode = mode;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.enabled = enabled;
  }

  @Override public final d52 a(c96 drawable,
      l86 composition, zl0 baseLayer) {
    return new vta(baseLayer, this);
  }

  @Override public final String toString() {
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
