/*
 * Runs the account-cancellation flow as a Hilt view model. On creation it requests a uuid from
 * smsCodeSender and stores it in the UI state. onAction routes intents: network steps launch
 * coroutines through launchSafe, while text input and display-mode changes update state directly.
 * sendSmsCode sends an SMS for the stored country code and phone and reports the outcome with a
 * toast. deleteAccount submits the typed code; on success it clears the account store, shows a
 * toast and navigates to the login key, popping back to the home key.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProcessService @Inject constructor(
    stringProvider: StringProvider,
    private val regionCodeRepository: RegionCodeRepository,
    private val smsCodeSender: SmsCodeSender,
) : BaseViewModel2() {
    /**
     * Input is capped at 6 characters via setTextLimited in onAction; the hint text comes from
     * string resources.
     */
    val codeField = TextFieldState3(hintText = stringProvider.getString(R.string.hint_input_sms_code), maxLength = 6)
    /**
     * The initial country code and phone are read once from smsCodeSender at construction; the
     * uuid field is filled in later by requestDeleteCode.
     */
    private val _uiState = MutableStateFlow(
        DeleteAccountUiState(
            code = smsCodeSender.countryCode,
            phone = smsCodeSender.phoneNumber,
            codeField = codeField
        )
    )
    val uiState = _uiState.asStateFlow()

    private val _listState = MutableStateFlow(DisplayMode.LIST)
    val listState = _listState.asStateFlow()

    /**
     * Kotlin runs initializers in declaration order, so this block comes after _uiState. Placed
     * earlier, requestDeleteCode could reach _uiState before it exists.
     */
    init {
        onAction(LoadDeleteAccountCode)
    }

    suspend fun sendSmsCode(uuid: Map<String, String>) {
        val code = uiState.value.code
        val phone = uiState.value.phone

        // The stored code, phone and the caller's uuid map are sent with the CANCELLATION scene.
        val result = regionCodeRepository.sendSmsCode(code, phone, SmsScene.CANCELLATION, uuid)

        // The failure is converted with CommonUtils.toAppException, and its message is appended to
        // the error text.
        result.exceptionOrNull()?.let { error ->
            val toast = ToastParams()
            toast.message = "发送短信失败${CommonUtils.toAppException(error).message}"
            toast.style = ToastStyle(R.layout.toast_error, 17)
            showToast(toast)
        }

        result.onSuccess {
            showToastSuccess("短信已发送")
        }
    }

    suspend fun requestDeleteCode() {
        val uuid = smsCodeSender.fetchDeleteAccountCode()
        // update applies copy to the latest state, so other fields such as the phone are kept.
        _uiState.update { it.copy(uuid = uuid) }
    }

    fun onAction(action: DeleteAccountIntent) {
        when (action) {
            LoadDeleteAccountCode -> launchSafe { requestDeleteCode() }
            ConfirmDeleteAccount -> launchSafe { deleteAccount() }
            is SendDeleteAccountSms -> launchSafe { sendSmsCode(uuid = action.params) }
            is InputSmsCode -> codeField.setTextLimited(action.text)
            is SwitchDisplayMode -> _listState.update { action.mode }
        }
    }

    /**
     * onFailure and onSuccess both return the same Result. On failure only the error toast runs;
     * on success both onSuccess blocks run in order.
     */
    suspend fun deleteAccount() {
        smsCodeSender.sendSmsCode(uiState.value.codeField.text)
            .onFailure { error ->
                val toast = ToastParams()
                toast.message = "注销账号失败:${CommonUtils.toAppException(error).message}"
                toast.style = ToastStyle(R.layout.toast_error, 17)
                showToast(toast)
            }.onSuccess {
                // Clears the stored account before the navigation block below runs.
                smsCodeSender.accountStore.clear()
            }.onSuccess {
                showToastSuccess("注销账号成功")
                // 跳转到目标页并弹出到 HomeNavKey
                val target = LoginNavKey
                val popUpTo = HomeNavKey
                // This string is only logged; the actual navigation uses target and options below.
                val route = "navigateWithPopUpTo($target,$popUpTo)"
                val logger = AppLogger.tree
                logger.tag("topLevelNavigate")
                logger.debug(route)
                val options = PopUpToOptions(popUpTo, false, false)
                // runCatching captures both a missing navigator and any exception from navigate.
                // The Result is not read, so the success toast has already been shown either way.
                runCatching {
                    val navigator = AppNavigatorHolder.navigator
                        ?: throw IllegalStateException("AppNavigator is not bound")
                    navigator.navigate(target, options)
                }
            }
    }
}
