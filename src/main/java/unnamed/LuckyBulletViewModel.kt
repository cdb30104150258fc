/*
 * Keeps Compose state for the lucky-bullet feature in step with two API calls. Construction posts
 * a task that launches refreshStatus in the given scope. refreshStatus and toggleFlag handle
 * responses the same way: code 1001 reports session expiry and throws, another unsuccessful
 * response throws ApiException, and missing data throws EmptyDataException. Any failure is logged
 * under the "API" tag and remapped by mapException. The failure stays in the discarded Result, so
 * callers see no exception and the state keeps its old values.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LuckyBulletViewModel(
    val repository: UserSessionManager,
    val apiService: ApiService4,
    val scope: CoroutineScope
) {
    val hasBullets = mutableStateOf(false)
    val isEnabled = mutableStateOf(false)
    val message = mutableStateOf("")
    val counter= mutableIntStateOf(0)



    /**
     * Refreshing is not run inline in the constructor; it goes through postTask, and only that
     * task launches the coroutine.
     */
    init {
        postTask {
            scope.launch {
                refreshStatus()
            }
        }
    }

    /**
     * For example, data with count 3 and status 0 sets hasBullets to true and isEnabled to false.
     */
    suspend fun  refreshStatus(){
        runCatching {
            val response = apiService.fetchRuResource()
            // Code 1001 is checked before isSuccess, so session expiry always reaches the handler
            // rather than becoming an ApiException.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 selects ALERT, and every other value selects TOAST.
                val style = if (response.showType == 2) ErrorStyle.ALERT else ErrorStyle.TOAST
                throw ApiException(response.code, response.message, style)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(it)
            // Throwing here keeps the Result failed, so onSuccess below is skipped.
            throw mapException(it)
        }.onSuccess { data ->
            hasBullets.value = data.count > 0
            isEnabled.value = data.status > 0
        }
    }


    suspend fun toggleFlag() {
        // The value is captured before the request. On success, isEnabled becomes the negation of
        // the value at call time: false sends true and then stores true.
        val currentEnabled = isEnabled.value
        runCatching {
            val response = apiService.fetchPvResource(ToggleRequest(!currentEnabled))  // 注意：!currentEnabled 取反
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val style = if (response.showType == 2) ErrorStyle.ALERT else ErrorStyle.TOAST
                throw ApiException(response.code, response.message, style)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(it)
            throw mapException(it)
        }.onSuccess {
            isEnabled.value = !currentEnabled
        }
    }

    /**
     * Each collect wraps the caller's collector in a new ForwardingCollector and collects the
     * source through it.
     */
    class ForwardingFlow(
        val source: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(ForwardingCollector(collector))
        }
    }
}
