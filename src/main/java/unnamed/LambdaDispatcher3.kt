/*
 * Holds up to three captured values and an opcode, and on invoke picks a branch by opcode that
 * casts the values and runs the matching UI action: dispatching intents, toggling Compose state,
 * moving focus and the keyboard, launching coroutines with completion callbacks, building a map of
 * gift parameters, logging layout sizes or computing an eased drag offset. The constructors only
 * store slots; all casting and work happen at each invoke, so values read from State or
 * MutableState are those at call time, and repeated calls rerun the side effects. Most branches
 * return Unit; branch 3 returns a Map and branch 15 a Float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.room.BaseRoomConnectionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.CertificatePinner

// Runs one of several merged no-argument callbacks: [opcode] selects the callback,
// the three slots hold the values it captured.
public class LambdaDispatcher3 : () -> Any? {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public val opcode: Byte
    public val first: Any?
    public val second: Any?
    public val third: Any?

    public constructor(second: Any?, first: Function1<*, *>?, third: Any?, opcode: Byte) {
        this.opcode = opcode
        this.second = second
        this.first = first
        this.third = third
    }

    public constructor(second: Any?, third: Any?, first: Function1<*, *>?, opcode: Byte) {
        this.opcode = opcode
        this.second = second
        this.third = third
        this.first = first
    }

    public constructor(first: Any?, second: Any?, third: Any?, opcode: Byte) {
        this.opcode = opcode
        this.first = first
        this.second = second
        this.third = third
    }

    public constructor(first: Any?, third: Any?, second: String?, opcode: Byte) {
        this.opcode = opcode
        this.first = first
        this.third = third
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Each branch casts the slots to the types it needs, so a wrongly typed slot throws
        // ClassCastException only when invoked, not when constructed.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (opcode.toInt()) {
            // Reads the Boolean state at each call: true dispatches SelectIntent for the key,
            // false dispatches DeselectIntent.
            0 -> {
                val onIntent = first as (Any?) -> Any?
                val key = second as String
                if ((third as State<*>).value as Boolean) {
                    onIntent.invoke(SelectIntent(key))
                } else {
                    onIntent.invoke(DeselectIntent(key))
                }
                Unit
            }
            // Launches TargetLaunchBlock without waiting; onDone, wrapped in CompletionLambda, is
            // registered on the returned Job, whose completion handlers run once it ends normally,
            // by cancellation or by failure.
            1 -> {
                val scope = first as CoroutineScope
                val target = second as LaunchTarget
                val onDone = third as () -> Any?
                scope.launch(block = TargetLaunchBlock(target))
                    .invokeOnCompletion(CompletionLambda(onDone, 0))
                Unit
            }
            2 -> throw UnsupportedOperationException("BaseRoomConnectionManager.DriverWrapper.a")
            3 -> {
                val panel = first as GiftPanelState
                val sendType = second as String
                val toUid = third as String
                val gift = panel.gift
                val giftId = gift.giftId.toString()
                val giftNum = gift.giftNum.toString()
                // mapOf keeps insertion order, so iteration yields gift_id, gift_num, send_type,
                // to_uid; for example a giftId of 12 and a giftNum of 3 become the strings "12"
                // and "3".
                val pairArray = arrayOf(
                    Pair("gift_id", giftId),
                    Pair("gift_num", giftNum),
                    Pair("send_type", sendType),
                    Pair("to_uid", toUid)
                )
                mapOf(*pairArray)
            }
            4 -> {
                val scope = first as BoxWithConstraintsScope
                val user = second as UserEntry
                val state = third as State<*>
                // Dp values print with their unit, for example width=360.0.dp,height=640.0.dp.
                val size = "width=${scope.maxWidth},height=${scope.maxHeight}"
                val log = AppLog.tree
                log.tag("xxx")
                log.debug(size)
                // The tag is set again before this second debug call, and the container part uses
                // ContainerInfo's own toString.
                val info = "uid=" + user.uid + ",container=" + (state.value as ContainerInfo)
                log.tag("xxx")
                log.debug(info)
                Unit
            }
            5 -> {
                val state = second as MutableState<Boolean>
                val onSelect = first as (Any?) -> Any?
                val option = third as ChoiceItem
                // The state is cleared before onSelect runs, so the callback already sees it as
                // false.
                state.value = false
                onSelect.invoke(option.value)
                Unit
            }
            6 -> throw UnsupportedOperationException("BringIntoViewResponderNode.b")
            7 -> throw UnsupportedOperationException("CertificatePinner.a")
            8 -> throw UnsupportedOperationException("androidx.compose.foundation.text.c")
            9 -> throw UnsupportedOperationException("androidx.compose.foundation.text.i")
            10 -> {
                val context = first as Context
                val state = second as MutableState<Boolean>
                // When the state is true only a fixed toast is shown and the MutableState is left
                // unchanged; otherwise the flag is set to true.
                if ((third as State<*>).value as Boolean) {
                    ToastUtils.show(context, "\u4f7f\u7528\u4e2d\u5c01\u9762\uff0c\u4e0d\u53ef\u5220\u9664")
                } else {
                    state.value = true
                }
                Unit
            }
            11 -> throw UnsupportedOperationException("androidx.compose.material3.g")
            12 -> {
                val onValue = first as (Any?) -> Any?
                val state = second as MutableState<*>
                val state1 = third as MutableState<*>
                // A null value becomes the text null through String? concatenation; for example
                // "a" and null give "a-null".
                onValue.invoke((state.value as String?) + "-" + (state1.value as String?))
                Unit
            }
            13 -> {
                val actionState = first as ActionState
                val onReady = second as () -> Any?
                val state = third as MutableState<Any?>
                // Only a ReadyActionState runs onReady; any other action state stores
                // PendingActionState into the MutableState instead.
                if (actionState is ReadyActionState) {
                    onReady.invoke()
                } else {
                    state.value = PendingActionState
                }
                Unit
            }
            14 -> {
                val onIntent = first as (Any?) -> Any?
                val onToggle = second as (Any?) -> Any?
                val onDone = third as () -> Any?
                onIntent.invoke(ClearIntent)
                // Sent after ClearIntent and before onDone, in that fixed order.
                onToggle.invoke(ToggleIntent(false))
                onDone.invoke()
                Unit
            }
            15 -> {
                val animatable = first as Animatable<*, *>
                val scope = second as BoxWithConstraintsScope
                val density = third as Density
                // The offset is scaled against the full max width in pixels; for example 540 px
                // over 1080 px gives 0.5. A max width of 0 gives plus or minus Infinity, which the
                // clamps below turn into plus or minus 1, or 0 when the value is also 0.
                var fraction = (animatable.value as Number).toFloat() / scope.constraints.maxWidth
                // NaN, for example 0 over a max width of 0, is handled first because comparisons
                // with NaN are false, so the clamps below would let it through.
                if (fraction.isNaN()) {
                    fraction = 0.0f
                }
                if (fraction < -1.0f) {
                    fraction = -1.0f
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
                // Converts 4 dp to pixels with the given density, for example 8 px at density 2.
                val offsetPx = with(density) { 4.dp.toPx() }
                val signedOffset = Math.signum(fraction) * offsetPx
                // Eases the magnitude and restores the sign: at density 2 a fraction of -1 gives
                // -8 px because EaseOut maps 1 to 1, and a fraction of 0 gives 0.
                EaseOut.transform(Math.abs(fraction)) * signedOffset
            }
            16 -> throw UnsupportedOperationException("LookaheadCapablePlaceable.c")
            17 -> {
                val state = first as MutableState<Boolean>
                val scope = second as CoroutineScope
                val owner = third as TaskOwner
                // The flag is cleared synchronously; TaskLaunchBlock runs later in the scope and
                // is not awaited.
                state.value = false
                scope.launch(block = TaskLaunchBlock(owner))
                Unit
            }
            18 -> throw UnsupportedOperationException("androidx.compose.runtime.composer.gapbuffer.changelist.a")
            19 -> throw UnsupportedOperationException("androidx.compose.material3.adaptive.layout.c")
            20 -> throw UnsupportedOperationException("androidx.compose.material3.adaptive.layout.a")
            21 -> {
                // Same pattern as opcode 1: launches TooltipStateBlock and hands onDone, wrapped
                // in CompletionLambda, to the job's completion handler.
                val scope = first as CoroutineScope
                val state = second as TooltipState
                val onDone = third as () -> Any?
                scope.launch(block = TooltipStateBlock(state))
                    .invokeOnCompletion(CompletionLambda(onDone, 19))
                Unit
            }
            22 -> {
                val onEmpty = second as () -> Any?
                val onValue = first as (Any?) -> Any?
                val state = third as MutableState<*>
                // isBlank is true for empty or whitespace-only text, so "  " calls onEmpty; any
                // other text is passed on untrimmed.
                if ((state.value as String).isBlank()) {
                    onEmpty.invoke()
                } else {
                    onValue.invoke(state.value as String)
                }
                Unit
            }
            23 -> {
                val scope = first as CoroutineScope
                val state = second as MutableState<*>
                val model = third as ScreenModel
                scope.launch(block = StateUpdateBlock(state, model))
                Unit
            }
            24 -> {
                // The keyboard controller may be null, in which case hiding is skipped and focus
                // is still cleared before ClearFocusIntent is sent.
                val controller = second as SoftwareKeyboardController?
                val manager = third as FocusManager
                val onIntent = first as (Any?) -> Any?
                controller?.hide()
                manager.clearFocus()
                onIntent.invoke(ClearFocusIntent)
                Unit
            }
            25 -> {
                // freeFocus runs even when the controller is null, and onDone is called last.
                val controller = first as SoftwareKeyboardController?
                val requester = second as FocusRequester
                val onDone = third as () -> Any?
                controller?.hide()
                requester.freeFocus()
                onDone.invoke()
                Unit
            }
            26 -> throw UnsupportedOperationException("androidx.compose.material3.v")
            27 -> {
                // No callback slot here; SheetCompletionHandler receives the sheet state and host
                // and runs when the SheetStateBlock job ends, however it ends.
                val scope = first as CoroutineScope
                val state = second as SheetState
                val host = third as BottomSheetHost
                scope.launch(block = SheetStateBlock(state))
                    .invokeOnCompletion(SheetCompletionHandler(state, host, 0))
                Unit
            }
            28 -> {
                val onChange = first as (Any?, Any?) -> Any?
                val state = second as MutableState<*>
                val state1 = third as MutableState<*>
                // Passes the two current selection values in slot order, second then third.
                onChange.invoke(state.value as SelectionValue, state1.value as SelectionValue)
                Unit
            }
            else -> {
                // Any opcode not listed, including negative bytes and values above 28, lands here:
                // focus is freed, the keyboard is hidden if present, then DoneIntent is sent.
                val requester = second as FocusRequester
                val controller = third as SoftwareKeyboardController?
                val onIntent = first as (Any?) -> Any?
                requester.freeFocus()
                controller?.hide()
                onIntent.invoke(DoneIntent)
                Unit
            }
        }
    }
}
