/*
 * Drives a device management screen: the UI sends intents to `dispatch`, which updates two state
 * flows or starts coroutines in the view model's scope. `_uiState` holds the visible panel and a
 * device count. `formState` holds the country code, phone, selected command, `extra` value and SMS
 * code field. A `FormChanged` intent must store a command before `Submit` or `sendSms` can act on
 * it. When setting the master device or kicking a device out succeeds, the screen returns to the
 * main panel and reloads the list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DeviceSetupViewModel @Inject constructor(
    private val repository: ApiItemFetcher,
    private val smsGateway: RegionCodeRepository,
    stringProvider: StringProvider,
) : BaseViewModel2() {

    /**
     * The six-character code field is also placed in `formState`, so reading
     * `command.codeInput.currentText()` always returns what the user has typed so far.
     */
    val codeInput = TextFieldState3(
        hint = stringProvider.getString(R.string.hint_input_sms_code),
        maxLength = 6
    )


    private val _uiState = MutableStateFlow(DeviceUiState(0))
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Country code and phone are read once from the session snapshot at construction, so later
     * session changes do not reach this form.
     */
    private val formState = MutableStateFlow(
        DeviceFormState(
            countryCode = when(val state = repository.localStore.sessionStateFlow.value) {
                is Connected -> state.countryCode
                // Without a connected session, the country code defaults to "86" and the phone
                // number to an empty string.
                NoOpHolder2 -> "86"
            },
            phone = when(val state = repository.localStore.sessionStateFlow.value) {
                is Connected -> state.phone
                NoOpHolder2 -> ""
            },
            codeInput = codeInput,
        )
    )
    val formStateFlow = formState.asStateFlow()

    fun dispatch(intent: DevicesUiIntent) {
        when (intent) {
            DevicesUiIntent.Back -> {
                ToastPresenter.navigateBack()
            }

            is DevicesUiIntent.FormChanged -> {
                // Choosing a command opens the action panel and records which command and target
                // `extra` the following `Submit` will use.
                _uiState.update { it.copy(panel = RoomPanel.ACTION) }
                formState.update { it.copy(command = intent.command, extra = intent.extra) }
            }

            is IntentPayload -> {
                launchSafe { IntentDispatchCoroutine(this@DeviceSetupViewModel, intent)() }
            }

            DevicesUiIntent.Load -> {
                // Reloading only refreshes the device count in `_uiState`. Several calls to
                // `dispatch` can run loads at the same time.
                launchSafe(LoadDevicesCoroutine(this@DeviceSetupViewModel))
            }

            is DevicesUiIntent.CodeChanged -> codeInput.updateText(intent.text)

            // Returning to the main panel clears `extra` but keeps the last command, so a later
            // `Submit` still uses that command.
            DevicesUiIntent.Reset -> {
                _uiState.update { it.copy(panel = RoomPanel.MAIN) }
                formState.update { it.copy(extra = "") }
            }

            DevicesUiIntent.Submit -> {
                // The branch is taken from whichever command `FormChanged` stored last. `KICKOFF`
                // starts `ReloadCoroutine2` and `SET_MASTER` runs `RefreshJob`.
                when (formStateFlow.value.command) {
                    RoomCommand.KICKOFF -> launchSafe { ReloadCoroutine2(this@DeviceSetupViewModel) }
                    RoomCommand.SET_MASTER -> launchSafe { RefreshJob(this@DeviceSetupViewModel).run() }
                }
            }
        }
    }

    suspend fun loadDevices() {
        val v = repository.fetchAndSaveList()
        if (v.isSuccess) {
            // On success the list's size becomes the count. A failure leaves the previous count in
            // place without a message.
            val res = v.getOrNull() as List<Admin>

            _uiState.update {
                it.copy(count = res.size)
            }
        }
    }

    /**
     * [params] 请求短信验证的参数
     */
    suspend fun sendSms(params: Map<String, String>) {
        // The whole form is taken as one snapshot, so country code, phone and command all come
        // from the same state.
        val command = formStateFlow.value
            val v = smsGateway.sendSmsCode(
                command.countryCode,
                command.phone,
                when (command.command) {
                    // The stored command selects the SMS scene, so a code sent for one action goes
                    // with that action's scene.
                    RoomCommand.SET_MASTER -> SmsScene.MASTER_DEVICE
                    RoomCommand.KICKOFF -> SmsScene.KICK_OFF_DEVICE
                },
                params
            )
            // A failed result shows the mapped exception's message. The success check that follows
            // is independent, but only one of the two branches applies to any result.
            val error = v.exceptionOrNull()
            if (error != null) {
                val e = error.toAppException()
                ToastPresenter.showToast(e.message!!)
            }
            if (v.isSuccess) {
                val res = v.getOrNull()
                ToastPresenter.showToast("短信发送成功")
            }
}

    suspend fun setMasterDevice() {
        val command = formStateFlow.value
        // The request uses the session phone, the current SMS code text and the `extra` value
        // stored by `FormChanged`.
        val v = repository.fetchAndSaveRecord(
            command.phone,
            command.codeInput.currentText(),
            command.extra
        )
        val error = v.exceptionOrNull()
        if (error != null) {
            val e = error.toAppException()
            ToastPresenter.showToast(e.message!!)
        }
        if (v.isSuccess) {
            val res = v.getOrNull() as Admin

            ToastPresenter.showToast("设置主设备成功")
            // After success, the screen closes the action panel and dispatches `Load` so the
            // device count reflects the change.
            _uiState.update {
                it.copy(panel = RoomPanel.MAIN)
            }
            dispatch(DevicesUiIntent.Load)
        }
    }



    /**
     * Follows the same flow as `setMasterDevice`, but calls `fetchAndSaveItem` and shows a
     * different success toast.
     */
    suspend fun kickOutDevice() {
        val command = formStateFlow.value
        val v = repository.fetchAndSaveItem(
            command.phone,
            command.codeInput.currentText(),
            command.extra
        )
        val error = v.exceptionOrNull()
        if (error != null) {
            val e = error.toAppException()
            ToastPresenter.showToast(e.message!!)
        }
        if (v.isSuccess) {
            val res = v.getOrNull() as Admin

            ToastPresenter.showToast("踢出设备成功")
            _uiState.update {
                it.copy(panel = RoomPanel.MAIN)
            }
            dispatch(DevicesUiIntent.Load)
        }
    }

    // Session info that reloads the device list whenever collection starts.
    val sessionState: StateFlow<SessionInfo> = repository.localStore
        .observeUserDb(UserDbQuery(10))
        .mapLatest(SelectedItemFilter(repository))
        .filterIsInstance<SessionInfo>()
        .onStart { dispatch(DevicesUiIntent.Load) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SessionInfo())
}
