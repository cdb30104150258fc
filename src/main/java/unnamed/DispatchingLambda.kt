/*
 * Packs two untyped arguments and a kind byte into a no-argument function that picks its work when
 * invoked. Each branch casts the arguments to its own types, then forwards an event to a callback,
 * changes shared state, builds and returns a value, or throws. The secondary constructor takes the
 * kind first and delegates to the primary one. Callers must pair each kind with arguments of the
 * types its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher

// Runs one of several small callbacks, selected by kind.
class DispatchingLambda(val firstArg: Any?, val secondArg: Any?, val kind: Byte) : () -> Any? {

    /**
     * Typing firstArg as a one-argument function only constrains callers here, because the value
     * is stored in the same Any? property as in the primary constructor.
     */
    constructor(kind: Byte, firstArg: (Any?) -> Any?, secondArg: Any?) : this(firstArg, secondArg, kind)

    /**
     * Returns the built object for kinds 5, 7 and 25, and returns Unit for every other branch that
     * does not throw.
     */
    override fun invoke(): Any? {
        // Each kind casts both arguments to fixed types, and a mismatch throws ClassCastException.
        // Kinds without a branch run the else branch. Kinds 1, 3, 6–13, 15, 17–22, 24, 27 and 28
        // forward both arguments to a library helper and return its result.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            // The list entry is wrapped in an EntryClickEvent, and the callback's own result is
            // discarded.
            0 -> {
                (firstArg as (Any?) -> Any?).invoke(EntryClickEvent(secondArg as ListEntry))
                Unit
            }
            1 -> throw UnsupportedOperationException("CancelWorkRunnable.c")
            2 -> {
                // The second argument is the element and the first owns the ripples collection it
                // is removed from.
                val it = secondArg as RippleEntry
                (firstArg as RippleEffectState).ripples.remove(it)
                Unit
            }
            3 -> throw UnsupportedOperationException("ClickableAppBarItem.c")
            4 -> {
                (firstArg as (Any?) -> Any?).invoke(CommentEvent((secondArg as CommentInfo).content))
                Unit
            }
            5 -> {
                val vm = firstArg as LiveRoomManager
                val state = secondArg as StatsState
                val u = vm.userInfo
                // The first three flags are true when their count is positive, and the fourth
                // needs at least three secondary items. For example, secondaryCount 2 gives true
                // for the second flag and false for the fourth. The last flag casts the settings
                // value to Boolean, which throws if it holds anything else.
                MenuState(
                    u.config().primaryCount > 0,
                    u.config().secondaryCount > 0,
                    u.config().extraCount > 0,
                    u.config().secondaryCount >= 3,
                    state.settings.enabled.value as Boolean
                )
            }
            6 -> throw UnsupportedOperationException("CompositionErrorContextImpl.a")
            // Converts the data-source factory into a paging-source factory that fetches on the
            // given dispatcher, then calls it once and returns the new paging source.
            7 -> (secondArg as DataSource.Factory<Any, Any>).asPagingSourceFactory(firstArg as CoroutineDispatcher).invoke()
            8 -> throw UnsupportedOperationException("DataStoreSingletonDelegate.a")
            9 -> throw UnsupportedOperationException("DefaultModalWideNavigationRailOverride.f")
            10 -> throw UnsupportedOperationException("DefaultModalWideNavigationRailOverride.g")
            11 -> throw UnsupportedOperationException("DefaultModalWideNavigationRailOverride.e")
            12 -> throw UnsupportedOperationException("DefaultTextContextMenuDropdownProvider_androidKt.k")
            13 -> throw UnsupportedOperationException("DefaultTextContextMenuDropdownProvider_androidKt.e")
            14 -> {
                (firstArg as (Any?) -> Any?).invoke((secondArg as OpenLiveGiftDto).present)
                Unit
            }
            15 -> throw UnsupportedOperationException("DialogHostKt.d")
            16 -> {
                val it = firstArg as MutableState<Boolean>
                val it2 = secondArg as MutableState<Boolean>
                // Both states are overwritten regardless of their current values: the first always
                // ends true and the second always ends false.
                it.value = true
                it2.value = false
                Unit
            }
            17 -> throw UnsupportedOperationException("DragToResizeStateKt.e")
            18 -> throw UnsupportedOperationException("DragToResizeStateKt.a")
            19 -> throw UnsupportedOperationException("DrawerKt.q")
            20 -> throw UnsupportedOperationException("DrawerKt.x")
            21 -> {
                val value = secondArg as DrawerValue
                // The cast runs before the throw, so a wrong argument type raises
                // ClassCastException rather than UnsupportedOperationException.
                throw UnsupportedOperationException("DrawerKt.m")
            }
            22 -> throw UnsupportedOperationException("EnumSerializer.a")
            23 -> {
                (firstArg as (Any?) -> Any?).invoke(SelectItem(secondArg as ExchangeOption))
                Unit
            }
            24 -> throw UnsupportedOperationException("material3's exposed-dropdown semantics lambda")
            25 -> {
                val s = firstArg as String
                val repository = secondArg as PageRepository
                // The PageLoadBlock gets the string, 0, the repository and null, in that order.
                PageTest(block = PageLoadBlock(s, 0, repository, null))
            }
            26 -> {
                val callback = firstArg as (Any?) -> Any?
                val data = secondArg as LiveGiftData
                // Falls back to fallbackText only when preferredText is empty. If both are empty,
                // the callback is not called, so it only ever receives non-empty text.
                var text = data.preferredText
                if (text.length == 0) {
                    text = data.fallbackText
                }
                if (text.length > 0) {
                    callback.invoke(TextSelectedEvent(text))
                }
                Unit
            }
            27 -> throw UnsupportedOperationException("FocusTargetNode.c")
            28 -> throw UnsupportedOperationException("FocusableNode.c")
            else -> {
                (firstArg as ImageShareViewModel).handleEvent(PermissionDialog(false))
                (secondArg as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
                // The else branch sends PermissionDialog(false) to the view model first, then
                // launches the visual-media picker restricted to images.
                Unit
            }
        }
    }
}
