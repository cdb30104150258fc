/*
 * Unchecked error with a fixed message stating the download is allowed on Wi-Fi only.
 */
package unnamed;

public class WifiOnlyDownloadException extends AppRuntimeException {
    public WifiOnlyDownloadException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
