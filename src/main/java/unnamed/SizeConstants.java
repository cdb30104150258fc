package unnamed;

/**
 * MAX_SIZE is fixed at 0 and inlined as a compile-time constant.
 */
public final class SizeConstants {
    public static final int MAX_SIZE = 0;
}
