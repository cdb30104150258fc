/*
 * View model for the party live-auth form. It loads the party items on creation, then checks the
 * agreement, collects the form's choices and sends them through the repository.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PaymentViewModel @Inject constructor(
    repository: AuthRepository
) : AddressViewModel(repository) {

    /**
     * The form state is exposed read-only as uiState3, and the mutable flow is kept for event
     * handlers.
     */
    private val _uiState = MutableStateFlow(PaymentUiState())
    val uiState3: StateFlow<PaymentUiState> = _uiState.asStateFlow()
    /** The form's own state, as the party page's events (onClick) write it. */
    internal val mutableUiState get() = _uiState


    init {
        launchSafe {
            loadItems(LiveType.PARTY)
        }
    }

    /**
     * Sets loading first, and every return path clears it again.
     */
    suspend fun submitPayment() {
        _uiState.update { it.copy(loading = true) }
        // If the agreement is not accepted, an error toast is shown and the method stops without
        // calling the repository.
        if (!_uiState.value.agreed) {
            val request = ToastRequest()
            request.text = "请阅读并同意协议"
            request.style = LayoutToastStyle(R.layout.toast_error, 17)
            ToastPresenter.show(request)
            _uiState.update { it.copy(loading = false) }
            return
        }
        val checked = _uiState.value
        val property = statusState.value
        val enabled = property.enabled
        val guild = property.guild?.id
        // When no child is selected, 0 is sent as the child id.
        val childId = listState.value.selectedChild?.id ?: 0
        val cover = checked.imageUri
        // The picked uri is used first, and fallbackUri only when uri is null.
        val localFile = if (checked.uri != null) checked.uri else checked.fallbackUri
        // The guild id is sent only while the status is enabled, and null otherwise.
        val guildId = if (enabled) guild else null
        val result =
            repository.doLiveAuth(
                LiveType.PARTY,
                guildId,
                childId,
                cover,
                localFile
            )
        // After success, loading is cleared before startLoading runs.
        if (result.isSuccess) {
            _uiState.update { it.copy(loading = false) }
            startLoading()
        }
        result.onFailure { throwable ->
            _uiState.update { it.copy(loading = false) }
            val request = ToastRequest()
            request.text = throwable.errorMessage()
            request.style = LayoutToastStyle(R.layout.toast_error, 17)
            ToastPresenter.show(request)
        }
    }
}
