package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.paging.compose.LazyPagingItems
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** A live-list page of the home pager: the rooms of the menu tab's [type], page by page. */
@HiltViewModel(assistedFactory = OthersViewModel.Factory::class)
class OthersViewModel @AssistedInject constructor(@Assisted type: Int, api: LiveApi) : ViewModel() {
    val uiState: StateFlow<PagingFlowWrapper<Any>> = MutableStateFlow(
        PagingFlowWrapper(
            Pager(PagingConfig(pageSize = 10)) {
                PageSource { page -> (api as LiveApiImpl).fetchPage(PageRequest(page, 10, type, 0)) }
            }.flow.map { data -> data.map { it as Any } }.cachedIn(viewModelScope)
        )
    )

    @AssistedFactory
    interface Factory {
        fun create(type: Int): OthersViewModel
    }
}

/** The creation callback of a live-list page's view model: it is made for [pageIndex], the tab's type. */
class PageExtrasInit(private val pageIndex: Int) : (OthersViewModel.Factory) -> OthersViewModel {
    override fun invoke(factory: OthersViewModel.Factory): OthersViewModel = factory.create(pageIndex)
}

/** The refresh container's content on a live-list page: the room grid. */
@Suppress("UNCHECKED_CAST")
fun OthersPagesLambda(items: LazyPagingItems<Any>, onAction: (MutableCreationExtras) -> Unit): @Composable (Modifier) -> Unit =
    { modifier -> HomeLiveGrid(items, onAction as (Any) -> Unit, modifier) }
