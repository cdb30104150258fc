package unnamed;

/** Outlined body of generated data-class code: the first toString piece. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** Starts a toString: prefix s1, value v0, label s2, value v3, label s4. */
    public static StringBuilder start(Object v0, String s1, String s2, Object v3, String s4) { return new StringBuilder(s1).append(v0).append(s2).append(v3).append(s4); }
    public static StringBuilder builderOf(Object v0, String s1, String s2, Object v3, String s4) { return start(v0, s1, s2, v3, s4); }
    public static StringBuilder concat(Object v0, String s1, String s2, Object v3, String s4) { return start(v0, s1, s2, v3, s4); }
    /** A number as text with its unit, as UserRatioQuery stores a share: 30 and "%" give "30%". */
    public static String toPercentString(int value, String unit) { return value + unit; }
}
