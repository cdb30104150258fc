/*
 * Holds the status screen's state, starting on the assisted initialTab and filling in user header
 * info once when created. uiState is the only writable source, and state exposes it read-only.
 * loadHeader and onEvent change it only through update. titles and subtitles are derived from the
 * recharge repository's flows.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = StatusViewModel.Factory::class)
class StatusViewModel @AssistedInject constructor(
    @Assisted initialTab: Int,
    val repository: LiveApiRepository,
    rechargeRepository: RechargeRepository,
) : BaseViewModel2() {
    val uiState: MutableStateFlow<StatusUiState> = MutableStateFlow(StatusUiState(initialTab))
    val state: StateFlow<StatusUiState> = uiState.asStateFlow()
    /**
     * Stays shared for 5000 ms after the last subscriber leaves, and reads "0" until the first
     * mapped value arrives.
     */
    val titles: StateFlow<Any?> = MappedFlow(rechargeRepository.primaryFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "0")
    val subtitles: StateFlow<Any?> = SubtitleFlow(rechargeRepository.tertiaryFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "0")

    init {
        launchSafe { loadHeader() }
    }

    suspend fun loadHeader() {
        // Each field falls back to an empty string when the store yields null, so BaseUserInfo
        // always gets three strings.
        val nickname: String = (repository.store.read(TitleLoader(null)) as String?) ?: ""
        val avatar: String = (repository.store.read(UserAvatarLoader(null)) as String?) ?: ""
        val extra: String = (repository.store.fetch(SuspendBlockCoroutine(null)) as String?) ?: ""
        val info = BaseUserInfo(nickname, avatar, extra)
        // update retries its copy on contention, so a tab change made at the same time by onEvent
        // isn't overwritten.
        uiState.update { it ->
            it.copy(info = info)
        }
    }

    /** The shop home's pager hands each settled page on here (collectUiCommands). */
    fun onPageChanged(command: UiCommand) = onEvent(command)

    @AssistedFactory
    interface Factory {
        fun create(initialTab: Int): StatusViewModel
    }

    /**
     * A UiCommand only switches currentTab and returns early. Other events map to toasts or
     * dismissal, and any unlisted event reaches Errors.unreachable.
     */
    fun onEvent(event: UiEvent) {
        if (event is UiCommand) {
            uiState.update { it ->
                it.copy(currentTab = event.tab)
            }
            return
        }
        when (event) {
            RetryEvent -> {
                ToastPresenter.show(RetryToast)
            }
            CloseEvent -> {
                ToastPresenter.show(CloseToast)
            }
            ClearEvent -> {
                ToastPresenter.dismiss()
            }
            else -> {
                Errors.unreachable()
            }
        }
    }
}
