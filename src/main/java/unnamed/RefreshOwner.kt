/*
 * Holds a screen's text, title and enabled state, and refreshes the text from a live-title
 * endpoint. onEvent either launches refresh in the owned scope or writes the text or enabled state
 * directly. refresh maps every failure to the fallback text and on success picks one title at
 * random. stateFlow exposes the repository's observed stream, passed through TransformedFlow, as a
 * StateFlow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class RefreshOwner(
    val params: RoomParams,
    val scope: CoroutineScope,
) {
    // UI State
    val textState: TextFieldState3 = TextFieldState3("\u8ba9\u5feb\u4e50\u6210\u4e3a\u4e00\u79cd\u4e60\u60ef")
    val titleState: MutableState<String> = mutableStateOf("\u672a\u77e5")
    val enabledState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Upstream collection runs only while subscribers exist. Until the first emission arrives,
     * value reads as an empty string.
     */
    val stateFlow: StateFlow<Any?> = TransformedFlow(params.repository
        .observe(PredicateActionFunction(14.toByte())))
        .stateIn(scope, SharingStarted.WhileSubscribed(), "")

    // Text display helper
    fun displayText(): String {
        val currentText = textState.text.value
        return if (currentText.isEmpty()) textState.hint.value else currentText
    }

    // Refresh logic
    suspend fun refresh() {
        val result = runCatching {
            val response = (params.apiClient.service as ChannelService).fetchLiveTitles(
                LiveTitlesRequest(1),
            )
            // Code 1001 is shown through ErrorReporter before failing. Other non-success responses
            // fail with ALERT only when type is 2, and with TOAST otherwise.
            if (response.code == 1001) {
                ErrorReporter.getInstance().showError(response.message)
                throw ApiErrorException(response.message)
            } else if (!response.isSuccess()) {
                val toastType = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, toastType)
            } else {
                response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
            }
        }

        // Log the failure and rethrow it as the app's exception type
        val recovered = result.recoverCatching { throwable ->
            LoggerHolder.setTag("API")
            LoggerHolder.errorCause(throwable)
            throw throwable.toAppException()
        }

        // onFailure block
        recovered.onFailure {
            // Any failure resets the text to the same string the field starts with.
            textState.setTextLimited("\u8ba9\u5feb\u4e50\u6210\u4e3a\u4e00\u79cd\u4e60\u60ef")
        }

        // onSuccess block
        recovered.onSuccess { liveTitles ->
            val randomTitle: LiveTitle? = if (liveTitles.isEmpty()) {
                null
            } else {
                val random = kotlin.random.Random.Default
                // until is exclusive, so with three titles the index is 0, 1 or 2.
                val randomIndex = random.nextInt(until = liveTitles.size)
                liveTitles.elementAt(randomIndex)
            }
            textState.setTextLimited(randomTitle?.title
                ?: "\u8ba9\u5feb\u4e50\u6210\u4e3a\u4e00\u79cd\u4e60\u60ef"
            )
        }
    }

    // Event handling
    fun onEvent(event: UiEvent) {
        when (event) {
            // This returns before the fetch ends. Each event starts its own coroutine, so
            // overlapping refreshes can finish in any order, and the last one to finish sets the
            // text.
            RefreshEvent -> scope.launch { refresh() }
            is ShowTextEvent -> textState.setTextLimited(event.text)
            is SetBusyEvent -> enabledState.value = event.busy
        }
    }

    /**
     * Each collect call starts a fresh collection of the source, with the caller's collector
     * wrapped in a new FilterCollector.
     */
    class TransformedFlow(
        val collectable: Flow<Any?>,
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            this.collectable.collect(FilterCollector(collector))
        }
    }
}
