/*
 * Holds two UTF-8 byte patterns, the text "<svg" and a lone "<", both built once when the class
 * loads.
 */
package unnamed;

import okio.ByteString;

public abstract class HtmlPatterns {
    public static final ByteString SVG_START;
    public static final ByteString TAG_START;

    static {
        ByteString.Companion.getClass();
        SVG_START = ByteString.encodeUtf8("<svg");
        TAG_START = ByteString.encodeUtf8("<");
    }
}
