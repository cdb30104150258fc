package unnamed;

/**
 * Stateless single instance that ignores its argument and always returns null.
 */
public final class NullResultFunction implements qv3 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object arg0) {
        return null;
    }
}
