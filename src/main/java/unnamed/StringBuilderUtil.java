package unnamed;

/** Outlined tails of generated toString bodies: the last field and the closing text. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendBooleanAndBuild(StringBuilder sb, boolean value, String end) { return sb.append(value).append(end).toString(); }
    public static String build(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
}
