/*
 * Drives an admin-management screen for one guild. Three paged lists (admins, blacklist, ban list)
 * are rebuilt from the repository whenever its userDbFlow emits, and they are bundled into one
 * observable CartState. User actions arrive as CartAction2 intents through sendEvent, which runs
 * handleIntent in a coroutine. Loading admins syncs data and, on success, hands the rows to
 * LoadAdminsBlock on the main thread. Ban requests likewise run CartUpdateContinuation on success,
 * and a failure in either shows an error toast.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obnolia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class AdminListViewModel(
    val guildId: String,
    val repository: AccountService
) : BaseViewModel2() {
    /**
     * Admin list, converted from ManagementEntity pages to PaginationBlock pages by FlowOnIoFirst.
     */
    val pagingA: Flow<PagingData<PaginationBlock>>

    /**
     * Blacklist pages keep the ManagementEntity type, but FlowOnIoSecond still routes each page
     * through its own collector.
     */
    val pagingB: Flow<PagingData<ManagementEntity>>

    /**
     * Ban list pages, converted to PaginationBlock by PlainFlowWrapper.
     */
    val pagingC: Flow<PagingData<PaginationBlock>>

    /**
     * This block must stay above _uiState: properties and init blocks run in source order, and the
     * initializer of _uiState reads pagingA, pagingB and pagingC.
     */
    init {
        val sessionKey = repository.dispatcher

        // Each list restarts its pager whenever the source flow emits.
        val adminSource = sessionKey.userDbFlow.transformLatest {
            emitAll(pagingHelper.adminPaging(guildId, repository))
        }
        // flowOn(IO) moves the upstream pager and the wrapper's per-page collector off the
        // collecting thread. cachedIn keeps the latest pages in viewModelScope, so new collectors
        // reuse them instead of reloading.
        pagingA = FlowOnIoFirst(adminSource).flowOn(Dispatchers.IO).cachedIn(viewModelScope)

        val blackListSource = sessionKey.userDbFlow.transformLatest {
            emitAll(pagingHelper.blackListPaging(guildId, repository))
        }
        pagingB = FlowOnIoSecond(blackListSource).flowOn(Dispatchers.IO).cachedIn(viewModelScope)

        val banListSource = sessionKey.userDbFlow.transformLatest {
            emitAll(pagingHelper.banListPaging(guildId, repository))
        }
        // There is no flowOn here, so this list's upstream runs in the collector's context.
        pagingC = PlainFlowWrapper(banListSource).cachedIn(viewModelScope)
    }

    val _uiState = MutableStateFlow(
        CartState(
            isLoading = initialLoadState(),
            adminPagingFlow = PagingFlowWrapper(pagingA),
            blackListPagingFlow = PagingFlowWrapper(pagingB),
            banListPagingFlow = PagingFlowWrapper(pagingC)
        )
    )
    val uiState = _uiState.asStateFlow()


    /**
     * This block sits after _uiState, so the load it triggers finds the state flow already built.
     */
    init {
        sendEvent(LoadAdminsIntent)
    }


    suspend fun loadAdmins() {
        val result = repository.syncData()
        // A failed sync shows an error toast and only clears the loading flag.
        if (result.isFailure) {
            _uiState.update { it.copy(isLoading = false) }
            val toast = ToastBuilder()
            toast.message = "加载管理员失败"
            toast.layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            ToastPresenter.show(toast)
        }
        if (result.isSuccess) {
            val list = result.getOrNull() as List<GuildRosterRow>
            // LoadAdminsBlock runs on Main, so whatever it changes happens on the main thread.
            withContext(Dispatchers.Main) {
                LoadAdminsBlock(list, this@AdminListViewModel).invoke()
            }
        }
    }

    suspend fun handleIntent(event: CartAction2) {
        // Loading is handled before the when, so the when below only sees the other intents.
        if (event is LoadAdminsIntent) {
            loadAdmins()
            return
        }

        // AddAdminIntent, RemoveBlackList and TransferOwnerIntent ignore the repository result, so
        // a failure in them shows no toast.
        when (event) {
            is AddAdminIntent -> repository.login(guildId, event.uid)
            is RemoveBlackList -> repository.register(guildId, event.uid)
            is TransferOwnerIntent -> repository.changePassword(guildId, event.uid)
            is BanAdminIntent -> {
                val result = repository.setAdministrator(event.uid)
                if (result.isFailure) {
                    val toast = ToastBuilder()
                    toast.message = "移除管理员失败"
                    toast.layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                    ToastPresenter.show(toast)
                }
                if (result.isSuccess) {
                    val response = result.getOrNull() as ApiNothing
                    withContext(Dispatchers.Main) {
                        CartUpdateContinuation(this@AdminListViewModel, event).invoke()
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }


    }

    /**
     * Returns at once, because the intent is handled in a coroutine started by launchSafe, so
     * callers cannot await the outcome.
     */
    fun sendEvent(event: CartAction2) {
        launchSafe {
            handleIntent(event)
        }
    }
}
