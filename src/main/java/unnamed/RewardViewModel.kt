/*
 * Backs a level reward screen with one RewardUiState flow and two level flows shared from the
 * repository. The state flow changes only through mutableState.update, called by loadData,
 * loadTasks and onEvent. Construction starts loadTasks, and a RefreshEvent launches loadData to
 * fill the level models and profile fields. Claim events run claimReward, which reports the result
 * as a toast through ToastPresenter and leaves uiState unchanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class RewardViewModel @Inject constructor(
    private val repository: UserLevelRepository,
    private val rewardRepository: RewardRemoteSource
) : BaseViewModel2() {
    /**
     * This is the only writable copy of the screen state; other code reads it through uiState.
     */
    private val mutableState = MutableStateFlow(RewardUiState())
    val uiState: StateFlow<RewardUiState> = mutableState.asStateFlow()

    /**
     * Init blocks and property initializers run in declaration order, so tasks and items are still
     * unset here. loadTasks needs only rewardRepository and mutableState, which are both ready by
     * this point.
     */
    init {
        launchSafe {
            loadTasks()
        }
    }

    /**
     * Upstream collection starts with the first subscriber and stops 5000 ms after the last one
     * leaves, so a quick resubscribe reuses it. DefaultValues.empty() is served until the first
     * value arrives.
     */
    val tasks = ProfileFlowAdapter(repository.userLevels)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DefaultValues.empty())

    val items = ProgressFlowAdapter(repository.hostLevels)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DefaultValues.empty())

    suspend fun loadData() {
        // Each lookup falls back to its own default when the provider returns null, so one missing
        // value does not block the others.
        val level = repository.scopeProvider.fetch(UserLevelFetch(null))
            ?.let { LevelModelMapper.toProgressModel(it) }
            ?: ProgressModel()

        val hostLevel = repository.scopeProvider.fetch(PendingResultContinuation(null))
            ?.let { LevelModelMapper.toProgressModel(it) }
            ?: ProgressModel()

        // A null count is treated as 0, so only a positive count sets hasLevelUp: 3 gives true,
        // while 0 or null gives false.
        val hasLevelUp = (repository.scopeProvider.fetchValue(AnchorTypeSuspendLambda(null)) ?: 0) > 0
        val nickname = repository.scopeProvider.fetchValue(NicknameLoader(null)) ?: ""
        val avatarUrl = repository.scopeProvider.fetchValue(AvatarLoader(null)) ?: ""

        // All five fields go into one update, so collectors never see new levels alongside an old
        // nickname or avatar.
        mutableState.update {
            it.copy(
                userLevel = level,
                hostLevel = hostLevel,
                hasLevelUp = hasLevelUp,
                nickname = nickname,
                avatarUrl = avatarUrl
            )
        }
    }

    fun onEvent(event: RewardEvent) {
        when (event) {
            is ActionEvent -> {
                when (event) {
                    is ClaimEvent -> {
                        launchSafe { claimReward(event.id) }
                    }
                    is ToastEvent -> {
                        mutableState.update { it.copy(toast = event.message) }
                    }
                    is ProgressEvent -> {
                        mutableState.update { it.copy(isLoading = event.isLoading) }
                    }
                    is LoadingEvent2 -> {
                        mutableState.update { it.copy(message = event.message) }
                    }
                }
            }
            is ErrorEvent -> {
                when (event) {
                    DismissEvent -> ToastPresenter.dismiss()
                    ShowDialogEvent -> ToastPresenter.showDialog(DialogDestination)
                }
            }
            RefreshEvent -> {
                launchSafe { loadData() }
            }
        }
    }

    suspend fun loadTasks() {
        // Tasks are always requested for the USER role; if the fetch fails, taskList keeps its
        // previous value.
        val role = UserRole.USER.value
        rewardRepository.fetchTasks(role).onSuccess { list ->
            val tasks = list.map { lb ->
                TaskModel(
                    taskId = lb.id,
                    name = lb.title,
                    description = lb.description,
                    status = when (lb.status) {
                        // Status 0 maps to UNCLAIMED and 1 to CLAIMED; any other code, such as 2
                        // or -1, maps to NOT_MET.
                        0 -> ClaimStatus.UNCLAIMED
                        1 -> ClaimStatus.CLAIMED
                        else -> ClaimStatus.NOT_MET
                    },
                    progress = lb.count,
                    items = CartMapper.toAssetSpec(lb.rewards.map { 
                        ItemModel(
                            name = it.name,
                            remain = it.rewardNum,
                            icon = it.imgUrl
                        )
                    })
                )
            }
            mutableState.update { it.copy(taskList = CartMapper.toAssetSpec(tasks)) }
        }
    }

    /**
     * Shows a toast only and does not reload taskList, so a claimed task keeps its old status in
     * uiState until loadTasks runs again.
     */
    suspend fun claimReward(id: Int) {
        rewardRepository.claim(id).onSuccess {
            val options = ToastOptions()
            options.text = "领取等级奖励成功"
            options.layout = ToastLayout(R.layout.toast_success)
            ToastPresenter.show(options)
        }.onFailure { error ->
            val options = ToastOptions()
            options.text = error.format()
            options.layout = ToastLayout(R.layout.toast_error, 17)
            ToastPresenter.show(options)
        }
    }
}
