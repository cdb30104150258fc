package unnamed;

public final class DefaultValues {
    /**
     * This constant equals 0.
     */
    public static final int DEFAULT = 0;

    /** The empty list that a list state starts from (RewardViewModel's level lists). */
    public static kotlinx.collections.immutable.ImmutableList<Object> empty() {
        return kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
    }
}
