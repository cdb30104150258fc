package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The two confirm tasks of the devices page that LaunchedTaskLambda launches: each hides its dialog
// ([state]) and hands the device's id on to [block], as SetDefaultConfirmAction does. The trailing
// argument is the decompiled continuation slot (always null).

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun PrimaryTaskCoroutine(
    state: MutableState<Any?>,
    block: Function1<Any?, Any?>,
    action: ComposeActionCallback,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    SetDefaultConfirmAction(state as MutableState<Boolean>, { block(it) }, action).handle()
}

@Suppress("FunctionName")
fun SecondaryTaskCoroutine(
    state: MutableState<Any?>,
    block: Function1<Any?, Any?>,
    action: ComposeActionCallback,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = PrimaryTaskCoroutine(state, block, action, continuation)
