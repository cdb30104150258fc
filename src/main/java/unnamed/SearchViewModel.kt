/*
 * Backs a screen keyed by categoryId. On creation it loads an income board and guild info
 * concurrently into a SearchUiState flow. It also keeps a second flow pairing the text field state
 * with a paged result flow, which is rebuilt on every query change. onEvent routes UI events
 * either to ToastPresenter, for routes and messages, or to a search update. Event types that are
 * not handled fall through to Errors.unreachable.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    private val categoryId: Int,
    private val repository: ApiRepository3,
    private val detailRepository: UserSessionManager
) : BaseViewModel2(
) {

    private val mutableState = MutableStateFlow(SearchUiState(categoryId))
    val state = mutableState.asStateFlow()

    init {
        launchSafe {
            // coroutineScope returns only after both loads finish. Under structured concurrency,
            // an exception in one child cancels the other.
            coroutineScope {
                launch { loadProfile() }
                launch { loadCounts() }
            }
        }
    }

    val pager = TextFieldState3()
    /**
     * searchJob must be declared before mutableQuery. Its initializer calls searchPagingData,
     * which assigns searchJob. If the order were reversed, a later null initializer would
     * overwrite that first job, and the next search could never cancel it.
     */
    private var searchJob: Job? = null
    private val mutableQuery = MutableStateFlow(
        QueryState(
            pager,
            searchPagingData("")
        )
    )
    val query = mutableQuery.asStateFlow()

    fun searchPagingData(
        query: String,
    ): Flow<PagingData<SearchItem>> {
        // transformLatest cancels the work for the previous queryFlow value when a new one
        // arrives; cachedIn shares the paging data within a child scope of viewModelScope,
        // which the next search cancels.
        searchJob?.cancel()
        // The job is a child of viewModelScope's Job, so clearing the view model cancels it as
        // well. Cancelling it on the next search stops only this result flow's shared cache.
        val job = Job(viewModelScope.coroutineContext[Job])
        searchJob = job
        // Each new queryFlow value restarts requestPaging with the same captured query string and
        // drops the previous paging stream.
        return repository.source.queryFlow.transformLatest {
            emitAll(repository.requestPaging(it, query))
        }.cachedIn(viewModelScope + job)
    }

    /**
     * A failed result is ignored and leaves the state unchanged. Only the four income figures are
     * copied into the board.
     */
    suspend fun loadProfile() {
        val res = repository.requestList()
        if (res.isSuccess) {
            val state = res.getOrThrow().let {
                UiIncomeBoard(
                    it.todayIncome, it.monthIncome, it.lastMonthIncome, it.totalIncome
                )
            }
            mutableState.update {
                it.copy(
                    counts = state
                )
            }
        }
    }


    suspend fun loadCounts() {
        // Works like loadProfile, but fetches by categoryId and fills the guild section. A failure
        // leaves the previous guild value in place.
        val res = repository.requestById(categoryId)
        if (res.isSuccess) {
            val state = res.getOrThrow().let {
                UiGuildInfo(it.logo, it.name, it.userId, it.agentLiveCount, it.notice)
            }
           mutableState.update {
               it.copy(
                   guild = state
               )
           }
        }
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is FuncContainer -> {
                when (event) {
                    // NoneFunc closes whatever ToastPresenter is currently showing.
                    NoneFunc -> {
                        ToastPresenter.hide()
                    }

                    is FuncWrapper -> {
                        // Routes depend on the enum's declaration order, so reordering its
                        // constants changes which screen opens. Ordinals 4 and 5 both open the
                        // configured support URL, and any ordinal above 6 reaches
                        // Errors.unreachable.
                        when (event.func.ordinal) {
                            0 -> {
                                ToastPresenter.show(
                                    GuildRechargeRoute(categoryId)
                                )
                            }

                            1 -> {
                                ToastPresenter.show(
                                    GuildWithdrawRoute(categoryId)
                                )
                            }

                            2 -> {
                                ToastPresenter.show(
                                    GuildPartnerRoute(categoryId)
                                )
                            }

                            3 -> {
                                ToastPresenter.show(
                                    GuildInviteRoute(categoryId)
                                )
                            }

                            4 -> {
                                ToastPresenter.show(
                                    UiMessage(
                                        detailRepository.config.support.url, false,
                                    )
                                )
                            }

                            5 -> {
                                ToastPresenter.show(
                                    UiMessage(
                                        detailRepository.config.support.url, false,
                                    )
                                )
                            }

                            6 -> {
                                ToastPresenter.show(
                                    GuildBlacklistRoute(categoryId)
                                )
                            }

                            else -> {
                                Errors.unreachable()
                            }
                        }
                    }

                    is UserIdInfo -> {
                        ToastPresenter.show(
                            UserProfileRoute(event.id)
                        )
                    }

                    else -> {
                        Errors.unreachable()
                    }
                }
            }

            is LinkedMarkerInterface -> {
                when (event) {
                    is QueryChanged -> {
                        val rawQuery = event.query
                        // The field text is set before the new flow is built. The flow captures
                        // the query string and not the field, so both must change together.
                        pager.setTextLimited(rawQuery)
                        // Building the new flow cancels the previous search job before the
                        // replacement is published into query state.
                        val results = searchPagingData(rawQuery)
                        mutableQuery.update {
                            it.copy(
                                results = results
                            )
                        }
                    }

                    // Behaves the same as a QueryChanged with an empty string: the field is
                    // cleared and the results are rebuilt for "".
                    ClearQuery -> {
                        pager.setTextLimited("")
                        val results = searchPagingData("")
                        mutableQuery.update {
                            it.copy(
                                results = results
                            )
                        }
                    }

                    // KeepQuery deliberately leaves both the text and the results untouched.
                    KeepQuery -> {}

                    else -> {
                        Errors.unreachable()
                    }
                }
            }

            else -> {
                Errors.unreachable()
            }
        }
    }

}
