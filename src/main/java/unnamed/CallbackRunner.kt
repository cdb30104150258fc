/*
 * Bundles a callback, an argument and a byte selector into one zero-argument function, so many
 * unrelated UI actions can share one class. invoke casts the two stored values to the types the
 * branch for kind expects, then runs side effects and returns Unit, returns a computed value
 * (kinds 2 and 4), or throws UnsupportedOperationException. The three fields are fixed at
 * construction and no state carries between calls. A value that does not fit its kind fails at the
 * cast, before any action runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.DismissValue
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.ToggleableAppBarItem
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.work.impl.WorkDatabase
import okhttp3.Dns

/** Runs one of several bound actions on [callback] and [argument]; [kind] selects which. */
class CallbackRunner(
    private val callback: Any?,
    private val argument: Any?,
    private val kind: Byte
) : () -> Any? {

    /**
     * Lets callers pass [kind] first; a callback given here must be a Function0, whereas the
     * primary constructor accepts any value.
     */
    constructor(kind: Byte, callback: () -> Any?, argument: Any?) : this(callback, argument, kind)

    /**
     * kind.toInt() keeps the byte's sign, so a negative kind matches none of 0 to 28 and falls
     * into the final branch.
     */
    override fun invoke(): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // The action runs before focus is requested, so whatever the action changes is already
            // in place when focus moves.
            0 -> {
                val onAction = callback as () -> Any?
                val focusRequester = argument as FocusRequester
                // If the action throws, requestFocus is never reached.
                onAction.invoke()
                focusRequester.requestFocus()
                return Unit
            }

            // The keyboard is hidden before the action runs; with a null controller the hide is
            // skipped but the action still runs.
            1 -> {
                val keyboardController = argument as SoftwareKeyboardController?
                val onAction = callback as () -> Any?
                keyboardController?.hide()
                onAction.invoke()
                return Unit
            }

            // One of two kinds that return a computed value: the result of
            // PublicKeyGenerator.matches on the string and the lookup's uid, passed back to the
            // caller unchanged.
            2 -> {
                val str = callback as String
                val lookup = argument as Lookup
                val uid = lookup.uid
                return PublicKeyGenerator.matches(str, uid)
            }

            3 -> {
                val handler = callback as Function1<Any?, Any?>
                val payload = argument as Payload
                handler.invoke(payload)
                return Unit
            }

            // The index is read from the int state on each call, so every call returns the item
            // the state points to at that moment. For example, intValue 2 returns the third item's
            // value. An index outside the list throws IndexOutOfBoundsException.
            4 -> {
                val map = callback as kotlinx.collections.immutable.ImmutableList<GiftCategoryItem>
                val mutableNum = argument as MutableIntState
                val index = mutableNum.intValue
                return map[index].value
            }

            // The cast still runs before the throw, so an argument of the wrong type surfaces as a
            // cast failure rather than UnsupportedOperationException.
            5 -> {
                val selectableTextAnnotatedStringNode =
                    argument as SelectableTextAnnotatedStringNode
                throw UnsupportedOperationException("SelectableTextAnnotatedStringNode.b")
            }

            6 -> {
                val selectionManager = callback as SelectionManager
                val invalidateTypefaceCache = argument as MutableState<Int?>
                throw UnsupportedOperationException("SelectionManager_androidKt.f")
            }

            // The tooltip is dismissed before the callback runs, so the callback sees it already
            // dismissed.
            7 -> {
                val tooltipState = argument as TooltipState
                val onDismiss = callback as () -> Any?
                tooltipState.dismiss()
                onDismiss.invoke()
                return Unit
            }

            // The handler gets a fresh Tick built from 0 and the event's time, not the event
            // itself.
            8 -> {
                val handler = callback as Function1<Any?, Any?>
                val timedEvent = argument as TimedEvent
                handler.invoke(Tick(0, timedEvent.time))
                return Unit
            }

            // Only the wrapper's value reaches the handler, not the wrapper.
            9 -> {
                val handler = callback as Function1<Any?, Any?>
                val wrapper = argument as Wrapper
                handler.invoke(wrapper.value)
                return Unit
            }

            // The event object itself is forwarded unchanged.
            10 -> {
                val handler = callback as Function1<Any?, Any?>
                val mAdId = argument as Event
                handler.invoke(mAdId)
                return Unit
            }

            // The share channel is forwarded unchanged.
            11 -> {
                val handler = callback as Function1<Any?, Any?>
                val shareChannel = argument as ShareChannel
                handler.invoke(shareChannel)
                return Unit
            }

            // Here the roles are swapped: callback holds the pager state and argument holds the
            // handler. Page 0 sends ScrollBack and every other page sends ScrollForward; for
            // example, currentPage 3 sends ScrollForward.
            12 -> {
                val indicatorDrawer = callback as PagerState
                val handler = argument as Function1<Any?, Any?>
                val currPage = indicatorDrawer.currentPage
                if (currPage == 0) {
                    handler.invoke(ScrollBack)
                } else {
                    handler.invoke(ScrollForward)
                }
                return Unit
            }

            13 -> {
                val dnsCallback = callback as Dns.Callback
                throw UnsupportedOperationException("StateMachineDnsCall.a")
            }

            14 -> {
                val handler = callback as Function1<Any?, Any?>
                val workDatabase = argument as WorkDatabase
                throw UnsupportedOperationException("StatusRunnable.e")
            }

            // The ValueFunc is wrapped in a new FixedFunc before the handler receives it.
            15 -> {
                val handler = callback as Function1<Any?, Any?>
                val valueFunc = argument as ValueFunc
                val lambda = FixedFunc(valueFunc)
                handler.invoke(lambda)
                return Unit
            }

            // The handler gets a new Anchor built from the remote anchor's key with false, not the
            // remote anchor.
            16 -> {
                val handler = callback as Function1<Any?, Any?>
                val remoteAnchor = argument as RemoteAnchor
                val obj = Anchor(remoteAnchor.key, false)
                handler.invoke(obj)
                return Unit
            }

            17 -> {
                val svbValue = callback as SwipeToDismissBoxValue
                val handler = argument as Function1<Any?, Any?>
                throw UnsupportedOperationException("SwipeToDismissBoxKt.f")
            }

            18 -> {
                val dismissValue = callback as DismissValue
                val handler: Function1<Any?, Any?> = argument as Function1<Any?, Any?>
                throw UnsupportedOperationException("SwipeToDismissKt.e")
            }

            // Roles are swapped here, as in kind 12. Empty text is not forwarded, but the call
            // still returns Unit.
            19 -> {
                val systemItemUiModel = callback as SystemItemUiModel
                val handler = argument as Function1<Any?, Any?>
                val text = systemItemUiModel.text
                if (text.length > 0) {
                    handler.invoke(text)
                }
                return Unit
            }

            // Only the member's id is carried into the MemberEvent the handler receives.
            20 -> {
                val handler = callback as Function1<Any?, Any?>
                val teamMember = argument as TeamMember
                val memberEvent = MemberEvent(teamMember.id)
                handler.invoke(memberEvent)
                return Unit
            }

            21 -> {
                val textFieldSelectionManager = callback as TextFieldSelectionManager
                val state = argument as MutableState<Int>
                throw UnsupportedOperationException("TextFieldSelectionManager_androidKt.k")
            }

            // The handler receives an EntryItem built from the entry's key alone.
            22 -> {
                val handler = callback as Function1<Any?, Any?>
                val entryInfo = argument as EntryInfo
                handler.invoke(EntryItem(entryInfo.key))
                return Unit
            }

            23 -> {
                val toggleableAppBarItem = callback as ToggleableAppBarItem
                val menuState = argument as AppBarMenuState
                throw UnsupportedOperationException("ToggleableAppBarItem.c")
            }

            // A null snapshot still calls the handler, passing null instead of skipping the call.
            24 -> {
                val handler = callback as Function1<Any?, Any?>
                val snapshot2 = argument as Snapshot2?
                handler.invoke(snapshot2?.value)
                return Unit
            }

            // Only the choice's value reaches the handler.
            25 -> {
                val handler = callback as Function1<Any?, Any?>
                val choiceItem = argument as ChoiceItem
                handler.invoke(choiceItem.value)
                return Unit
            }

            26 -> {
                val transformedTextFieldState = callback as TransformedTextFieldState
                val outputTransformation = argument as OutputTransformation
                throw UnsupportedOperationException("TransformedTextFieldState.b")
            }

            27 -> {
                val transformedTextFieldState2 = callback as TransformedTextFieldState
                val codepointTransformation = argument as CodepointTransformation
                throw UnsupportedOperationException("TransformedTextFieldState.a")
            }

            // The animator's current text value must be a String; a null or other value fails at
            // the cast, and the handler is not called.
            28 -> {
                val handler = callback as Function1<Any?, Any?>
                val progressAnimator = argument as ProgressAnimator
                handler.invoke(progressAnimator.text.value as String)
                return Unit
            }

            else -> {
                // Covers kind 29 and above and every negative kind: the argument is treated as
                // UnionInfo and its value is forwarded.
                val handler = callback as Function1<Any?, Any?>
                val unionInfo = argument as UnionInfo
                handler.invoke(unionInfo.value)
                return Unit
            }
        }
    }
}
