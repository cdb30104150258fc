@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

// Names that WatchingScreen uses and that no file declares: the composition locals it reads by their R8
// names, and the parts of the ConstraintLayout inlined into it. No file provides these locals, so each
// holds its default.

private val LocalChatStateA = staticCompositionLocalOf<Any?> { null }
private val LocalChatStateB = staticCompositionLocalOf<Any?> { null }
private val LocalChatStateE = staticCompositionLocalOf<Any?> { null }
private val LocalChatStateF = staticCompositionLocalOf<Any?> { null }
val ChatStateKey.a: ProvidableCompositionLocal<Any?> get() = LocalChatStateA
val ChatStateKey.b: ProvidableCompositionLocal<Any?> get() = LocalChatStateB
val ChatStateKey.e: ProvidableCompositionLocal<Any?> get() = LocalChatStateE
val ChatStateKey.f: ProvidableCompositionLocal<Any?> get() = LocalChatStateF

object LocalsHolder {
    val a = staticCompositionLocalOf<Any?> { null }
    val d = staticCompositionLocalOf<Any?> { null }
    val e = staticCompositionLocalOf<Any?> { null }
}

/** The inlined ConstraintLayout's helpers change: the same step as the input keyboard's ConstraintNodeFactory. */
internal typealias ConstraintSetLambda = ConstraintNodeFactory

/** The inlined ConstraintLayout's semantics: the measurer answers design-info queries. */
internal class MeasurerSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

/**
 * The watching screen's body in its ConstraintLayout: the layout's own bookkeeping around the content,
 * which shows the chat and shared state it is handed; a tap runs [onAction].
 */
@Composable
internal fun ConstraintLayoutContent2(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    chatState: Any?,
    onAction: () -> Unit,
    sharedState: Any?,
    onChatEvent: Any?,
    onChatAction: Any?,
    chatHandler: Any?,
    onSharedEvent: Any?,
    onSharedAction: Any?,
) {
    contentTracker.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    Text(listOfNotNull(chatState, sharedState).joinToString("\n"), Modifier.clickable(onClick = onAction))
    if (scope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
}
