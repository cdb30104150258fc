/*
 * Holds three captured values and a kind byte, and invoke runs the body that the kind selects.
 * Kinds 0 and 3 are composable bodies: they take the Composer and the changed flags as their two
 * arguments, and either run their content between optional trace markers or skip the whole group.
 * Kind 2 takes a lifecycle event as its second argument and, on resume only, scrolls a list back
 * to the top. The secondary constructor builds kind 3 and puts its callbacks in the slots that
 * branch reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeViewContext
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * The two callbacks are swapped on the way in, so arg2 holds the one-argument callback and
     * arg3 the no-argument one, which is how the else branch casts them.
     */
    constructor(arg1: RunCatchingReceiver, arg2: () -> Unit, arg3: (Any?) -> Unit) : this(arg1, arg3, arg2, 3)

    override fun invoke(arg1Value: Any?, arg2Value: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> {
                val label = arg1 as String
                val leadingIcon: @Composable RowScope.() -> Unit = arg2.uncheckedCast()
                val onClick = arg3 as () -> Unit
                val value = arg1Value as Composer
                val changed = arg2Value as Int
                // When the low two bits of changed are 2, the caller reports no change, so the
                // first argument is false and shouldExecute may let the group be skipped, which
                // leads to skipToGroupEnd.
                if (value.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace markers are written only while a trace is running, and each start must
                    // be matched by the end call further down.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1301852151,
                            changed,
                            -1,
                            "core.design.container.AppScaffold.<anonymous> (AppScaffold.kt:135)"
                        )
                    }
                    (@Composable {
                        // The bar is drawn with a transparent container, arg2 supplies its actions
                        // and arg3 its back handler; the wrapper lambda is called with changed
                        // flags of 0.
                        AppTopBar(
                            title = label,
                            containerColor = Color.Transparent,
                            actions = leadingIcon,
                            onBack = onClick,
                        )
                    } as (Composer, Int) -> Unit)(value, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping moves the composer past this group's slots, so the composer stays
                    // in step with the slots it has already stored.
                    value.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val value = arg1Value as Composer
                throw UnsupportedOperationException("ComposeViewContext.a")
            }

            2 -> {
                val event = arg2Value as Lifecycle.Event
                // Every other lifecycle event is ignored, so the list scrolls only when the owner
                // resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val coroutineScope = arg1 as CoroutineScope
                    val delayCalculatorState = arg2 as LazyListState
                    val cancelJobState = arg3 as MutableState<Boolean>
                    val job = coroutineScope.launch {
                        delayCalculatorState.scrollToItem(0)
                    }
                    // The flag is cleared when the job ends for any reason, including
                    // cancellation, so a cancelled scroll does not leave it set to true.
                    job.invokeOnCompletion { cancelJobState.value = false }
                }
                return Unit
            }

            else -> {
                val selectedIndexState = arg1 as RunCatchingReceiver
                val onSelected = arg3 as () -> Unit
                val onAdd = arg2 as (Any?) -> Unit
                val value = arg1Value as Composer
                val changed = arg2Value as Int
                if (value.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -460894092,
                            changed,
                            -1,
                            "live.extension.vip.manager.ViewerPayRoomManager.PayDialog.<anonymous> (ViewerPayRoomManager.kt:265)"
                        )
                    }
                    // The state and the options are read once per composition, and both are passed
                    // to the dialog below.
                    val state = selectedIndexState.currentState()
                    val pageList = selectedIndexState.payOptions()
                    // Callbacks are cached in the slot table and rebuilt only when what they capture changes.
                    val dismissChanged = value.changed(selectedIndexState)
                    // The composer hands out remembered slots by position, so these three
                    // read-and-update pairs have to stay in this order on every composition.
                    var onDismiss = value.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = { selectedIndexState.dismissDialog() }
                        value.updateRememberedValue(onDismiss)
                    }
                    val modifier = Modifier.fillMaxWidth()
                    val selectChanged = value.changed(selectedIndexState)
                    var onOptionSelected = value.rememberedValue()
                    if (selectChanged || onOptionSelected === Composer.Empty) {
                        onOptionSelected = { option: Any? -> selectedIndexState.selectOption(option) }
                        value.updateRememberedValue(onOptionSelected)
                    }
                    // Using or rather than the short-circuit || makes both changed() calls run
                    // every time, so each one still takes its own slot.
                    val confirmChanged = value.changed(onAdd) or value.changed(selectedIndexState)
                    var onConfirm = value.rememberedValue()
                    if (confirmChanged || onConfirm === Composer.Empty) {
                        // The options are read again when the user confirms, instead of using the
                        // pageList captured during composition.
                        onConfirm = { onAdd(selectedIndexState.payOptions()) }
                        value.updateRememberedValue(onConfirm)
                    }
                    // By position: the chosen pass, the passes, the free count (read through
                    // dismissDialog), the modifier, the choice, the close callback (onSelected) and
                    // the confirm callback.
                    (@Composable {
                        PayRoomDialogScreen(
                            state.payInfo,
                            pageList,
                            onDismiss as () -> Int,
                            modifier,
                            onOptionSelected as (ValidityPeriodUnit) -> Unit,
                            onSelected,
                            onConfirm as () -> Unit,
                        )
                    } as (Composer, Int) -> Unit)(value, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    value.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

/**
 * A cast that Kotlin leaves unchecked: a composable lambda (ComposableLambdaImpl) is every FunctionN at once, and
 * Kotlin's checked cast to a three-argument function type refuses it by the arity it reports first (2).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
