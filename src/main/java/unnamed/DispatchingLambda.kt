@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.DataStoreSingletonDelegate
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.paging.DataSource
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.internal.EnumSerializer

// Runs one of several small callbacks, selected by kind.
class DispatchingLambda(val firstArg: Any?, val secondArg: Any?, val kind: Byte) : () -> Any? {

    /**
     * Takes the same values with kind first, so callers can pass a typed callback.
     */
    constructor(kind: Byte, firstArg: (Any?) -> Any?, secondArg: Any?) : this(firstArg, secondArg, kind)

    override fun invoke(): Any? {
        // Each kind casts both arguments to fixed types, and a mismatch throws ClassCastException.
        // Kinds without a branch run the else branch. Kinds 1, 3, 6–13, 15, 17–22, 24, 27 and 28
        // forward both arguments to a library helper and return its result.
        return when (kind.toInt()) {
            // Callback kinds wrap secondArg in an event, call firstArg, and return Unit rather
            // than the callback's result.
            0 -> {
                (firstArg as (Any?) -> Any?).invoke(EntryClickEvent(secondArg as ListEntry))
                Unit
            }
            1 -> CancelWorkRunnable.c(firstArg as WorkManagerImpl, secondArg as UUID)
            2 -> {
                // Removes this entry from the state's ripples.
                val it = secondArg as RippleEntry
                (firstArg as RippleEffectState).ripples.remove(it)
                Unit
            }
            3 -> ClickableAppBarItem.c(firstArg as ClickableAppBarItem, secondArg as AppBarMenuState)
            4 -> {
                (firstArg as (Any?) -> Any?).invoke(CommentEvent((secondArg as CommentInfo).content))
                Unit
            }
            5 -> {
                val vm = firstArg as LiveRoomManager
                val state = secondArg as StatsState
                val u = vm.userInfo
                // config() is read once per flag. The fourth flag needs secondaryCount of at least
                // 3, which is stricter than the second flag's check of more than 0.
                MenuState(
                    u.config().primaryCount > 0,
                    u.config().secondaryCount > 0,
                    u.config().extraCount > 0,
                    u.config().secondaryCount >= 3,
                    state.settings.enabled.value as Boolean
                )
            }
            6 -> CompositionErrorContextImpl.a(firstArg as CompositionErrorContextImpl, secondArg)
            7 -> DataSource.Factory.c(firstArg as CoroutineDispatcher, secondArg as DataSource.Factory<*, *>)
            8 -> DataStoreSingletonDelegate.a(firstArg as DataStoreSingletonDelegate<*>, secondArg as Context)
            9 -> DefaultModalWideNavigationRailOverride.f(
                firstArg as Channel<*>,
                secondArg as ModalWideNavigationRailOverrideScope
            )
            10 -> DefaultModalWideNavigationRailOverride.g(
                firstArg as CoroutineScope,
                secondArg as ModalWideNavigationRailOverrideScope
            )
            11 -> DefaultModalWideNavigationRailOverride.e(firstArg as CoroutineScope, secondArg as Animatable<*, *>)
            12 -> DefaultTextContextMenuDropdownProvider_androidKt.k(
                firstArg as TextContextMenuItem,
                secondArg as TextContextMenuSession
            )
            13 -> DefaultTextContextMenuDropdownProvider_androidKt.e(
                firstArg as TextContextMenuDataProvider,
                secondArg as () -> Unit
            )
            14 -> {
                (firstArg as (Any?) -> Any?).invoke((secondArg as OpenLiveGiftDto).present)
                Unit
            }
            15 -> DialogHostKt.d(firstArg as DialogNavigator, secondArg as NavBackStackEntry)
            16 -> {
                val it = firstArg as MutableState<Boolean>
                val it2 = secondArg as MutableState<Boolean>
                // Sets the first state to true and the second to false, in that order.
                it.value = true
                it2.value = false
                Unit
            }
            17 -> DragToResizeStateKt.e(firstArg as DockedEdge, secondArg as LayoutDirection)
            18 -> DragToResizeStateKt.a(firstArg as DragToResizeState, secondArg as DragToResizeState.State)
            19 -> DrawerKt.q(firstArg as DrawerState, secondArg as CoroutineScope)
            20 -> DrawerKt.x(firstArg as BottomDrawerState, secondArg as CoroutineScope)
            21 -> {
                val value = secondArg as DrawerValue
                DrawerKt.m(firstArg as (DrawerValue) -> Boolean, value)
            }
            22 -> EnumSerializer.a(firstArg as EnumSerializer<*>, secondArg as String)
            23 -> {
                (firstArg as (Any?) -> Any?).invoke(VideoProcessStage(secondArg as ExchangeOption))
                Unit
            }
            24 -> throw UnsupportedOperationException("material3's exposed-dropdown semantics lambda")
            25 -> {
                val s = firstArg as String
                val repository = secondArg as PageRepository
                // The page load starts at index 0, with a null final argument.
                PageTest(block = PageLoadBlock(s, 0, repository, null))
            }
            26 -> {
                val callback = firstArg as (Any?) -> Any?
                val data = secondArg as LiveGiftData
                var text = data.preferredText
                // An empty preferredText falls back to fallbackText.
                if (text.length == 0) {
                    text = data.fallbackText
                }
                // If both texts are empty, the callback is never invoked.
                if (text.length > 0) {
                    callback.invoke(TextSelectedEvent(text))
                }
                Unit
            }
            27 -> FocusTargetNode.c(firstArg as ValueRef, secondArg as FocusTargetNode)
            28 -> FocusableNode.c(firstArg as ValueRef, secondArg as FocusableNode)
            else -> {
                (firstArg as ImageShareViewModel).dispatch(PermissionRequestParams(false))
                (secondArg as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
                // The view model is dispatched with false before the image-only picker is
                // launched.
                Unit
            }
        }
    }
}
