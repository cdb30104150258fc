/*
 * Drives the login home screen: one LoginUiState flow holds the page and overlay flags, and each
 * screen input arrives as a LoginEvent through onEvent, which either flips those flags or launches
 * a sign-in coroutine on viewModelScope. The phone and code, one-tap token, WeChat and Douyin
 * sign-in paths all end in loginWith, which raises isLoading, asks the account repository to log
 * in and load the profile, then lowers it. Douyin answers arrive later, from another activity:
 * authorizeDouyin records the awaited platform and shows loading, and the answer comes back as a
 * LoginResult on the shared event flow collected in init. The selected region lives in its own
 * flow and supplies the area code to both SMS sending and phone login.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

/** The two pages of the login home: the quick page (logo, sign-in choices) and the phone page (phone and SMS code). */
enum class LoginHomePage { QUICK, PHONE }

/**
 * Immutable; each change goes through mutableUiState.update with copy, so collectors see whole
 * snapshots. The phone field is capped at 11 characters and the code field at 6 by their
 * maxLength.
 */
data class LoginUiState(
    val page: LoginHomePage = LoginHomePage.QUICK,
    val phoneField: TextFieldState3 = TextFieldState3(maxLength = 11),
    val codeField: TextFieldState3 = TextFieldState3(maxLength = 6),
    val agreed: Boolean = false,
    val oneKeyLoginSupported: Boolean = false,
    /** Asks to accept the agreement before going on. */
    val showGuidePanel: Boolean = false,
    val showRegionPicker: Boolean = false,
    val showVerification: Boolean = false,
    val isLoading: Boolean = false,
) {
    /** [isLoading], as the Douyin return check (hideLoadingAfterDelay) reads it. */
    val showLoading: Boolean get() = isLoading
}

/** The third-party sign-in whose page the login home waits on. */
enum class LoginPlatform { DOUYIN }

/**
 * Every input the view model accepts; onEvent handles them in one exhaustive when, so a new case
 * needs a branch there.
 */
sealed interface LoginEvent {
    data object Exposure : LoginEvent
    data object BackPressed : LoginEvent
    data object MobileLogin : LoginEvent
    data object PwdLogin : LoginEvent
    data class Action(val action: HomePage2Action) : LoginEvent
    /**
     * onEvent writes countryCodeStr into codeField.
     */
    data class SmsCodeChanged(val countryCodeStr: String) : LoginEvent
    data object SendSms : LoginEvent
    data object Login : LoginEvent
    data object BackToQuick : LoginEvent
    data object ShowAreaPick : LoginEvent
    /**
     * A null region only closes the picker and keeps the current selection.
     */
    data class AreaPicked(val region: CountryCodeItem?) : LoginEvent
    data class Agreed(val agreed: Boolean) : LoginEvent
    data object DismissVerification : LoginEvent
    /**
     * onEvent casts command to MapCommand; its map becomes the extra parameters of the SMS
     * request.
     */
    data class Verified(val command: Command) : LoginEvent
}

/** View model of the login home: its pages and overlays, and the phone page's SMS login. */
@HiltViewModel
class DouyinAuthViewModel @Inject constructor(
    val oneKeyLoginChecker: OneKeyLoginChecker,
    private val accountRepository: AuthRepository2,
    private val regionRepository: RegionCodeRepository,
    private val navigator: PendingNavDispatcher,
    private val eventFlowHolder: EventFlowHolder,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(LoginUiState())
    /**
     * Returns the same MutableStateFlow, not a read-only view, so uiState.value and
     * mutableUiState.value are one snapshot.
     */
    val uiState: MutableStateFlow<LoginUiState> get() = mutableUiState

    /** The sign-in page last opened, while its answer is awaited. */
    var platform: LoginPlatform? = null

    /**
     * Its region code is the area code used by both sendSms and login.
     */
    private val mutableRegionState = MutableStateFlow(LoginRegionState())
    val regionState: StateFlow<LoginRegionState> = mutableRegionState.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps the upstream collected for five seconds after the last
     * collector leaves; the list is empty until the repository first emits.
     */
    val regionPickerState: StateFlow<CountryCodeList> = regionRepository.regions
        .map { list -> list.map { CountryCodeItem(it.code, it.name) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // Runs as long as viewModelScope, ending when the view model is cleared.
        viewModelScope.launch { LoginStateCollector(this@DouyinAuthViewModel)(this) }
        // Douyin's answers come back through DouYinEntryActivity.
        viewModelScope.launch {
            // Only LoginResult events are taken from the shared flow; other event types pass by
            // here.
            eventFlowHolder.events.filterIsInstance<LoginResult>().collect {
                // runCatching keeps one failing result from ending the collection, so later
                // results are still handled; the failure's message is toasted.
                runCatching { LoginResultHandler(it, this@DouyinAuthViewModel) }.onFailure { e -> ToastPresenter.show(e.message) }
            }
        }
    }

    /** Refreshes the region list from the server. */
    suspend fun sync() = regionRepository.syncAbroadCodes()

    fun onEvent(event: LoginEvent) {
        when (event) {
            // The region sync and the delayed loading check run as two independent coroutines.
            LoginEvent.Exposure -> {
                viewModelScope.launch { SyncSuspendLambda(this@DouyinAuthViewModel)(this) }
                viewModelScope.launch { hideLoadingAfterDelay(this@DouyinAuthViewModel) }
            }
            // Returning to the quick page also closes the guide panel, region picker and
            // verification, so none stays over it.
            LoginEvent.BackPressed, LoginEvent.BackToQuick -> mutableUiState.update {
                it.copy(page = LoginHomePage.QUICK, showGuidePanel = false, showRegionPicker = false, showVerification = false)
            }
            LoginEvent.MobileLogin -> navigator.navigate(SmsLoginKey.INSTANCE, null)
            LoginEvent.PwdLogin -> navigator.navigate(PwdLoginKey, null)
            is LoginEvent.Action -> onAction(event.action)
            is LoginEvent.SmsCodeChanged -> uiState.value.codeField.updateText(event.countryCodeStr)
            // Only opens verification; the SMS request goes out once Verified arrives.
            LoginEvent.SendSms -> mutableUiState.update { it.copy(showVerification = true) }
            // Without agreement nothing is sent: agreed=false turns Login into
            // showGuidePanel=true.
            LoginEvent.Login ->
                if (!uiState.value.agreed) mutableUiState.update { it.copy(showGuidePanel = true) }
                else viewModelScope.launch { login() }
            LoginEvent.ShowAreaPick -> mutableUiState.update { it.copy(showRegionPicker = true) }
            is LoginEvent.AreaPicked -> {
                event.region?.let { region -> mutableRegionState.update { it.copy(region = region) } }
                mutableUiState.update { it.copy(showRegionPicker = false) }
            }
            is LoginEvent.Agreed -> mutableUiState.update { it.copy(agreed = event.agreed, showGuidePanel = false) }
            LoginEvent.DismissVerification -> mutableUiState.update { it.copy(showVerification = false) }
            is LoginEvent.Verified -> {
                // The overlay closes before the request is launched, so it is not shown while the
                // SMS is sent.
                mutableUiState.update { it.copy(showVerification = false) }
                viewModelScope.launch { sendSms((event.command as MapCommand).map) }
            }
        }
    }

    /** The country code dialog's answer, as the login page's area picker takes it. */
    fun onCountryCodeCommand(command: CountryCodeCommand) = onEvent(LoginEvent.AreaPicked(command.region))

    private fun onAction(action: HomePage2Action) {
        when (action) {
            HomePage2Action.LoginPhone -> onEvent(LoginEvent.MobileLogin)
            // Showing the agreement uses the same guide panel that a Login without agreement
            // opens.
            HomePage2Action.ShowProtocol -> mutableUiState.update { it.copy(showGuidePanel = true) }
            is HomePage2Action.OneKeyLogin -> viewModelScope.launch { oneKeyLogin(action.activity) }
            is HomePage2Action.LoginWithWeChat -> viewModelScope.launch { loginWithWechat(action.activity) }
            is HomePage2Action.LoginWithDouYin -> authorizeDouyin(action.activity)
            // The code names no backend fields for a QQ sign-in.
            is HomePage2Action.LoginWithQQ -> ToastPresenter.show("暂不支持第三方登录")
            // UI-only actions with no state here.
            HomePage2Action.SystemUiControl, HomePage2Action.ActiveHomePageSharedElement -> Unit
        }
    }

    private suspend fun sendSms(params: Map<String, String>) {
        // The region code and phone text are read when sending, with the LOGIN scene and the
        // verification's parameters.
        regionRepository.sendSmsCode(regionState.value.region.code, uiState.value.phoneField.currentText(), SmsScene.LOGIN, params)
            .onSuccess { ToastPresenter.show("短信已发送") }
            .onFailure { ToastPresenter.show(it.message) }
    }

    /** One-tap: the carrier's auth page hands back a token, which the backend exchanges for this device's number. */
    private suspend fun oneKeyLogin(activity: Activity?) {
        val manager = OneKeyLoginManager.getInstance()
        // Without an activity the theme step is skipped and the auth page still opens.
        activity?.let { manager.setAuthThemeConfig(LoginUiFactory.createLoginUiConfig(it)) }
        // Suspends until a callback answers: the first resumes with null for any code other than
        // 1000, the second resumes with the token of its JSON result when its code is 1000.
        // isActive lets only the first answer resume; e.g. 1000 with {"token":"t"} yields "t".
        val token = suspendCancellableCoroutine { cont ->
            manager.openLoginAuth(false, { code, _ -> if (code != 1000 && cont.isActive) cont.resume(null) }) { code, result ->
                if (cont.isActive) cont.resume(if (code == 1000) result?.let { JSONObject(it).optString("token") } else null)
            }
        }
        // optString gives an empty string for a missing token, so null and empty both reach the
        // failure toast.
        if (token.isNullOrEmpty()) ToastPresenter.show("一键登录失败") else loginWith(mapOf("flash_token" to token))
        // Called after loginWith returns on either branch, so the auth page stays up during the
        // backend exchange.
        manager.finishAuthActivity()
    }

    /** WeChat: its account through Umeng, handed to the backend under the fields the app sends WeChat's data in. */
    private suspend fun loginWithWechat(activity: Activity?) {
        // On failure the message is toasted and no backend call is made.
        val info = authorize(activity, SHARE_MEDIA.WEIXIN).getOrElse {
            ToastPresenter.show(it.message)
            return
        }
        // Missing keys become empty strings, so the payload always carries all five fields.
        loginWith(mapOf(
            "openid" to (info["openid"] ?: ""),
            "union_id" to (info["unionid"] ?: ""),
            "nick_name" to (info["screen_name"] ?: ""),
            "avatar" to (info["profile_image_url"] ?: ""),
            "access_token" to (info["access_token"] ?: ""),
        ))
    }

    /** A platform's account through Umeng; fails at once without an activity or the platform's app. */
    private suspend fun authorize(activity: Activity?, platform: SHARE_MEDIA): Result<Map<String, String>> {
        // Both early failures return before any share SDK call.
        if (activity == null) return Result.failure(Exception("登录失败:No Context"))
        val api = UMShareAPI.get(activity)
        if (!api.isInstall(activity, platform)) return Result.failure(Exception("登录失败:没有安装应用"))
        // Asks for authorization when user info is fetched, so getPlatformInfo goes through the
        // platform's auth.
        api.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        // Each listener callback except onStart resumes with a success or failure Result.
        return suspendCancellableCoroutine { cont ->
            api.getPlatformInfo(activity, platform, object : UMAuthListener {
                override fun onStart(media: SHARE_MEDIA) = Unit
                override fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>) = cont.resume(Result.success(data))
                override fun onError(media: SHARE_MEDIA, action: Int, t: Throwable) =
                    cont.resume(Result.failure(Exception("登录失败:" + t.message)))
                override fun onCancel(media: SHARE_MEDIA, action: Int) = cont.resume(Result.failure(Exception("取消操作")))
            })
        }
    }

    /** Asks Douyin for an auth code; its answer comes back through DouYinEntryActivity. */
    private fun authorizeDouyin(activity: Activity?) {
        // Without an activity only the toast is shown; platform and loading are left as they were.
        val api = activity?.let { DouYinOpenApiFactory.create(it) } ?: return ToastPresenter.show("抖音登录失败")
        // Recorded before the request leaves, so it is set whenever the answer arrives.
        platform = LoginPlatform.DOUYIN
        mutableUiState.update { it.copy(isLoading = true) }
        // When authorize returns false loading is lowered at once; otherwise it stays up until
        // something else lowers it.
        if (!api.authorize(Authorization.Request().apply { scope = "user_info" })) mutableUiState.update { it.copy(isLoading = false) }
    }

    /** Douyin's auth code, which the backend exchanges for the account's open id. */
    suspend fun exchangeAuthCode(authCode: String) = loginWith(mapOf("auth_code" to authCode))

    /**
     * The common end of every sign-in path.
     */
    private suspend fun loginWith(payload: Map<String, String>) {
        mutableUiState.update { it.copy(isLoading = true) }
        accountRepository.loginAndLoadProfile(payload)
            .onSuccess { onLoginStep(it, navigator) }
            .onFailure { ToastPresenter.show(it.message) }
        // Reached after success and failure alike, so loading is lowered either way.
        mutableUiState.update { it.copy(isLoading = false) }
    }

    /**
     * Values are read when login runs: phone 12345678901, code 123456 and area code 86 give
     * exactly those three fields.
     */
    private suspend fun login() = loginWith(mapOf(
        "phone" to uiState.value.phoneField.currentText(),
        "code" to uiState.value.codeField.currentText(),
        "area_code" to regionState.value.region.code,
    ))
}
