/*
 * Holds income state with three paged lists (withdrawals, exchange records, team members) plus
 * account data. Each repository source is mapped item by item through a mapper object and cached
 * in the injected scope, the three flows are bundled into one ScoutUiState, and applyLoadResult
 * later fills in its account field.
 */
package unnamed

import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class WithdrawIncomeViewModel @Inject constructor(
    viewModelScope: CoroutineScope,
    private val repository: DiamondFlowRepository
) {
    /**
     * cachedIn keeps loaded pages in the given scope, so the wrapper and any re-collection share
     * them instead of reloading from the repository.
     */
    val drawbacks =
        repository.drawbackSource.map { pagingData -> pagingData.map { DrawbackMapper(it) } }.cachedIn(viewModelScope)

    val exchangeRecords =
        repository.exchangeSource.map { pagingData -> pagingData.map { ExchangeRecordMapper(it) } }.cachedIn(viewModelScope)

    val teamMembers =
        repository.teamSource.map { pagingData -> pagingData.map { TeamMemberMapper(it) } }.cachedIn(viewModelScope)

    val uiState = MutableStateFlow(
        ScoutUiState(
            drawPaging = PagingFlowWrapper(drawbacks),
            exchangePaging = PagingFlowWrapper(exchangeRecords),
            teamPaging = PagingFlowWrapper(teamMembers)
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    object DrawbackMapper {
        suspend operator fun invoke(item: WithdrawRecord): UiDrawback = item.toUi()
    }

    object TeamMemberMapper {
        /**
         * Builds the team row from the invited person's fields; only regTime is transformed,
         * formatted with the given pattern.
         */
        suspend operator fun invoke(resp: ScoutInvitedPerson): UiTeamMember = UiTeamMember(
            avatar = resp.userAvatar,
            userId = resp.userId,
            userName = resp.userNickName,
            registerTime = FormatRegTime.format(resp.regTime,"yyyy-MM-dd HH:mm:ss"),
            rechargeAmount = resp.isReach,
            recharge = resp.allRecharge,
            reward = resp.relationReward,
        )
    }

    object ExchangeRecordMapper : suspend (ExchangeRecordItem) -> UiExchangeRecord {
        override suspend operator fun invoke(item: ExchangeRecordItem): UiExchangeRecord = item.toUi()
    }

    /**
     * Only a successful fetch touches the state, replacing just the account field; on failure the
     * previous state stays as it is.
     */
    suspend fun applyLoadResult() {
        val result = repository.fetchIncome()
        result.onSuccess {
            uiState.update { old -> old.copy(account = it) }
        }
    }
}
