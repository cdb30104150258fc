package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.AndroidDialog_androidKt

class ComposableDialogContent(
    private val state: State<Any>,
    private val kind: Byte,
) : @Composable (() -> Unit) {
    // kind selects which dialog content is rendered from the state's value.
    @Composable
    override fun invoke() {
        // Kinds 1 to 3 all render AnchorRocketDialog, and any kind outside 0 to 4 renders
        // RecordPage. Each cast throws if the state's value is not the type that kind expects.
        return when (kind) {
            0.toByte() -> AndroidDialog_androidKt.a(state, currentComposer, 0)
            1.toByte() -> AnchorRocketDialog(state.value as el8, null)
            2.toByte() -> AnchorRocketDialog(state.value as el8, null)
            3.toByte() -> AnchorRocketDialog(state.value as el8, null)
            4.toByte() ->
                DrawMonsterPrizeDialog(
                    (state.value as p33).c,
                    Modifier.fillMaxSize(),
                )
            else -> RewardRecordComposables.RecordPage(
                (state.value as f76).b,
                Modifier.fillMaxSize(),
            )
        }
    }
}
