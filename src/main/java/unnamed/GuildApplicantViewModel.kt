/*
 * Backs the requests screen for one guild id by building three paged applicant lists, each
 * restarted from the repository's source state, and exposing them once through a StateFlow of
 * ApplicantsUiState. UI actions arrive through onAction, which either navigates or launches
 * approve or reject calls whose Result is shown as an error or success toast. Instances come from
 * the assisted Factory because id is supplied at creation time rather than by Hilt.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel(assistedFactory = GuildApplicantViewModel.Factory::class)
class GuildApplicantViewModel @AssistedInject constructor(
    @Assisted id:Int,private val repository:GuildServiceHolder,
):BaseViewModel2() {

    @AssistedFactory
    interface Factory {
        fun create(id: Int): GuildApplicantViewModel
    }

    /** The requests page's actions: a row opens the user's page, 同意 and 拒绝 review the request, back leaves. */
    fun onAction(action: ApplicantsAction) {
        // Agree and Reject launch in viewModelScope, so a pending review call is cancelled if the
        // ViewModel is cleared; the row's xkkId, not its uid, goes to the repository.
        when (action) {
            is ApplicantsAction.OpenApplicant -> ToastPresenter.navigate(UserProfileKey(action.applicant.uid))
            is ApplicantsAction.Agree -> viewModelScope.launch { approve(action.applicant.xkkId) }
            is ApplicantsAction.Reject -> viewModelScope.launch { reject(action.applicant.xkkId) }
            ApplicantsAction.Back -> ToastPresenter.back()
        }
    }

    /**
     * transformLatest cancels the running list source whenever source.state emits again, so only
     * the newest state feeds paging; cachedIn shares loaded pages across re-collection within
     * viewModelScope.
     */
    private val firstPages = PagedFlowFirst(
        repository.source.state.transformLatest(ApplicantsFlowSource(id=id, repository = repository))
    ).cachedIn(viewModelScope)

    private val secondPages = PagedFlowSecond(
        repository.source.state.transformLatest(ApplicantsRejectedFlow(id=id, repository = repository))
    ).cachedIn(viewModelScope)


    private val  thirdPages = PagedFlowThird(
        repository.source.state.transformLatest(ApplicantsFlowSourceThird(id=id, repository = repository))
    ).cachedIn(viewModelScope)

    /**
     * Must stay below the three paged properties: Kotlin initializes in declaration order, and
     * moving this up would hand null flows to the wrappers.
     */
    private val _state = MutableStateFlow(
        ApplicantsUiState(
            pendingApproved = PagingFlowWrapper(firstPages),
            approved = PagingFlowWrapper(secondPages),
            rejected = PagingFlowWrapper(thirdPages)),
    )

    val state:StateFlow<ApplicantsUiState> = _state.asStateFlow()

    suspend fun approve(id: Int) {
        // onFailure and onSuccess return the same Result, so exactly one branch shows a toast;
        // error text comes from AppUtils.errorMessage and is centred, while success toasts pass no
        // gravity.
        repository.approveApplicant(id).onFailure {
            val message = AppUtils.errorMessage(it)
            ToastPresenter.show(ToastRequest().apply {
                text = message
                // 17 = Gravity.CENTER
                style = LayoutToastStyle(R.layout.toast_error, 17)
            })
        }.onSuccess {
            ToastPresenter.show(ToastRequest().apply {
                text = "已同意"
                style = LayoutToastStyle(R.layout.toast_success)
            })
        }
    }

    suspend fun reject(id: Int) {
        repository.rejectApplicant(id).onFailure {
            val message = AppUtils.errorMessage(it)
            ToastPresenter.show(ToastRequest().apply {
                text = message
                // 17 = Gravity.CENTER
                style = LayoutToastStyle(R.layout.toast_error, 17)
            })
        }.onSuccess {
            ToastPresenter.show(ToastRequest().apply {
                text = "已拒绝"
                style = LayoutToastStyle(R.layout.toast_success)
            })
        }
    }

}
