/*
 * Holds the push settings screen state and turns screen events into work: loading settings,
 * switching push on or off, setting notification display, navigation and toasts. The initial
 * loggedIn flag is read once from the session flow's current value when the view model is built.
 * Suspend handlers run inside launchSafe. setPushEnabled first records the choice through the user
 * database, then either registers with the cloud push service or disconnects from it.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import third.ali.push.AliPushIntentService

@HiltViewModel
class PushSettingsViewModel @Inject constructor(
    val context: Context,
    val repository: UserSessionManager,
    val dispatcher: CacheClearer,
): BaseViewModel2() {

    /**
     * A Connected session whose userId is empty counts as logged out, the same as NoOpHolder2.
     */
    val uiState = MutableStateFlow(
        RecommendState(
            loggedIn = when (val s = repository.sessionStateFlow.value) {
                is Connected -> s.userId.isNotEmpty()
                NoOpHolder2 -> false
            },
        ),
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Load is dispatched as soon as the view model is built, so settings start loading without the
     * screen sending that event.
     */
    init {
        onEvent(PushSettingsEvent.Load) // 初始化设置状态
    }

    /*******************************************************************************************
     * 初始化逻辑：
     * - 加载用户设置，更新 UI 状态，失败时忽略异常。
     *******************************************************************************************/
     suspend fun ensureState() {
        // runCatching swallows any failure from the database call, and the result is discarded, so
        // uiState is not changed here.
        runCatching { repository.withUserDb { RecommendSettingsLoader(it) } }
    }

    /*******************************************************************************************
     * 设置界面事件处理
     *******************************************************************************************/
    fun onEvent(event: PushSettingsEvent) {
        // Only EnablePush, ToggleNotification and Load start coroutines; navigation and toast
        // events run synchronously on the caller's thread.
        when (event) {
            is PushSettingsEvent.EnablePush -> { launchSafe { setPushEnabled(event.enabled) } } // 处理推送开关状态变更
            is PushSettingsEvent.ToggleNotification -> { launchSafe { updateNotificationState(event.enabled) } }
            PushSettingsEvent.Load -> { launchSafe { ensureState() } }
            PushSettingsEvent.ReturnHome -> { // 点击返回主页
                // The session is refreshed before navigating to HomeNavKey2.
                repository.refreshSession()
                ToastPresenter.navigate(HomeNavKey2)
            }
            PushSettingsEvent.GoBack -> { ToastPresenter.back() }
            is PushSettingsEvent.ShowToast -> {
                ToastPresenter.show(event.message)
            }
        }
    }

    /*******************************************************************************************
     * Push initialization / registration / stop logic
     *******************************************************************************************/
    suspend fun setPushEnabled(enabled: Boolean) {
        // The flag is written before the push service call, so it stays stored even if
        // registration fails later; registration results only reach the log callbacks.
        repository.withUserDb { pushStateContinuation(enabled, it) }
            if (enabled) { // 启用推送，重新初始化服务
                PushServiceFactory.getCloudPushService().apply {
                    setPushIntentService(AliPushIntentService::class.java)
                    setLogLevel(-1)
                    setEnableCrashDefend(true)
                    register(
                        context,
                        object : CommonCallback {
                            override fun onSuccess(response: String) { LogHolder.logger.tag("AliYunPush").debug("onSuccess") }
                            override fun onFailed(errorCode: String, errorMessage: String) { LogHolder.logger.tag("AliYunPush").debug("onFailed:$errorCode,$errorMessage") }
                        }
                    )
                }
            } else { // 关闭推送服务
                // Disabling disconnects first and then resets the push control service; nothing
                // registers again until this is called with enabled set to true.
                PushServiceFactory.getPushControlService().let {
                    it.disconnect()
                    it.reset()
                }
            }
        }

    /*****************************************************************************************
     * 更新消息中心显示状态
     *****************************************************************************************/
    private suspend fun updateNotificationState(enabled: Boolean) {
            // RecommendSettingUpdater receives the flag and this view model, then applies the
            // setting to the database handle supplied by withUserDb.
            repository.withUserDb { RecommendSettingUpdater(enabled, this).updateSetting(it) }
        }
}
