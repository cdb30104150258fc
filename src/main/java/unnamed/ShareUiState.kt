package unnamed

/**
 * The invite page's state (ImageShareViewModel): the page [url] it loads, the upload token the page hands over,
 * whether an upload runs, the poster and permission dialogs, and whether the page may pick a photo.
 */
data class ShareUiState(
    val url: String = "",
    val uploadToken: String = "",
    val uploading: Boolean = false,
    val showPosterDialog: Boolean = false,
    val showPermissionDialog: Boolean = false,
    val photoEnabled: Boolean = true,
    /** Whether the page follows the app's theme (DisableAppTheme turns it off). */
    val appTheme: Boolean = true,
)
