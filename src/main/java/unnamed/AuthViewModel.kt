/*
 * Keeps the account's binding state (phone, WeChat, Douyin) in a StateFlow and turns bind requests
 * into repository calls, SDK calls, toasts and navigation. Construction starts three coroutines:
 * one loads the binding info through requestCode, and two collect the event bus's messages and
 * events, both of which feed handleIntent. handleIntent is the single dispatcher. A WeChat bind
 * goes straight through the repository. A Douyin bind opens the SDK's authorization, and the auth
 * code comes back later as a LoginSuccess, which bindWithCode sends on. Only requestCode and
 * bindWechat write the state.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val loginRepository: WechatLoginRepository,
    private val eventBus: EventFlowHolder,
) : BaseViewModel2() {
    /**
     * Only this class writes the state; callers read the read-only view in state.
     */
    private val _uiState = MutableStateFlow(AccountBindState())
    val state = _uiState.asStateFlow()

    /**
     * Each job has its own launchSafe block, so a collector that keeps running never holds back
     * the first load.
     */
    init {
        //获取绑定信息
        launchSafe {
            requestCode()
        }
        //监听消息
        launchSafe {
            observeAuth()
        }
        //订阅事件
        launchSafe {
            eventBus.events.collect {
                handleIntent(it)
            }
        }
    }

    /**
     * Sends the Douyin auth code for verification and shows a toast either way. It leaves _uiState
     * alone, so douyinBindStatus only changes when requestCode runs again.
     */
    suspend fun bindWithCode(code: String) {
        loginRepository.requestVerifyCode(code)
            .onSuccess {
                val config = ToastConfig()
                config.text = "绑定成功"
                config.style = ToastStyle(R.layout.toast_success)
                showToast(config)
            }.onFailure {
                val config = ToastConfig()
                config.text = it.errorMessage()
                config.style = ToastStyle(R.layout.toast_error, 17)
                showToast(config)
            }
    }

    suspend fun bindWechat(activity: Activity?) {
        loginRepository.authorizeWechat(activity)
            .onFailure {
                val config = ToastConfig()
                config.text = it.errorMessage()
                config.style = ToastStyle(R.layout.toast_error, 17)
                showToast(config)
            }
            .onSuccess {
                // Marks WeChat as bound locally, so later BindWechat intents fail the <= 0 guard
                // without a session reload.
                _uiState.update { oldState ->
                    oldState.copy(wechatBindStatus = 1)
                }
                ToastPresenter.show("绑定成功")
            }
    }

    /**
     * Refreshes the session and copies its five binding fields into the state in one update. On
     * failure it posts the error as a UiMessage and the old state stays.
     */
    suspend fun requestCode() {
        loginRepository.refreshSession()
            .onFailure {
                UiMessageChannel.send(UiMessage(it.toAppException().message))
            }
            .onSuccess {
                _uiState.update { oldState ->
                    oldState.copy(
                        bindStatus = it.bindStatus,
                        countryCode = it.countryCode,
                        phoneNumber = it.phoneNumber,
                        wechatBindStatus = it.wechatBindStatus,
                        douyinBindStatus = it.douyinBindStatus
                    )
                }
            }

    }

    fun handleIntent(intent: BindIntent) {
        when (intent) {
            is SecurityAction.BindWechat -> {
                // Binding runs only while the status is 0 or below: for example 0 starts it, and 1
                // ignores the tap.
                if (state.value.wechatBindStatus <= 0) {
                    launchSafe {
                        bindWechat(intent.activity)
                    }
                }
            }
            // 抖音授权
            is SecurityAction.BindDouyin -> {
                if (state.value.douyinBindStatus <= 0) {
                    val activity = intent.activity
                    // With no activity the SDK can't be created, so the method returns right after
                    // the toast.
                    if (activity == null) {
                        ToastPresenter.show("activity为空")
                        return
                    }
                    // If create returns null, the safe call below skips authorize without any
                    // message. The result is not read here; it arrives later as a LoginSuccess
                    // intent.
                    val douyinApi: DouYinOpenApi? = DouYinOpenApiFactory.create(activity)
                    val request = Authorization.Request()
                    request.scope = "user_info"
                    douyinApi?.authorize(request)
                }

            }

            SecurityAction.BindPhone -> {
                ToastPresenter.navigate(TargetRoute)
            }

            SecurityAction.Back -> {
                ToastPresenter.navigateBack()
            }

            // The phone was just bound, so the whole binding info is reloaded.
            SecurityAction.PhoneBound -> launchSafe { requestCode() }

            // Douyin's answer to the bind row's authorisation, from its entry page
            is LoginSuccess -> launchSafe { bindWithCode(intent.authCode) }
        }
    }

    /** The Douyin row's authorisation, as a coroutine runs it. */
    suspend fun bindDouyin(activity: Activity?) = handleIntent(SecurityAction.BindDouyin(activity))

    /**
     * Suspends for as long as the message collection runs; init starts it in its own coroutine.
     */
    suspend fun observeAuth() {
        // The bus's messages take the same path as its events.
        eventBus.messages.collect { message ->
            handleIntent(message)
        }
    }

}
