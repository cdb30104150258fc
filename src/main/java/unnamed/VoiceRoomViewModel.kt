/*
 * Hilt view model that turns the repository's category flow into goods UI state and holds the
 * selected goods item and a count behind read-only StateFlows. onEvent sends navigation commands
 * to routes and selection commands to updates of the item and count.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class VoiceRoomViewModel @Inject constructor(
    val repository: CategoryRepository,
) : BaseViewModel2() {
    val cache = ConcurrentHashMap<Any?, Any>()
    
    
    /**
     * Upstream stays active for 5000 ms after the last subscriber leaves, so brief gaps don't
     * restart it; until the first value, subscribers see defaultGoodsUiState.
     */
    val connectionState: StateFlow<GoodsUiState> =
        FilteredFlow(repository.categoriesFlow, this)
            .onStart {
                // Runs on each upstream start, so a subscriber arriving after the 5000 ms stop
                // triggers a fresh sync.
                launchSafe { repository.syncCategories() }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = defaultGoodsUiState(),
            )
    
    private val itemFlow = MutableStateFlow<GoodsData?>(value = null)
    val itemState: StateFlow<GoodsData?> = itemFlow.asStateFlow()
    
    private val countFlow = MutableStateFlow<Int>(value = 0)
    val countState: StateFlow<Int> = countFlow.asStateFlow()
    
    fun onEvent(event: GoodsUiCommand) {
        when (event) {
            is GoodsNavigationCommand -> {
                when (event) {
                    is OpenBuyGoodsDialog -> navigateTo(BuyGoodsDialogKey(event.goods))
                    OpenWallet -> navigateTo(WalletRoute)
                    is OpenNobilityHome -> navigateTo(NobilityHomeRoute(event.tab))
                }
            }
            
            is GoodsSelectionCommand -> {
                when (event) {
                    ResetCount -> countFlow.update { 0 }
                    is SelectGoods -> {
                        val selectedItem = event.item
                        itemFlow.update { selectedItem }
                        // Only type 1 items copy their count: a type 1 item with count 3 makes
                        // countState 3, while another type or null keeps the previous count.
                        if (selectedItem != null && selectedItem.type == 1) {
                            countFlow.update { selectedItem.count }
                        }
                    }
                }
            }
        }
    }
}
