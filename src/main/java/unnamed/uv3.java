package unnamed;

public interface uv3 extends zv3 {
  /**
   * Four-argument function; GridItemContent5 implements it for lazy grid cells.
   */
  Object invoke(Object first, Object second, Object third, Object fourth);
}
