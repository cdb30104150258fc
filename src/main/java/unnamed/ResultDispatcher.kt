/*
 * Each instance is a no-argument function whose kind picks one branch. That branch either builds a
 * value from target or throws UnsupportedOperationException. The values include a label string, a
 * URL parameter, a panel model, a paging source, a boolean check, a rounded duration and a shared
 * state flow. target must be the type that the chosen branch casts it to; otherwise the cast
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.math.roundToLong

import atom.core.database.UserDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ResultDispatcher(
    val target: Any,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? =
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> throw UnsupportedOperationException("ActivityResultCallerLauncher.a")
            // The current text state value must itself be a String, or the cast fails.
            1 -> (target as LiveRoomManager).statsHolder.textState.value as String
            2 -> throw UnsupportedOperationException("AndroidPlatformTextInputSession.b")
            3 -> throw UnsupportedOperationException("AndroidRippleIndicationInstance.b")
            4 -> throw UnsupportedOperationException("AndroidRippleNode.b")
            5 -> throw UnsupportedOperationException("AndroidTextContextMenuToolbarProvider.g")
            // Sends the announcement intent's value as the "set_value" parameter.
            6 -> UrlParamBuilder.param("set_value", (target as SetAnnouncementIntent).value)
            7 -> UrlParamBuilder.param("set_value", (target as SetBackgroundIntent).value)
            8 -> {
                val setting = target as ModifyRoomConfigIntent
                UrlParamBuilder.param(
                    "client_extra",
                    buildJsonObject {
                        // The flag is inverted: showHot false puts "1" and true puts "0". The
                        // value is stored as a JSON string, not a number.
                        put("hidden_hot", (if (!setting.showHot) 1 else 0).toString())
                    }.toString(),
                )
            }
            9 -> {
                val host = target as LiveRoomHost
                // Builds the panel model from the host's room context and its manager.
                RoomPanelModel(host.roomContext(), host.liveRoomManager)
            }
            10 ->
                when (target as ApprovalStatus) {
                    ApprovalStatus.IDLE -> "去认证"
                    ApprovalStatus.WAITING -> "审核中"
                    ApprovalStatus.APPROVED -> "已认证"
                    ApprovalStatus.REJECTED -> "重新认证"
                }
            11 -> throw UnsupportedOperationException("BackdropScaffoldState.c")
            12 -> throw UnsupportedOperationException("BackwardsCompatNode.c")
            13 -> throw UnsupportedOperationException("BasicTextKt.c")
            14 -> throw UnsupportedOperationException("BasicTextKt.r")
            // Wraps a loader for this list model in a paging source.
            15 -> PageLoadingSource(pageLoader = ContentListModel.ContentLoader(target as ContentListModel))
            16 -> {
                // The result is true only when both inputs have non-empty text. && skips reading
                // the secondary input when the primary one is empty.
                val group = target as InputGroup
                (group.primaryInput as TextFieldState3).currentText().length > 0 &&
                    (group.secondaryInput as TextFieldState3).currentText().length > 0
            }
            // Coil's BitmapFactoryDecoder's decode body: the library's own lambda; no built code reaches it.
            17 -> throw UnsupportedOperationException("BitmapFactoryDecoder.decode")
            18 -> throw UnsupportedOperationException("BlockDropShadowNode.b")
            19 -> throw UnsupportedOperationException("BlockInnerShadowNode.b")
            20 -> throw UnsupportedOperationException("BottomSheetScaffoldKt.n")
            // A missing counter counts as 0, so the result is true only for a positive count.
            21 -> ((target as CounterOwner).counter?.count ?: 0) > 0
            22 -> {
                val holder = target as ContentHolder2
                val timing = holder.timing
                // The product is rounded to the nearest Long, for example base 100, scale 1.5 and
                // factor 2 give 300. With no timing, the result is Long.MAX_VALUE.
                if (timing != null) (timing.base * holder.scale * timing.factor).roundToLong() else Long.MAX_VALUE
            }
            23 -> throw UnsupportedOperationException("CancelWorkRunnable.g")
            24 -> {
                val viewModel = target as LuckyBulletViewModel
                val flow = viewModel.repository.observeUserDb(SemanticsSelector(27) as (UserDatabase) -> Flow<Any?>)
                // The observed database flow is shared as a StateFlow in the view model's scope.
                // It starts at 0 and runs only while it has subscribers.
                LuckyBulletViewModel.ForwardingFlow(flow).stateIn(viewModel.scope, SharingStarted.WhileSubscribed(), 0)
            }
            // Same pattern as kind 15, with an items loader for an item list model.
            25 -> PageLoadingSource(pageLoader = ItemListModel.ItemsLoader(target as ItemListModel))
            26 -> throw UnsupportedOperationException("CommonLimitOffsetImpl.a")
            // Wraps the notice view model's loader in a paging source.
            27 -> PageLoadingSource(pageLoader = PagingLoader(target as NoticePagingViewModel))
            // Any kind not listed, including a negative byte, falls through to the else branch.
            28 -> throw UnsupportedOperationException("ComponentActivity.m")
            else -> throw UnsupportedOperationException("ComposeViewAdapter.d")
        }
}
