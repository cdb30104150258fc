/*
 * Holds the address screen's state in four flows: user info, the address list with its selection,
 * the status controls, and a loading flag. Construction starts a user-info load. loadItems fills
 * the list and then passes the first entry to applySelection, which updates both the list
 * selection and the status controls. handleEvent changes only the status controls, so a guild can
 * still be set while status selection is disabled.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class AddressViewModel(val repository: AuthRepository) : BaseViewModel2() {

    val uiState = MutableStateFlow(UiState())
    val listState = MutableStateFlow(ChildLiveTypeUiState())
    val statusState = MutableStateFlow(StatusState())
    val loading = MutableStateFlow(false)

    init {
        // Runs in the background through launchSafe, so uiState keeps its defaults until the
        // repository answers.
        launchSafe(this) {
            loadUserInfo()
        }
    }

    fun startLoading() { loading.value = true }

    fun stopLoading() {
        // Stopping also dismisses any toast currently shown.
        loading.value = false
        ToastPresenter.dismiss()
    }

    fun handleEvent(event: StatusEvent) {
        when (event) {
            is ToggleEvent -> {
                statusState.update { it.copy(toggled = event.toggled) }
            }
            is SelectEvent -> {
                // Choosing a guild always resets toggled to false.
                statusState.update { it.copy(selectedGuild = event.guild, toggled = false) }
            }
            else -> Errors.noWhenBranchMatched()
        }
    }

    suspend fun loadUserInfo() {
        val result = repository.fetchHomeData()
        // A failed fetch returns quietly: agreements are not requested and uiState stays
        // unchanged.
        if (!result.isSuccess) return
        val userInfo = result.getOrThrow()
        val liveAgreement = repository.getLiveAgreement()
        val anchorAgreement = repository.getAnchorAgreement()
        uiState.value = UiState(liveAgreement, anchorAgreement, userInfo.name, userInfo.phone)
    }

    suspend fun loadItems(holder: ValueHolder2<*>) {
        val result = repository.updateProfile(Request2(holder.value))
        if (result.isSuccess) {
            val list = result.getOrThrow() as List<AddressEntry>
            val list2 = list.map { AddressItem(it.name, it.detail) }
            val children = CartMapper.toImmutableList(list2)
            // Replaces the children but keeps the old selection for now; the applySelection call
            // below overwrites it with the first entry, or with null when the list is empty.
            listState.update { ChildLiveTypeUiState(it.selectedChild, children) }
            val first: AddressEntry? = list.firstOrNull()
            applySelection(if (first != null) AddressItem(first.name, first.detail) else null)
        }
    }

    fun applySelection(item: AddressItem?) {
        var isOutdoor = false
        val detail: String? = item?.detail
        if (detail != null) {
            // The match is case-sensitive; a null item or null detail leaves isOutdoor false.
            isOutdoor = detail.contains("户外", false)
        }
        // The selection is replaced even with null, while the children are kept.
        listState.update { ChildLiveTypeUiState(item, it.children) }
        // Outdoor entries disable the status selection and clear the chosen guild
        statusState.update { current ->
            current.copy(
                enabled = !isOutdoor,
                selectedGuild = if (isOutdoor) null else current.selectedGuild
            )
        }
    }
}
