package unnamed;

/** Outlined bodies of generated data-class code: the field comparison of equals (City, RoomState). */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) { return java.util.Objects.equals(first, second); }
}
