package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

enum class AgreementStatus { UNKNOWN, NOT_AGREED, AGREED }

/** Answer of common/app_upgrade: the newest version and whether this install should update. */
@Serializable
data class AppUpgradeDto(
    @SerialName("has_update") val hasUpdate: Boolean = false,
    @SerialName("version_code") val versionCode: Int = 0,
    @SerialName("version_name") val versionName: String = "",
    val content: String = "",
    val force: Boolean = false,
    @SerialName("download_url") val downloadUrl: String = "",
) {
    fun toUpgradeInfo() = UpgradeInfo(versionName, content, downloadUrl, force, hasUpdate)
}

data class UpgradeInfo(
    val version: String,
    val content: String,
    val url: String,
    val forceUpdate: Boolean,
    val hasUpdate: Boolean,
)

@Serializable
data class AdRequestParams(val type: Int)

/** Answer of ad/get_ad: the launch image and where a tap on it leads. */
@Serializable
data class SplashAdDto(
    @SerialName("image_url") val imageUrl: String = "",
    val title: String = "",
    @SerialName("link_url") val linkUrl: String = "",
    val duration: Int = 3,
)

data class HeroImageState(val picHD: String, val title: String, val routerURL: String, val durationSeconds: Int) {
    /** Opens the ad's link; [onError] runs when nothing can open it. */
    fun onClick(context: Context, launcherSls: ActivityResultLauncher<Intent>, adContainerView: View?, onError: () -> Unit) {
        runCatching { launcherSls.launch(Intent(Intent.ACTION_VIEW, Uri.parse(routerURL))) }.onFailure { onError() }
    }
}

/** The skip button's count-down: shown while [visible], with the seconds left as [text]. */
data class LoadingStatus(val visible: Boolean, val text: String = "")

sealed interface ScreenBackgroundState {
    data object Default : ScreenBackgroundState
    data class Ad(val imgData: String, val ad: HeroImageState) : ScreenBackgroundState
}

data class SplashUiState(
    val agreement: AgreementStatus = AgreementStatus.UNKNOWN,
    val upgradeInfo: UpgradeInfo? = null,
    val heroImage: HeroImageState? = null,
    val status: LoadingStatus = LoadingStatus(false),
) {
    val agreementStatus: AgreementStatus get() = agreement
    val background: ScreenBackgroundState
        get() = heroImage?.let { ScreenBackgroundState.Ad(it.picHD, it) } ?: ScreenBackgroundState.Default
    val statusMessage: LoadingStatus get() = status
}

sealed interface SplashAction {
    /** Leave the launch screen. */
    data object Continue : SplashAction
    /** The privacy terms were accepted. */
    data object Logout : SplashAction
    /** Check for a newer version again. */
    data object Login : SplashAction
    class ShowToast(val message: () -> String) : SplashAction
    data object Refresh : SplashAction
}
