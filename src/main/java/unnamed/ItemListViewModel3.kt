package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The view model of LiveHomeScreen: loads the pager's tabs and remembers the page last shown. */
@HiltViewModel
class ItemListViewModel3 @Inject constructor(private val repository: TopMenuRepository) : ViewModel() {
    @JvmField val mutableState = MutableStateFlow(ListUiState2())
    val state: StateFlow<ListUiState2> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.fetchTopMenu().onSuccess { items -> mutableState.update { it.copy(tabs = HomeTabs(items)) } }
        }
    }

    /** The pager is heading for [page]; it opens there again when the screen comes back. */
    fun onClickItem(page: Int) {
        mutableState.update { it.copy(initialPage = page) }
    }
}
