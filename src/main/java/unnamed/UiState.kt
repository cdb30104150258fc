package unnamed

/**
 * A form page's state: the live and anchor agreements it shows and the user's [name] and [phone] (AddressViewModel
 * fills them), and whether the page asked for the photo picker (PhotoPickerLaunchEffect opens it while set). The
 * level pager (SwitchLambda2 kind 4) reads its [header], [summary] and the progress of its two pages.
 */
data class UiState(
    val liveAgreement: String = "",
    val anchorAgreement: String = "",
    val name: String = "",
    val phone: String = "",
    val isPhotoPickerRequested: Boolean = false,
    val header: String = "",
    val summary: String = "",
    val firstPageData: ProgressModel = ProgressModel(),
    val secondPageData: ProgressModel = ProgressModel(),
)
