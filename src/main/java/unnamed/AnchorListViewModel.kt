/*
 * Holds the anchor list screen state in a StateFlow and starts loading as soon as it is
 * constructed. A load resets the state to Initial, then asks AccountService for config data and
 * maps it to Success with one record per key, or to Error with the converted exception's message.
 * The other actions only open or close the detail drawer through ToastPresenter and leave the
 * state unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class AnchorListViewModel @Inject constructor(
    private val repository: AccountService
) : BaseViewModel2() {

    private val mutableState = MutableStateFlow<AnchorListState>(AnchorListState.Initial)
    val state = mutableState.asStateFlow()

    /**
     * Construction alone starts the first fetch, so collectors of state see Initial and then a
     * result without sending Load themselves.
     */
    init {
        handleAction(AnchorListAction.Load)
    }

    suspend fun load() {
        // Each reload, including one after Error or Success, first goes back to Initial before the
        // repository answers.
        mutableState.update { AnchorListState.Initial }
        repository.loadConfig()
            .onFailure { throwable ->
                mutableState.update { AnchorListState.Error((throwable.toAppException()).message) }
            }.onSuccess { data ->
                // One record per key, in first-seen order
                val records = data.distinctBy { point -> point.key }.map {
                    // Each kept item's key is formatted as yyyy-MM-dd for the day, and the whole
                    // mapped list then passes through toAssetSpec before reaching Success.
                    DaySumRecord(
                        day = DateFormatter.format(it.key, "yyyy-MM-dd"),
                        point = it.point,
                        duration = it.duration,
                        validDuration = it.validDuration
                    )
                }.toAssetSpec()
                mutableState.update { AnchorListState.Success(records) }
            }

    }

    /**
     * Load runs asynchronously through launchSafe, while ShowDetail and Dismiss act at once on the
     * calling thread.
     */
    fun handleAction(action: AnchorListAction) {
        when (action) {
            AnchorListAction.Load -> launchSafe {
                load()
            }

            is AnchorListAction.ShowDetail -> {
                ToastPresenter.show {
                    QuickComputationDrawer(
                        day = action.record.day,
                        duration = action.record.duration,
                        validDuration = action.record.validDuration,
                        point = action.record.point
                    )
                }
            }

            AnchorListAction.Dismiss -> {
                ToastPresenter.dismiss()
            }
        }
    }

}
