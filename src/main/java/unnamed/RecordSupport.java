package unnamed;

/** Outlined bodies of generated data-class code: a whole toString of two fields, and a hash step ((hash + hashCode(value)) * mult). */
public final class RecordSupport {
    private RecordSupport() {
    }

    public static String concat(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4).toString(); }
    public static int hashStep(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
}
