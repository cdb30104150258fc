package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class ComposableDialogContent(
    private val state: State<*>,
    private val kind: Byte,
) : @Composable (() -> Unit) {
    // kind selects which dialog content is rendered from the state's value.
    @Composable
    override fun invoke() {
        // Kinds 1 to 3 all render AnchorRocketDialog, and any kind outside 0 to 4 renders
        // RecordPage. Each cast throws if the state's value is not the type that kind expects.
        return when (kind) {
            // The body is compose-ui's own (AndroidDialog_androidKt.a); no built code reaches it.
            0.toByte() -> throw UnsupportedOperationException("AndroidDialog_androidKt.a")
            1.toByte() -> AnchorRocketDialog(state.value as RocketCardInfo)
            2.toByte() -> AnchorRocketDialog(state.value as RocketCardInfo)
            3.toByte() -> AnchorRocketDialog(state.value as RocketCardInfo)
            // The dialog takes its state from its own view model (DrawPrizeViewModel).
            4.toByte() -> DrawMonsterPrizeDialog(Modifier.fillMaxSize())
            else -> RecordPage(
                state.value as PagingFlowWrapper<Any>,
                Modifier.fillMaxSize(),
            )
        }
    }
}
