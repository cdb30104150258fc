/*
 * Holds one DownloadManager2, built once at class initialisation from three string keys.
 */
package unnamed;

public abstract class LookupKeys
{
    public static final DownloadManager2 keys;

    static
    {
        keys = DownloadManager2.of("nm", "hd", "it");
    }
}
