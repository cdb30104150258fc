/*
 * Exposes three paged streams from the repository, each mapped to a UI item type and cached in the
 * injected scope, and wraps them once in a single UI state flow. The account field of that state
 * is filled only when loadDiamonds runs and the fetch succeeds; a failure shows an error toast and
 * leaves the state unchanged.
 */
package unnamed

import androidx.paging.cachedIn
import androidx.paging.map

import com.obnolia.app.R

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class DiamondFlowViewModel @Inject constructor(
    scope: CoroutineScope,
    val repository: DiamondFlowRepository
){
    /**
     * Mapping happens before cachedIn, so each page is converted once in the scope and shared by
     * every collector.
     */
    val pagedRecords = repository.recordFlow
        .map { it.map { dto -> DiamondRecordItem(dto) } }
        .cachedIn(scope)

    val pagedDetails = repository.detailFlow
        .map { it.map { dto -> DiamondDetailItem(dto) } }
        .cachedIn(scope)

    val pagedHistory = repository.historyFlow
        .map {
            // The time is turned into a year-month-day string here, so the UI item carries display
            // text rather than the raw value.
            it.map { dto ->
                DiamondHistoryItem(
                    dto.user.name,
                    dto.user.uid,
                    dto.target.name,
                    dto.target.uid,
                    dto.amount,
                    DateFormatter.format(dto.time, "yyyy-MM-dd")
                )
            }
        }
        .cachedIn(scope)

    /**
     * The three wrappers are built once at construction; later updates copy the state, so the
     * paging references never change.
     */
    val mutableUiState = MutableStateFlow(
        LiveUiState(
            receivedPaging = PagingFlowWrapper(pagedRecords),
            exchangePaging = PagingFlowWrapper(pagedDetails),
            drawPaging = PagingFlowWrapper(pagedHistory)
        )
    )
    val uiState = mutableUiState.asStateFlow()

    suspend fun loadDiamonds() {
        repository.fetchAccount()
            .fold(
                onSuccess = { info ->
                    mutableUiState.update {
                        // copy keeps the paging wrappers and replaces only the account.
                        it.copy(account = info)
                    }
                },
                onFailure = { e ->
                    val toast = Toast()
                    toast.message = e.message()
                    toast.layout = ToastLayout(R.layout.toast_error, 17)
                    ToastPresenter.show(toast)
                }
            )
    }
}
