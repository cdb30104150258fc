/*
 * Holds many no-argument callbacks in one class. The byte tag picks a body, and the two captured
 * values are cast to the types that body expects, so a tag paired with the wrong values fails with
 * ClassCastException. A body may forward an event to a captured callback, or build and return an
 * object such as a loading source, flow, modifier or size spec. Others update a MutableState or
 * the navigation back stack, or throw UnsupportedOperationException. Tags above 28, and negative
 * ones, fall to the final branch, which calls CoreUtils.withConstraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack

/**
 * Several argument-less lambdas merged into one class; [tag] selects which body runs
 * on the two captured values [first] and [second].
 */
class TaggedInvoker2(
        val first: Any?,
        val second: Any?,
        val tag: Byte,
) : () -> Any? {
    /**
     * The return value depends on the tag: Unit for callback-style bodies, the built object
     * otherwise, and whatever CoreUtils.withConstraints returns for unmatched tags.
     */
    override fun invoke(): Any? =
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            when (tag.toInt()) {

                // Returns what PlayResultHandler.handle gives back for the Context and the
                // handler.
                0 ->
                        PlayResultHandler.handle(first as Context, second as PlayResultHandler)
                // Emits a UserCard for the id of the room's current user through the captured
                // callback. The id is read at call time, not when the invoker was built.
                1 -> {
                    (first as (Any?) -> Unit).invoke(
                            UserCard(
                                    (second as LiveRoomManager).liveUser.currentUser().id,
                            ),
                    )
                    Unit
                }
                // Builds a PageLoadingSource from the switch function and a continuation wrapper
                // around the requester, whose completion is null, and returns it.
                2 -> {
                    val function2 = first as SwitchFunction2
                    val requester = second as RemoteRequester
                    PageLoadingSource(function2, SuspendInvokeContinuation(requester, null))
                }
                3 ->
                        throw UnsupportedOperationException("AnchoredDraggableState.e")
                4 ->
                        throw UnsupportedOperationException("AnchoredDraggableState.d")
                5 ->
                        throw UnsupportedOperationException("AndroidComposeView.p")
                6 ->
                        throw UnsupportedOperationException("AndroidComposeView.d")
                7 ->
                        throw UnsupportedOperationException("AndroidComposeView.s")
                // Both casts run before the throw, so wrong argument types surface as
                // ClassCastException rather than as the UnsupportedOperationException.
                8 -> {
                    val scrollObservationScope = first as ScrollObservationScope
                    val viewToProperties = second as AndroidComposeViewAccessibilityDelegateCompat
                    throw UnsupportedOperationException("AndroidComposeViewAccessibilityDelegateCompat.d")
                }
                9 ->
                        throw UnsupportedOperationException("AndroidTextContextMenuToolbarProvider.a")
                10 ->
                        throw UnsupportedOperationException("AnimView.c")
                // coil-gif's AnimatedImageDecoder decode lambda; coil-gif is no dependency of the build.
                11 ->
                        throw UnsupportedOperationException("AnimatedImageDecoder.decode")
                12 ->
                        throw UnsupportedOperationException("AnimatedShapeKt.a")
                // Sends an IndexChangedEvent carrying the item's index to the captured callback.
                13 -> {
                    (first as (Any?) -> Unit).invoke(
                            IndexChangedEvent((second as IndexedItem).index),
                    )
                    Unit
                }
                // With one entry left, the stack is not emptied; instead BackStackEvent(true) is
                // reported through the callback.
                14 -> {
                    val navBackStack = first as NavBackStack<*>
                    val backStackEvent = second as (Any?) -> Unit
                    if (navBackStack.size == 1) {
                        backStackEvent.invoke(BackStackEvent(true))
                    } else {
                        // With two or more entries, the entries matching the predicate are removed
                        // in place from the back stack.
                        navBackStack.removeIf(
                                BackStackPredicate(SwitchLambda3(20), 0),
                        )
                    }
                    Unit
                }
                // Forwards the holder's key to the callback.
                15 -> {
                    (first as (Any?) -> Unit).invoke((second as KeyHolder).key)
                    Unit
                }
                16 -> {
                    // Builds an LRLFlow from the bullet environment and the view model's
                    // viewModelScope, which is cancelled when that ViewModel is cleared.
                    LRLFlow(
                            first as BulletEnvironment,
                            (second as LiveRoomViewModel).viewModelScope,
                    )
                }
                17 -> {
                    val approvalStatus = first as ApprovalStatus
                    val brush = second as Brush
                    // Used as an expression, this when must cover every ApprovalStatus; IDLE and
                    // REJECTED give the same plain brush circle.
                    when (approvalStatus) {
                        ApprovalStatus.IDLE -> {
                            Modifier.background(
                                    brush = brush,
                                    shape = CircleShape,
                            )
                        }

                        // The second background draws over the brush, so WAITING gets a black
                        // layer at 30% alpha that darkens the circle.
                        ApprovalStatus.WAITING -> {
                            Modifier.background(
                                            brush = brush,
                                            shape = CircleShape,
                                    )
                                    .background(
                                            color = Color(0.0f, 0.0f, 0.0f, 0.3f),
                                            shape = CircleShape,
                                    )
                        }

                        // APPROVED lays white at 60% alpha over the brush, which lightens the
                        // circle.
                        ApprovalStatus.APPROVED -> {
                            Modifier.background(
                                            brush = brush,
                                            shape = CircleShape,
                                    )
                                    .background(
                                            color = Color(1f, 1f, 1f, 0.6f),
                                            shape = CircleShape,
                                    )
                        }

                        ApprovalStatus.REJECTED -> {
                            Modifier.background(
                                    brush = brush,
                                    shape = CircleShape,
                            )
                        }
                    }
                }
                18 ->
                        throw UnsupportedOperationException("BackdropScaffoldKt.x")
                19 ->
                        throw UnsupportedOperationException("BackwardsCompatNode.d")
                20 ->
                        throw UnsupportedOperationException("BasicSecureTextField_androidKt.b")
                21 -> {
                    throw UnsupportedOperationException("BasicTextFieldKt.g")
                }
                22 ->
                        throw UnsupportedOperationException("BasicTextFieldKt.n")
                23 ->
                        throw UnsupportedOperationException("BasicTextKt.s")
                24 -> {
                    val boxWithConstraintsScope = first as BoxWithConstraintsScope
                    val battleRegion = second as BattleTexture
                    val rect = battleRegion.region
                    // The region is scaled by the box's maximum size. With maxWidth of 300.dp and
                    // rect.x of 0.5f, the x offset is 150.dp; the y offset, width and height are
                    // scaled the same way.
                    SizeSpec(
                            boxWithConstraintsScope.maxWidth * rect.x,
                            boxWithConstraintsScope.maxHeight * rect.y,
                            boxWithConstraintsScope.maxWidth * rect.width,
                            boxWithConstraintsScope.maxHeight * rect.height,
                    )
                }
                // Requests the opposite of the texture's current muted flag for its anchor and
                // room, so each call toggles the mute request.
                25 -> {
                    val battleRegion = first as BattleTexture
                    val function1 = second as (Any?) -> Unit
                    function1.invoke(
                            MuteOtherAnchor(
                                    !battleRegion.muted,
                                    battleRegion.anchorId,
                                    battleRegion.roomId,
                            ),
                    )
                    Unit
                }
                // Passes the anchor id with true to the two-argument callback.
                26 -> {
                    (first as (Any?, Boolean) -> Unit).invoke(
                            (second as BattleTexture).anchorId,
                            true,
                    )
                    Unit
                }
                27 ->
                        throw UnsupportedOperationException("BringIntoViewModifierNodeKt.a")
                28 -> {
                    val combo = first as FanBaseCombo?
                    val mutableState = second as MutableState<Boolean>
                    // The flag is only ever set to true here; a null combo leaves it as it was.
                    if (combo != null) {
                        mutableState.value = true
                    }
                    Unit
                }
                else ->
                        CoreUtils.withConstraints(
                                (first as ContentHolder2).content,
                                second as LayoutConstraints,
                        )
            }
}
