/*
 * Keeps two shared DownloadManager2 key sets, built once when the class loads.
 */
package unnamed;

public abstract class FieldKeys {

    public static final DownloadManager2 eventKeys = DownloadManager2.of("ef");
    public static final DownloadManager2 typeVersionKeys = DownloadManager2.of("ty", "v");
}
