/*
 * Keeps the minor-mode screen state in a private MutableStateFlow and exposes it read-only, while
 * the repository's integer flag flow is turned into a Boolean flow and shared through stateIn. UI
 * events arrive at onEvent, which either rewrites fields of the state with update or starts work
 * through launchSafe. The suspend enable and disable calls read the current state, call the
 * repository, and report the failure or success through ToastPresenter.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MinorModeViewModel @Inject constructor(private val repository: MinorModeRepository) : BaseViewModel2() {
    private val mutableState = MutableStateFlow(MinorModeState())
    val state: StateFlow<MinorModeState> = mutableState.asStateFlow()

    /**
     * Sharing stops 5000 ms after the last subscriber leaves, and readers see false until the
     * repository flow emits.
     */
    val minorModeEnabled: StateFlow<Boolean> = MinorModeFlow(repository.minorModeEnabledFlow)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    suspend fun disableMinorMode() {
        // On failure the exception's errorMessage is shown in a centered error toast; on success a
        // confirmation is shown and then dismiss is called.
        repository.fetchCachedState(state.value.code).onFailure {
            ToastPresenter.show(ToastOptions().apply {
                message = it.errorMessage()
                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            })
        }.onSuccess {
            ToastPresenter.showMessage("青少年模式已关闭")
            ToastPresenter.dismiss()
        }
    }

    suspend fun enableMinorMode() {
        // A mismatch shows a warning toast and returns before the repository is called at all.
        if (state.value.password != state.value.confirmPassword) {
            ToastPresenter.show(ToastOptions().apply {
                message = "两次密码不一致！请重试"
                layout = ToastLayout(R.layout.toast_warn)
            })
            return
        }

        repository.fetchLatestState(state.value.password).onFailure {
            ToastPresenter.show(ToastOptions().apply {
                message = it.errorMessage()
                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            })
        }.onSuccess {
            ToastPresenter.showMessage("青少年模式已开启")
            ToastPresenter.dismiss()
        }
    }

    fun onEvent(event: TeenModeEvent) {
        when (event) {
            // Refresh sets screenState to SUCCESS and clears error, while each input event
            // replaces only its own text field.
            TeenModeEvent.Refresh -> mutableState.update { it.copy(screenState = ScreenState.SUCCESS, error = null) }
            is TeenModeEvent.PasswordInput -> mutableState.update { it.copy(firstText = event.text) }
            is TeenModeEvent.ConfirmInput -> mutableState.update { it.copy(secondText = event.text) }
            is TeenModeEvent.CodeInput -> mutableState.update { it.copy(thirdText = event.text) }
            // Enable and Disable do not suspend here; they hand this view model to launchSafe.
            TeenModeEvent.Enable -> launchSafe(DelegatingSuspendContinuation(this))
            TeenModeEvent.Disable -> launchSafe(ShowSheetEffect(this))
            is ScreenStateIntent -> mutableState.update { it.copy(screen = event.screen) }
        }
    }

    /**
     * Each collection of this flow collects the source and passes every Int through
     * IntToBoolFlowCollector to the downstream collector.
     */
    private class MinorModeFlow(private val source: Flow<Int>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(IntToBoolFlowCollector(collector))
        }
    }
}
