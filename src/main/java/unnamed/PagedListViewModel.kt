/*
 * Combines three paged lists and a balance value into one UI state for a screen. Each repository
 * paging flow is mapped item by item through a private mapper, then cached in the injected scope
 * so that all collectors share one upstream and keep loaded pages. The three flows are wrapped
 * once into the initial state. Later, refresh() replaces only balanceInfo through an atomic
 * update.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PagedListViewModel @Inject constructor(
    private val activityScope: CoroutineScope,
    private val repository: DiamondFlowRepository
) {

    /**
     * cachedIn comes after the map, so the shared pages are already mapped and each mapper runs
     * once per loaded item.
     */
    private val items = repository.memberPages.map { pagingData: PagingData<WithdrawRecord> ->
        pagingData.map { activityUiState ->
            ListMapper(activityUiState)
        }
    }.cachedIn(activityScope)

    private val header = repository.exchangePages.map { pagingData ->
        pagingData.map { summary ->
            SummaryMapper(summary)
        }
    }.cachedIn(activityScope)

    private val footer = repository.drawPages.map { pagingData ->
        pagingData.map { record ->
            RecordMapper(record)
        }
    }.cachedIn(activityScope)

    // The balance info keeps its default value until refresh() succeeds.
    private val _uiState = MutableStateFlow(
            ActivityUiState(
                    membersPaging = PagingFlowWrapper(items),
                    exchangePaging = PagingFlowWrapper(header),
                    drawPaging = PagingFlowWrapper(footer),
            )
    )

    /**
     * This is a read-only view. Within this class, only refresh() writes to the underlying flow.
     */
    val state = _uiState.asStateFlow()

    suspend fun refresh() {
        // On failure nothing is updated, so the previous or default balance stays in the state.
        repository.fetchBalanceInfo().onSuccess { info ->
            _uiState.update { old ->
                old.copy(balanceInfo = info as BalanceInfo)
            }
        }
    }

    private suspend fun ListMapper(item: WithdrawRecord) = AssetUtil.mapRecord(item)

    private suspend fun SummaryMapper(item: LoadStates2) = ImageSaver.mapSummary(item)

    /**
     * Rewrites regTime using the pattern below and passes every other field through unchanged.
     */
    private suspend fun RecordMapper(item: ScoutInvitedPerson): TeamMember {
        val formattedDate = DateFormatter.format(
                rawDate = item.regTime,
                pattern = "yyyy-MM-dd HH:mm:ss"
        )

        return TeamMember(
                avatarUrl = item.userAvatar,
                playerId = item.userId,
                nickname = item.userNickName,
                registrationDate = formattedDate,
                isEffective = item.isReach,
                totalRecharge = item.allRecharge,
                myReward = item.relationReward
        )
    }
}
