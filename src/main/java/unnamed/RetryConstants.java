package unnamed;

/**
 * DEFAULT_RETRY is fixed at 0 and inlined as a compile-time constant.
 */
public final class RetryConstants {
    public static final int DEFAULT_RETRY = 0;
}
