/*
 * Holds Compose state for a room screen and keeps it in step with three provider flows, which are
 * collected in scope from construction on. Gift categories fill dataState, and progress values
 * observed under ROOM_BOTTOM_WITH_PROGRESS fill uiState. Live-chat settings fill pageState. Only
 * callers write the selected item, through setSelected, setLastGift and clear, and the loading
 * flag.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsViewModel(scope: CoroutineScope, provider: LiveBaseProvider) {
    /** The settings panel's switches, stored for the signed-in user (IntentSendCoroutine dispatches them here). */
    val actions = RoomSettingsActions(provider)
    private val _uiState = mutableStateOf(RoomState2())
    val dataState get() = _uiState.value
    private val _dataState = mutableStateOf(RoomBottomProgress())
    val uiState get() = _dataState.value
    private val _selected = mutableStateOf<SelectedItem?>(null)
    val selected get() = _selected.value
    fun setSelected(u: SelectedItem?) {
        _selected.value = u
    }

    /** The gift sent last, which a combo sends again. */
    fun setLastGift(gift: SelectedItem?) = setSelected(gift)

    fun clear() = setSelected(null)

    private val _loading = mutableStateOf(false)
    val isLoading get() = _loading.value
    private val _pageState = mutableStateOf(LocalRoomSettings())
    val pageState get() = _pageState.value

    /**
     * Reads the latest settings snapshot at call time, so it returns the default LocalRoomSettings
     * until the settings flow emits.
     */
    fun current(): LocalRoomSettings = pageState

    /**
     * Each collector runs until scope is cancelled, and the flows are independent, so their
     * updates can arrive in any order.
     */
    init {
        provider.giftCategories.onEach {
            _uiState.value = it
        }.launchIn(scope)
        // filterIsInstance drops any value of another type observed under this key.
        provider.userStore.observe(BulletType2.ROOM_BOTTOM_WITH_PROGRESS)
            .filterIsInstance<RoomBottomProgress>()
            .onEach {
                _dataState.value = it
            }.launchIn(scope)
        provider.livechatSettings.onEach {
            // Both branches invalidate CacheState, and only the ToastPresenter flag depends on
            // playAnim; pageState is written after both.
            if (it.animation.playAnim) {
                ToastPresenter.enabled = true
                CacheState.invalidateAll()
            } else {
                ToastPresenter.enabled = false
                CacheState.invalidateAll()
            }
            _pageState.value = it
        }.launchIn(scope)
    }

    fun startLoading() {
        _loading.value = true
    }
}
