package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The about page's state: this build's version, and the upgrade its dialog offers while one is set. */
data class AboutUiState(
    val versionName: String = "",
    val versionCode: Long = 0,
    val upgradeInfo: UpgradeInfo? = null,
)

/** What the about page (AboutScreen) asks of [AboutViewModel]. */
sealed interface AboutUiAction {
    data object NavigateUp : AboutUiAction
    data class CheckUpdate(val isManualTrigger: Boolean) : AboutUiAction
    data object NavToTermsOfConduct : AboutUiAction
    data object NavToTermsOfService : AboutUiAction
    data object NavToPrivacyPolicy : AboutUiAction
    data object NavToContactUs : AboutUiAction
}

/** The about page (SettingsRoute.AboutUs): the installed version and the update check of common/app_upgrade. */
@HiltViewModel
class AboutViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val client: HttpClient,
) : BaseViewModel2() {
    private val mutableState = MutableStateFlow(
        context.packageManager.getPackageInfo(context.packageName, 0).let {
            AboutUiState(it.versionName.orEmpty(), PackageInfoCompat.getLongVersionCode(it))
        }
    )
    val uiState: StateFlow<AboutUiState> = mutableState.asStateFlow()

    /**
     * The terms and contact rows open their web pages ([Web2]), as the login page's links do: 用户协议 and 隐私政策 on the
     * type ids the login page names; 用户行为规范 (123) and 联系我们 (125) on ids of ours, since no file names theirs.
     */
    fun onAction(action: AboutUiAction) {
        when (action) {
            AboutUiAction.NavigateUp -> ToastPresenter.back()
            is AboutUiAction.CheckUpdate -> launchSafe { checkUpdate(action.isManualTrigger) }
            AboutUiAction.NavToTermsOfConduct -> ToastPresenter.navigate(Web2(TERMS_OF_CONDUCT_URL, false))
            AboutUiAction.NavToTermsOfService -> ToastPresenter.navigate(Web2(USER_AGREEMENT_URL, false))
            AboutUiAction.NavToPrivacyPolicy -> ToastPresenter.navigate(Web2(PRIVACY_POLICY_URL, false))
            AboutUiAction.NavToContactUs -> ToastPresenter.navigate(Web2(CONTACT_US_URL, false))
        }
    }

    /**
     * Asks the server for the newest version. The row's check offers any newer one; the dialog's own
     * checks (after it is dismissed or the install permission is back) keep it only while the update is forced.
     */
    private suspend fun checkUpdate(manual: Boolean) {
        val response = client.kRequest<AppUpgradeDto>(HttpMethod.Post, "api/api/v1/common/app_upgrade")
        val upgrade = response.data?.toUpgradeInfo() ?: throw ApiException(response.code, response.msg)
        mutableState.update { it.copy(upgradeInfo = upgrade.takeIf { upgrade.hasUpdate && (manual || upgrade.forceUpdate) }) }
        if (manual && !upgrade.hasUpdate) ToastPresenter.show("已是最新版本")
    }
}

const val TERMS_OF_CONDUCT_URL = "https://web.app.example/banner?type_id=123"
const val CONTACT_US_URL = "https://web.app.example/banner?type_id=125"
