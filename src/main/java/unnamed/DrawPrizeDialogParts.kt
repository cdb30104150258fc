package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Names that the live room's files (DrawPrizeDialogKt.kt) use and no file declares.

/**
 * The monster game's prize dialog (DrawMonsterPrizeDialog): the page shown ([pageIndex]: 0 the claim page, 1 the
 * join records), the claim page's draw ([draw]) and the join log's pages ([records]).
 */
data class DrawPrizeUiState(
    val pageIndex: Int = 0,
    val draw: DrawPrizeState = DrawPrizeState.Idle(persistentListOf()),
    val records: PagingFlowWrapper<Any>,
)

/** The prize dialog's view model, over the give2 activity's calls (ActivityRewardRepository2). */
@HiltViewModel
class DrawPrizeViewModel @Inject constructor(
    private val repository: ActivityRewardRepository2,
) : ViewModel() {
    val state = MutableStateFlow(DrawPrizeUiState(records = PagingFlowWrapper(repository.rewardPager.flow.cachedIn(viewModelScope))))

    fun onPageSelected(index: Int) = state.update { it.copy(pageIndex = index) }

    /** 领取: claims the draw's reward (loading while it runs); [onClaimed] follows a claim that succeeded. */
    fun claim(onClaimed: () -> Unit) {
        viewModelScope.launch {
            val draw = state.value.draw
            state.update { it.copy(draw = DrawPrizeState.Loading) }
            val result = repository.claimDrawReward()
            state.update { it.copy(draw = draw) }
            result
                .onSuccess { onClaimed() }
                .onFailure { e -> e.message?.takeIf { it.isNotEmpty() }?.let { AlertManager.getInstance().showAlert(it) } }
        }
    }
}

/** The dialog's first page: the draw's rewards and 领取; a claim that succeeds selects the records page. */
@Composable
fun ClaimPrizePage(state: DrawPrizeUiState, onPageSelected: (Int) -> Unit) {
    val viewModel = hiltViewModel<DrawPrizeViewModel>()
    DrawPrizePageContent(state.draw, Modifier.fillMaxSize()) { action ->
        when (action) {
            DrawPrizeAction.Claim -> viewModel.claim { onPageSelected(1) }
        }
    }
}

/** The dialog's second page: the join log (give2_join_log), paged. */
@Composable
fun PrizeRecordPage(state: DrawPrizeUiState) = RecordPage(state.records, Modifier.fillMaxSize())
