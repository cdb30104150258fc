package unnamed;

/** Outlined bodies of generated data-class code with an int field: toString pieces and a hash step ((hash + value) * mult). */
public final class RecordBuilderSupport {
    private RecordBuilderSupport() {
    }

    public static StringBuilder appendIntThenText(StringBuilder sb, int v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendTextThenInt(StringBuilder sb, Object v1, String s2, int v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static int hashStep(int value, int hash, int mult) { return (hash + Integer.hashCode(value)) * mult; }
}
