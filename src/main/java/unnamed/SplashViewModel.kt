/*
 * Drives the launch screen through a chain of suspend steps started from init: agreement, then app
 * upgrade, then token, then splash ad, each step calling the next and ending by navigating away
 * from SplashNavKey. Every result the UI sees goes into one SplashUiState flow. User actions
 * re-enter the chain at the agreement or token step. splashJob holds the countdown coroutine that
 * ends in navigation, and navigateNext cancels it. A deep-link key left in the navigator overrides
 * the destination that the session state would pick.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.navigation3.runtime.NavKey
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val httpProvider: ApiClient3,
    private val userRepository: UserSessionManager,
    private val navigator: PendingNavDispatcher,
) : BaseViewModel2() {

    /**
     * Each step writes through update with copy, so the countdown job and the ad request change
     * only their own fields of the latest state.
     */
    private val _state = MutableStateFlow(SplashUiState())
    val state: StateFlow<SplashUiState> = _state.asStateFlow()
    val mutableState: MutableStateFlow<SplashUiState> get() = _state

    /**
     * Holds the countdown coroutine started by loadSplashAd, or null when none is running;
     * navigateNext and onCleared cancel and clear it.
     */
    private var splashJob: Job? = null

    /**
     * The chain starts when the view model is created; without a stored agreement it stops at
     * NOT_AGREED until an action calls onAgreed.
     */
    init {
        launchSafe {
            checkAgreement()
        }
    }

    override fun onCleared() {
        splashJob?.cancel()
        splashJob = null
    }

    // ==================== 用户操作 ====================

    fun onAction(action: SplashAction) {
        when (action) {
            SplashAction.Continue -> navigateNext()

            // Runs the agreed path again: it stores the agreement and rechecks upgrades before
            // reaching the token step.
            SplashAction.Logout -> {
                AnalyticsHolder.instance.registerFCMAccount()
                launchSafe { onAgreed() }
            }
            // Clearing upgradeInfo dismisses the upgrade prompt, and checkToken resumes the chain
            // where an available update paused it.
            SplashAction.Login -> {
                _state.update { it.copy(upgradeInfo = null) }
                launchSafe { checkToken() }
                AnalyticsHolder.instance.registerFCMAccount()
            }
            is SplashAction.ShowToast -> {
                emitEvent(UiEvent.Toast(action.message(), false))
            }

            SplashAction.Refresh -> {
                state.value.heroImage
            }
        }
    }

    // ==================== 导航 ====================

    private fun navigateNext() {
        splashJob?.cancel()
        splashJob = null

        // The pending key is read and cleared before navigating, so a deep link is dispatched at
        // most once even if navigateNext runs again.
        val pendingKey: NavKey? = navigator.currentKey
        navigator.currentKey = null

        if (pendingKey != null) {
            Logger2.tag(TAG).d("执行 Pending DeepLink 跳转: $pendingKey, 预填充 Home")
            // Home is pushed first, popping up to the splash, and the deep-link key is then
            // dispatched on top of it.
            navigate(HomeSharedNavKey, SplashNavKey)
            navigator.dispatch(pendingKey, null)
            return
        }

        // Without a deep link the session picks the target: Connected goes to HomeSharedNavKey,
        // and NoOpHolder2 goes to ConnectedHome.
        val target: NavKey = when (userRepository.sessionStateFlow.value) {
            is Connected -> HomeSharedNavKey
            NoOpHolder2 -> ConnectedHome
        }
        navigate(target, SplashNavKey)
    }

    private fun navigate(key: NavKey, popUpTo: NavKey) = navigator.navigate(key, popUpTo)

    // 有待处理的 DeepLink 时直接跳转，否则加载开屏广告
    private suspend fun showSplashOrDeepLink() {
        if (navigator.currentKey != null) {
            Logger2.tag(TAG).d("检测到 Pending DeepLink，跳过广告图倒计时直接进入")
            navigateNext()
            return
        }
        loadSplashAd()
    }

    // ==================== 协议判定 ====================

    suspend fun checkAgreement() {
        Logger2.tag(TAG).d("检查开屏协议")
        // The remembered flag stands for the agreement: true goes straight on to onAgreed, while
        // false leaves the screen in NOT_AGREED.
        val hasAgreed = userRepository.readRememberMe()
        val status = if (hasAgreed) AgreementStatus.AGREED else AgreementStatus.NOT_AGREED
        _state.update { it.copy(agreement = status) }
        if (hasAgreed) {
            onAgreed()
        }
    }

    // ==================== 协议同意 ====================

    private suspend fun onAgreed() {
        Logger2.tag(TAG).d("协议已同意")
        _state.update { it.copy(agreement = AgreementStatus.AGREED) }
        userRepository.enableRememberMe()
        // The start-up tasks wait for the agreement (App.onCreate starts them on a launch that already has it; they run once).
        (ContextInstaller.context as com.obnolia.app.App).onStartupComplete()
        checkAppUpgrade()
    }

    // ==================== App 更新 ====================

    private suspend fun checkAppUpgrade() {
        Logger2.tag(TAG).d("检查App更新")

        runCatching {
            // Any other ApiClient3 fails this cast, and runCatching routes that to the
            // failure path.
            val client: HttpClient = (httpProvider as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                client.kRequest<ApiResponse<AppUpgradeDto>>(
                    HttpMethod.Post, null, null, "api/api/v1/common/app_upgrade"
                )
            }
            // 1001 表示 Token 已失效
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            // Any other non-success code becomes an ApiException; showType 2 asks for an alert,
            // and any other value asks for a toast.
            if (!response.isSuccess()) {
                val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                throw ApiException(response.code, response.message, showType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            Logger2.tag("API").errorCause(e)
            // Every failure is logged and rethrown in its converted app form, so onFailure below
            // only sees that form.
            throw CommonUtils.toAppException(e)
        }.onSuccess { upgradeDto ->
            val upgradeInfo = upgradeDto.toUpgradeInfo()
            // With an update, the chain pauses here with upgradeInfo set until a Login action
            // clears it and continues.
            if (upgradeInfo.hasUpdate) {
                Logger2.tag(TAG).d("检查App更新 - 有新版本")
                _state.update { it.copy(upgradeInfo = upgradeInfo) }
            } else {
                Logger2.tag(TAG).d("检查App更新 - 无新版本")
                checkToken()
            }
        }.onFailure {
            // A failed upgrade check does not block the launch; it goes on to the token step, as
            // "no new version" does.
            checkToken()
        }
    }

    // ==================== Token 检查 ====================

    private suspend fun checkToken() {
        Logger2.tag(TAG).d("检查Token")
        // NoOpHolder2 carries no token and goes to the splash, while Connected carries a token
        // that is validated first.
        when (val sessionState = userRepository.sessionStateFlow.value) {
            NoOpHolder2 -> {
                Logger2.tag(TAG).d("检查Token - 无")
                showSplashOrDeepLink()
            }
            is Connected -> {
                validateToken(sessionState.token)
            }
        }
    }

    /** Counts the launch screen down second by second (the ad's duration, else 3 s), then leaves it. */
    private suspend fun SplashAdPrefetch() {
        // The duration is read once, when the countdown starts. For example, with no heroImage the
        // value is 3, so the status shows 3, 2 and 1 one second apart and navigateNext runs after
        // about three seconds. A value of 0 or less navigates at once.
        var left = state.value.heroImage?.durationSeconds ?: 3
        while (left > 0) {
            _state.update { it.copy(status = LoadingStatus(true, left.toString())) }
            delay(1000)
            left--
        }
        navigateNext()
    }

    // ==================== 启动广告 ====================

    private suspend fun loadSplashAd() {
        Logger2.tag(TAG).d("检查开屏HeroImage,并倒计时")

        _state.update { it.copy(status = LoadingStatus(true)) }

        // 启动倒计时 Job
        splashJob?.cancel()
        splashJob = null
        // The countdown runs in its own coroutine so the ad request below proceeds in parallel;
        // only the countdown navigates, and the request only fills heroImage.
        splashJob = launchSafe {
            SplashAdPrefetch()
        }
        // 并行请求广告
        runCatching {
            val client: HttpClient = (httpProvider as ApiClientImpl).httpClient
            val params = AdRequestParams(type = 2)
            val response = withContext(Dispatchers.IO) {
                client.kRequest<ApiResponse<SplashAdDto>>(
                    HttpMethod.Post, params, null, "api/api/v1/ad/get_ad"
                )
            }
            // 1001 表示 Token 已失效
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                throw ApiException(response.code, response.message, showType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            Logger2.tag("API").errorCause(e)
            throw CommonUtils.toAppException(e)
        }.onSuccess { adInfo ->
            if (adInfo.linkUrl.isNotEmpty()) {
                // An ad with an empty link is ignored, leaving heroImage unchanged; a failed ad
                // request is only logged.
                val heroImage = HeroImageState(
                    picHD = adInfo.imageUrl,
                    title = adInfo.title,
                    routerURL = adInfo.linkUrl,
                    durationSeconds = adInfo.duration,
                )
                _state.update { it.copy(heroImage = heroImage) }
            }
        }
    }

    // ==================== Token 校验 ====================

    private suspend fun validateToken(token: String) {
        Logger2.tag(TAG).d("handleWhenLogged=${token.take(10)}...")
        // There is no recoverCatching here, so any exception, including the failed cast or the
        // require below, goes straight to onFailure.
        runCatching {
            val client: HttpClient = (httpProvider as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                client.kRequest<ApiResponse<JsonElement>>(
                    HttpMethod.Post, null, null, "api/api/v2/user/token_out"
                )
            }
            // 服务端 1001 视为 Token 已失效
            if (response.code == 1001) {
                // Code 1001 refreshes the stored session before the success check, and the outcome
                // still depends on isSuccess below.
                userRepository.refreshSession()
            }
            require(response.isSuccess()) { response.message.toString() }
        }.onSuccess {
            // On success the same token is stored again and the relogin is recorded before moving
            // on to the splash or a deep link.
            userRepository.updateToken(token)
            ReloginAnalytics.record()
            showSplashOrDeepLink()
        }.onFailure {
            // navigateNext picks the destination from the session state as it stands now, after
            // any refresh above.
            navigateNext()
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
