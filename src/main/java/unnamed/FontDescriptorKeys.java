/*
 * Holds one shared DownloadManager2, built once from four font field names.
 */
package unnamed;

public abstract class FontDescriptorKeys {
    public static final DownloadManager2 fontKeys = DownloadManager2.of("fFamily", "fName", "fStyle", "ascent");
}
