/*
 * Holds the list page's UI state and loads its items once, when the view model is created.
 * loadItems marks the state as loading and fetches from the repository. It turns error codes,
 * non-success responses and null data into exceptions. Failures are logged, converted, shown as an
 * error toast and end the loading flag. On success the records are mapped to LazyItem rows and
 * published together with loading=false.
 */
package unnamed

import android.view.Gravity
import com.obnolia.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class ListViewModel3 @Inject constructor(
    private val repository: ApiService4
) : BaseViewModel2() {

    /** The VIP list page's state: loading, and its records (the paging state ListUiState.java is another class). */
    data class ListUiState(val loading: Boolean = false, val items: ImmutableList<LazyItem> = persistentListOf())

    private val _state = MutableStateFlow(ListUiState())
    val state: StateFlow<ListUiState> = _state.asStateFlow()

    init {
        /**
         * Property initializers and init blocks run in textual order, so _state already exists
         * when this load starts.
         */
        handleIntent(ListIntent.Load)
    }

    suspend fun loadItems() {
        val result = runCatching {
            // 设置加载状态
            _state.update { it.copy(loading = true) }

            val marker = (repository).fetchZuResource().also { al ->
                if (al.code == 1001) {
                    MessageQueue.instance.showError(al.message)
                    throw ApiErrorException(al.message)
                }
                if (!al.isSuccess()) throw ApiException(
                    code = al.code,
                    displayMessage = al.message,
                    catchType = when (al.showType) {
                        // A showType of 2 selects an ALERT, and every other value, including null,
                        // selects a TOAST.
                        2 -> ToastType.ALERT  // 强提示 (弹窗)
                        else -> ToastType.TOAST // 弱提示 (吐司)
                    }
                )
            }
            // A successful response with null data still fails the load.
            marker.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { e ->
            val logger = LogHolder.instance
            logger.tag("API")
            logger.error(e)
            // Rethrowing inside recoverCatching keeps the result a failure, so onFailure receives
            // the converted exception.
            throw e.toAppException()
        }.onFailure { e ->
            // 统一处理错误
            val toast = ToastConfig()
            toast.message = AddBuilder.copy(e)
            toast.toastLayout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            showToast(toast)
            // The failure path clears loading here, and success clears it in the copy below.
            _state.update { it.copy(loading = false) }
        }

        // getOrNull is null after a failure, so the items are then left unchanged.
        result.getOrNull()?.let { remoteData ->
            _state.update {
                // update may rerun this lambda under contention, which repeats the mapping.
                val domainData = remoteData.map { item ->
                    LazyItem(
                        id = item.id,
                        titleFruit = formatDate(item.time, "yyyy-MM-dd HH:mm"),
                        priceFruit = item.price.toString(),
                        descFruit = item.desc.toString(),
                        date = item.date.toString()
                    )
                }.toStableList()

                it.copy(
                    loading = false,
                    items = domainData
                )
            }
        }
    }

    fun handleIntent(intent: ListIntent) {
        when (intent) {
            ListIntent.Load -> executeSafely { loadItems() }
        }
    }
}
