package unnamed;

/** Outlined string piece of generated code: s1, v2, s3, v0 and s4 in that order. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object v0, String s1, Object v2, String s3, String s4) {
        return StringFormatterUtil.format(v2, s1, s3, v0, s4);
    }
}
