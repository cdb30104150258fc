package unnamed;

public final class NullMapper implements qv3 {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument; every call yields null.
        return null;
    }
}
