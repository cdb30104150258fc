/*
 * Builds one shared DownloadManager2 from six fixed short key strings when the class loads.
 */
package unnamed;

public abstract class MessageFieldKeys {
    public static final DownloadManager2 FIELD_KEYS = DownloadManager2.of(new String[]{"s", "e", "o", "nm", "m", "hd"});
}
