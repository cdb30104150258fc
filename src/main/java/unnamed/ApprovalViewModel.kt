/*
 * Holds the status and label of four approval items in a state flow and turns taps on them into
 * navigation or a toast. fetchStatus loads config from the repository and copies each item's
 * status and label into the state; a failed load resets the state to a fresh ApprovalState.
 * handleAction reads the current state at tap time and maps each item's status through
 * ApprovalStatus.from. Idle or rejected items navigate to that item's destination, while waiting
 * or approved items only show a message.
 */
package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ApprovalViewModel @Inject constructor(
  private val repository: AuthRepository,
) : BaseViewModel2() {

  private val mutableState = MutableStateFlow(ApprovalState())
  /** The state as the view model's coroutine bodies (ResetStateCoroutine) write it. */
  internal val _state get() = mutableState
  /**
   * Read-only view for observers; it reflects every write made through mutableState or _state.
   */
  val state = mutableState.asStateFlow()

  fun handleAction(action: ApprovalAction) {
    when (action) {
      ItemOneAction -> {
        // The status is read when the tap happens, so a tap before fetchStatus succeeds uses the
        // default item1Status of ApprovalState.
        when (ApprovalStatus.from(state.value.item1Status)) {
          // Item one goes to ButtonNavKey rather than a key named for it; idle and rejected share
          // this destination.
          ApprovalStatus.IDLE -> ToastPresenter.navigate(ButtonNavKey)
          ApprovalStatus.WAITING -> ToastPresenter.showMessage("审核中请耐心等待")
          ApprovalStatus.APPROVED -> ToastPresenter.showMessage("已通过")
          ApprovalStatus.REJECTED -> ToastPresenter.navigate(ButtonNavKey)
        }
      }

      ItemTwoAction -> {
        when (ApprovalStatus.from(state.value.item2Status)) {
          ApprovalStatus.IDLE -> ToastPresenter.navigate(ItemTwoNavKey)
          ApprovalStatus.WAITING -> ToastPresenter.showMessage("审核中请耐心等待")
          ApprovalStatus.APPROVED -> ToastPresenter.showMessage("已通过")
          ApprovalStatus.REJECTED -> ToastPresenter.navigate(ItemTwoNavKey)
        }
      }

      RetryAction -> {
        // Retry only resets the presenter; it neither refetches nor changes the state.
        ToastPresenter.reset()
      }

      ItemThreeAction -> {
        when (ApprovalStatus.from(state.value.item3Status)) {
          ApprovalStatus.IDLE -> ToastPresenter.navigate(ItemThreeNavKey)
          ApprovalStatus.WAITING -> ToastPresenter.showMessage("审核中请耐心等待")
          ApprovalStatus.APPROVED -> ToastPresenter.showMessage("已通过")
          ApprovalStatus.REJECTED -> ToastPresenter.navigate(ItemThreeNavKey)
        }
      }

      ItemFourAction -> {
        when (ApprovalStatus.from(state.value.item4Status)) {
          ApprovalStatus.IDLE -> ToastPresenter.navigate(ItemFourNavKey)
          ApprovalStatus.WAITING -> ToastPresenter.showMessage("审核中请耐心等待")
          ApprovalStatus.APPROVED -> ToastPresenter.showMessage("已通过")
          ApprovalStatus.REJECTED -> ToastPresenter.navigate(ItemFourNavKey)
        }
      }
    }
  }

  suspend fun fetchStatus() {
    val result = repository.fetchConfig()
    // On failure every status and label falls back to the ApprovalState defaults, discarding
    // values from any earlier successful fetch.
    if (result.isFailure) {
      mutableState.update { ApprovalState() }
    }
    // Each item is written in its own update, so a collector can briefly see a state in which only
    // some items are refreshed.
    result.onSuccess { config ->
      mutableState.update { current ->
        current.copy(
          item1Status = config.item1.status,
          item1Label = config.item1.label,
        )
      }
      mutableState.update { current ->
        current.copy(
          item2Status = config.item2.status,
          item2Label = config.item2.label,
        )
      }
      mutableState.update { current ->
        current.copy(
          item3Status = config.item3.status,
          item3Label = config.item3.label,
        )
      }
      mutableState.update { current ->
        current.copy(
          item4Status = config.item4.status,
          item4Label = config.item4.label,
        )
      }
    }
  }
}
