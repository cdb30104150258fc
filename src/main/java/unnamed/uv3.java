package unnamed;

public interface uv3 extends kotlin.Function {
  /**
   * Four-argument function; GridItemContent5 implements it for lazy grid cells.
   */
  Object invoke(Object first, Object second, Object third, Object fourth);
}
