package unnamed

import androidx.compose.runtime.mutableStateOf

class UiStateHolder {
    val state = mutableStateOf(CoreAnchorInfo.EMPTY)

    val loading = mutableStateOf(LiveClosedLoading.DEFAULT)

    /**
     * Reads the current value of state, which starts as CoreAnchorInfo.EMPTY.
     */
    val anchorInfo: CoreAnchorInfo
        get() = state.value

    fun current(): CoreAnchorInfo = state.value

    /** The anchor's own live, as the anchors' rooms go live. */
    val roomState = kotlinx.coroutines.flow.MutableStateFlow(AnchorRoom())
    fun room(): AnchorRoom = roomState.value

    /** How the radio anchor's live came out once ended: its figures, or why ending failed. */
    val endLiveResult = kotlinx.coroutines.flow.MutableStateFlow<EndLiveResult?>(null)
}
