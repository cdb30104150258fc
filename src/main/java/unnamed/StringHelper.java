/*
 * Static helpers that append their arguments to a StringBuilder: start returns the builder
 * unfinished, while the finish methods append to a builder passed in and return its text, so one
 * builder can be opened by start and closed by finish.
 */
package unnamed;

/** Outlined toString pieces of generated data-class code. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String s0, Object v1, String s2) { return new StringBuilder().append(s0).append(v1).append(s2).toString(); }
    public static String concat(String s0, Object v1, String s2, Object v3) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).toString(); }
    /**
     * The value goes before s1: finish(sb, ")", 7) appends "7)".
     */
    public static String finish(StringBuilder sb, String s1, Object v2) { return sb.append(v2).append(s1).toString(); }
    public static String finish(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    /**
     * s2 leads: joinIndexed(1, 2, "k") gives "k12".
     */
    public static String joinIndexed(Object v0, Object v1, String s2) { return new StringBuilder().append(s2).append(v0).append(v1).toString(); }
    public static StringBuilder start(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    /**
     * v0 sits between the strings: wrap(5, "[", "]") gives "[5]".
     */
    public static String wrap(Object v0, String s1, String s2) { return new StringBuilder().append(s1).append(v0).append(s2).toString(); }
}
