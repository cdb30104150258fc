package unnamed;

public final class DefaultValues {
    /**
     * The only member is this constant, which equals 0.
     */
    public static final int DEFAULT = 0;
}
