package unnamed;

/** Outlined bodies of generated data-class toString code: its start, a middle piece and its end. */
public final class RecordTextSupport {
    private RecordTextSupport() {
    }

    public static StringBuilder startBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendTexts(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static String finish(StringBuilder sb, String s1, Object v2) { return sb.append(v2).append(s1).toString(); }
}
