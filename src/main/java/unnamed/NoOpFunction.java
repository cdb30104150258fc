package unnamed;

/**
 * Shared single instance that ignores its argument and always returns null.
 */
public final class NoOpFunction implements qv3 {
    public static final NoOpFunction INSTANCE;

    static {
        INSTANCE = new NoOpFunction();
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
