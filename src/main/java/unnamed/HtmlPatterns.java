package unnamed;

/**
 * Encoded byte patterns for an "<svg" opening and for any "<" tag start.
 */
public abstract class HtmlPatterns {
    public static final ByteSource2 SVG_START;
    public static final ByteSource2 TAG_START;

    static {
        ByteSource2.Companion.getClass();
        SVG_START = ByteSource2.factory.encode("<svg");
        TAG_START = ByteSource2.factory.encode("<");
    }
}
