/*
 * Backs a key-scoped shop screen: a Pager over ContentPagingSource feeds ValueWrapper pages,
 * cached in the view-model scope and wrapped once into the initial DetailUiState. On creation the
 * Load intent starts two parallel jobs, one filling detail from queryInfo and one filling info
 * from queryMembers. purchase toasts the outcome and calls onPurchased on success. Repository
 * failures in these three loads and purchases become error toasts, never state changes.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.obnolia.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = ShopViewModel.Factory::class)
class ShopViewModel(
    val key: String,
    private val repository: PageRepository,
    private val onPurchased: () -> Unit,
) : BaseViewModel2() {
    /** The fan club detail page's form (FanClubDetailRoot): its factory hands the club's key alone, no purchase callback. */
    @AssistedInject constructor(@Assisted key: String, repository: PageRepository) : this(key, repository, {})

    @AssistedFactory
    interface Factory {
        fun create(key: String): ShopViewModel
    }

    // ==========================================
    // 1. 数据定义
    // ==========================================
    val pagedItems: Flow<PagingData<ValueWrapper>> = Pager(
        config = PagingConfig(
            pageSize = 10,
        ),
        pagingSourceFactory = {
            ContentPagingSource(
                key,
                repository
            )
        }
    ).flow.map { pagingData ->
        pagingData.map {
            // Each loaded item is remapped as its page arrives; the gender code goes through
            // Gender.fromCode and createdAt is formatted into display text before reaching the UI.
            ValueWrapper(
                displayName = it.remark,
                cost = it.user.avatar,
                isVip = it.user.nickname,
                genderLabel = Gender.fromCode(it.user.gender),
                createdAt = DateFormatter.formatTime(it.createdAt),
                isOnline = it.status,
            )
        }
    }.cachedIn(viewModelScope)

    // ==========================================
    // 2. 状态管理 (UI State)
    // ==========================================
    private val _uiState = MutableStateFlow<DetailUiState>(DetailUiState(items = PagingFlowWrapper(pagedItems)))
    val uiState = _uiState.asStateFlow()

    /**
     * Placed after _uiState because Kotlin runs initializers and init blocks in source order, so
     * the loads started here find the state flow already built.
     */
    init {
        // 加载列表与详情
        handleIntent(ShopIntent.Load)
    }

    // ==========================================
    // 3. 交互 (Intent)
    // ==========================================

    suspend fun purchase(key: String, channel: String) {
        // The key argument shadows the view model's key, so the request goes to whatever key the
        // caller passes.
        val result = repository.submitRequest(key, channel)
        result.onFailure {
            ComposeErrors.describe(it).let { message ->
                val toast = ToastConfig()
                toast.text = message
                toast.style = ToastStyle(R.layout.toast_error, Gravity.CENTER)
                showToast(toast)
            }
        }
        result.onSuccess {
            val toast = ToastConfig()
            toast.text = "购买成功"
            toast.style = ToastStyle(R.layout.toast_success)
            showToast(toast)
            // Runs after the success toast; with the Hilt-built instance this does nothing, and
            // purchase itself reloads no data.
            onPurchased()
        }
    }

    suspend fun loadList(key: String) {
        val result = repository.queryInfo(key)

        result.onFailure {
            ComposeErrors.describe(it).let { message ->
                val toast = ToastConfig()
                toast.text = message
                toast.style = ToastStyle(R.layout.toast_error, Gravity.CENTER)
                showToast(toast)
            }
        }
        result.onSuccess { list ->
            val current = list.firstOrNull()?.let(FanMapper::toCombo)
            // current is the first entry and others still contains it; three entries A, B, C give
            // current A and others [A, B, C], while an empty list gives null and an empty list.
            val newDetail = ShopDetail(current = current, others = list.map(FanMapper::toCombo).toStableList())
            // Only detail is copied in, so info written by the concurrent loadDetail is kept.
            _uiState.update { it.copy(detail = newDetail) }
        }
    }

    suspend fun loadDetail(key: String) {
        val result = repository.queryMembers(key)

        result.onFailure {
            ComposeErrors.describe(it).let { message ->
                val toast = ToastConfig()
                toast.text = message
                toast.style = ToastStyle(R.layout.toast_error, Gravity.CENTER)
                showToast(toast)
            }
        }
        result.onSuccess { s ->
            _uiState.update {
                it.copy(
                    info = FanInfoState(
                        displayName = s.displayName,
                        cost = s.cost,
                        duration = s.duration,
                        members = s.members,
                        vip = s.vip,
                        location = s.location,
                        city = s.city,
                        state = s.state,
                    )
                )
            }
        }
    }

    fun handleIntent(intent: ShopIntent) {
        when (intent) {
            // 触发数据加载
            ShopIntent.Load -> {
                // Two separate launches, so list and detail load in parallel and each shows its
                // own failure toast.
                launchSafe { loadList(key) }
                launchSafe { loadDetail(key) }
            }

            // 本地更新 UI 状态
            is ShopIntent.Update -> {
                val newList = ShopDetail.merge(_uiState.value.detail, intent.card)
                _uiState.update { it.copy(detail = newList) }
            }

            ShopIntent.Clear -> {
                // Only the repository is cleared; uiState keeps its current detail and info.
                launchSafe {
                    repository.clear()
                }
            }

            ShopIntent.PayAll -> launchSafe { ValueRefreshContinuation(this@ShopViewModel) }
        }
    }
}
