/*
 * Static helpers, each building one string in a fresh StringBuilder from its arguments, in an
 * append order that often differs from the parameter order; they share no state, and none depends
 * on another.
 */
package unnamed;

/** Outlined toString pieces of generated data-class code. */
public final class StringFormatterUtil {
    private StringFormatterUtil() {
    }

    /**
     * The value goes between the two strings, so concat("a=", ")", 5) gives "a=5)".
     */
    public static String concat(String s0, String s1, Object v2) { return new StringBuilder().append(s0).append(v2).append(s1).toString(); }
    /**
     * The first string leads, not v0, so concat(1, "x", "y", 2, "z") gives "x1y2z".
     */
    public static String concat(Object v0, String s1, String s2, Object v3, String s4) { return new StringBuilder().append(s1).append(v0).append(s2).append(v3).append(s4).toString(); }
    public static String format(String s0, String s1, Object v2) { return new StringBuilder().append(s0).append(v2).append(s1).toString(); }
    public static String format(Object v0, String s1, String s2, Object v3, String s4) { return new StringBuilder().append(s1).append(v0).append(s2).append(v3).append(s4).toString(); }
    /**
     * The string comes first: format(1, 2, "k") gives "k12".
     */
    public static String format(Object v0, Object v1, String s2) { return new StringBuilder().append(s2).append(v0).append(v1).toString(); }
    public static String formatBoolean(String s0, String s1, Object v2) { return new StringBuilder().append(s0).append(v2).append(s1).toString(); }
    /**
     * Count, separator, then max: (3, 10, "/") gives "3/10".
     */
    public static String formatCounter(int count, int max, String separator) { return new StringBuilder().append(count).append(separator).append(max).toString(); }
    public static String wrapBoolean(String s0, String s1, Object v2) { return new StringBuilder().append(s0).append(v2).append(s1).toString(); }
}
