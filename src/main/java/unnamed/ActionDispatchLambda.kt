/*
 * Packs two captured values and a small selector into one zero-argument function object; invoke
 * switches on kind, casts first and second to the types that branch expects, and runs that
 * branch's action. Many branches pass a value taken from second to a callback held in first, or
 * clear a dialog flag and then call a completion callback. A few build a result from state objects
 * instead: a gift-sending command, a chat UI snapshot, a Boolean check or an HTTP client. Nothing
 * is stored between calls beyond the two captured references, so an instance can be invoked
 * repeatedly, but the creator must pair each kind with matching values or the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.Gravity
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.UiMediaScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.obnolia.app.R
import github.leavesczy.matisse.MediaResource
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * first and second are untyped so one class can serve every branch; kind alone decides what both
 * must hold, so changing a branch's casts means changing every place that builds an instance with
 * that kind.
 */
class ActionDispatchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {
    /**
     * Returns the chosen branch's last expression: Unit for the callback branches, a Boolean for
     * 17, an HTTP client for 9 and a ChatUiState2 for 28. Any kind outside 0 to 28, including
     * negative bytes, falls to the else branch and throws.
     */
    override fun invoke(): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 ->
                return (first as RewardEventManager).let { manager ->
                    val onDone = second as () -> Unit
                    // The flag is cleared before the callback runs, so the callback already sees
                    // the dialog closed.
                    manager.showRoomDialog.value = false
                    onDone.invoke()
                }
            1 ->
                return (first as (Any?, Any?) -> Unit).let { send ->
                    val item = second as ContactViewItem
                    send.invoke(item.id, item.title)
                }
            2 ->
                return (first as (Gender) -> Unit).let { onGenderSelected ->
                    val gender = second as Gender
                    onGenderSelected.invoke(gender)
                }
            3 ->
                return (first as GiftBoxManager).let { viewModel ->
                    val onEvent = second as (Any?) -> Unit
                    // The gift cache and the flow itself are captured once; the flow's value is
                    // read again further down rather than reusing this snapshot.
                    val gifts = viewModel.giftCache
                    val stateFlow = viewModel.uiState
                    val state = stateFlow.value
                    val tips = state.tips
                    val mode = state.mode
                    // Checks run in order and the first failing one supplies the message; for
                    // example, a teen-mode member whose noble level is also too low gets only the
                    // teen-mode message, provided the mode allows gifts.
                    val errorMessage = when {
                        mode.giftAllowed.not() -> "当前模式不支持送礼物"
                        state.member.teenMode -> "青少年模式不支持送礼物"
                        state.member.fanClubMember.not() && tips.fanClubOnly -> "真爱团等级不满足"
                        // Strict comparison: level 2 against a minimum of 3 fails, while an equal
                        // level passes.
                        state.member.nobleLevel < tips.minNobleLevel -> "贵族等级不满足"
                        else -> null
                    }
                    // command stays null when a check failed, when a banner is shown instead, or
                    // when the send conditions are not met; only a non-null command reaches
                    // onEvent.
                    val command = if (errorMessage != null) {
                        // The failure is reported only as a centred toast using the error layout;
                        // no event is sent.
                        ToastPresenter.show(
                            ToastSpec().apply {
                                text = errorMessage
                                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                            },
                        )
                        null
                    } else {
                        // Re-reads the current value, so tips that changed after the checks above
                        // are the ones used for the send.
                        val selected = stateFlow.value.tips
                        // The cache is keyed by the gift id as text, so giftId is converted before
                        // the lookup.
                        val giftKey = selected.giftId.toString()
                        val availableGift = gifts.items[giftKey]
                        when {
                            // A cached gift that has a non-empty, unconsumed message shows a
                            // banner instead of sending, and this check wins over the send branch
                            // below.
                            availableGift != null &&
                                availableGift.message.length > 0 &&
                                availableGift.consumed.not() -> {
                                viewModel.banner.value = ProfileBanner(
                                    number = giftKey,
                                    message = gifts.items[giftKey]?.message ?: "",
                                )
                                null
                            }
                            // Sending needs a positive target and a positive quantity, and the
                            // clock must be strictly past cooldownUntil; a cooldownUntil equal to
                            // the current millisecond still blocks.
                            selected.targetId > 0 && selected.quantity > 0 &&
                                System.currentTimeMillis() > stateFlow.value.member.cooldownUntil -> {
                                BottomSheetEvent(
                                    selected.targetId,
                                    selected.enabled,
                                    selected.giftId,
                                    selected.quantity,
                                    selected.sourceType,
                                    selected.remark,
                                )
                            }
                            else -> null
                        }
                    }
                    if (command != null) {
                        // The command is wrapped with the current client context before it is
                        // handed on, so the receiver gets both together.
                        onEvent(EventSink(ContextualEvent(ClientContext.current(), command)))
                    }
                    Unit
                }
            4 ->
                return (first as (String) -> Unit).let { onAction ->
                    val actionItem = second as ActionItem
                    onAction.invoke(actionItem.payload)
                    Unit
                }
            5 ->
                return (first as (Any?) -> Unit).let { onSelect ->
                    val pickerState = second as MediaPickerState
                    // Any picker state other than MediaPicked makes this cast throw; only the
                    // picked media's resource, path, MIME type and size are passed on.
                    val media = (pickerState as MediaPicked).media
                    onSelect(GiftBoxSelection(media.resource, media.path, media.mimeType, media.size))
                }
            6 ->
                return (first as MediaHolderCallback).let { onConsume ->
                    val holder = second as MediaResourceHolder
                    onConsume.invoke(holder)
                    Unit
                }
            7 ->
                return (first as CoroutineScope).let { scope ->
                    val mutableState = second as MutableState<Any?>
                    // The coroutine is only started here; the branch returns Unit at once without
                    // waiting for StateLaunchBlock to finish.
                    scope.launch(block = StateLaunchBlock(mutableState, null))
                    Unit
                }
            8 ->
                return (first as SerialDescriptor).let { descriptor ->
                    val jsonNamingStrategyInterface = second as JsonNamingStrategy
                    throw UnsupportedOperationException("kotlinx.serialization.json.internal.b")
                }
            9 ->
                return (first as WebSocketClient).let { client ->
                    val sessionContext = second as SessionContext
                    // Uses the client's own httpClient when it is set; otherwise it falls back to
                    // getOrCreateClient for this session context, and that client is the branch's
                    // result.
                    client.httpClient ?: DefaultWebSocketInterceptor.getOrCreateClient(sessionContext)
                }
            10 ->
                return (first as State<*>).let { pagingItems ->
                    val lazyStaggeredGridStateInterface = second as LazyStaggeredGridState
                    throw UnsupportedOperationException("androidx.compose.foundation.lazy.staggeredgrid.a")
                }
            11 ->
                return (first as ShareState).let { shareState ->
                    val onDone = second as () -> Unit
                    // Share state is reset to false before the completion callback runs, matching
                    // the dialog branches.
                    shareState.update(false)
                    onDone()
                }
            12 ->
                return (first as LinkComposer).let { composer ->
                    val movableContentStateReferenceInterface =
                        second as MovableContentStateReference
                    throw UnsupportedOperationException("LinkComposer.d")
                }
            13 ->
                return (first as (Any?) -> Unit).let { onPick ->
                    val mediaResourceHolder = second as MediaResourceHolder
                    onPick.invoke(mediaResourceHolder.resource)
                }
            14 ->
                return (first as (Any?) -> Unit).let { onPick ->
                    val searchState = second as SearchState
                    // Only a SuccessState is accepted; any other search state makes the cast throw
                    // before the callback is reached.
                    onPick(Gift((searchState as SuccessState).data.id))
                }
            15 ->
                return (first as (Any?) -> Unit).let { onAction ->
                    val feedItemInterface = second as FeedItem
                    onAction.invoke(feedItemInterface)
                }
            16 ->
                return (first as (Any?) -> Unit).let { onMessage ->
                    val hornMessage = second as HornMessage
                    onMessage(Horn(hornMessage.content))
                }
            17 ->
                return (first as SendTipsState?)?.let { sendTipsState ->
                    val selectedGuild = second as SelectedGuild
                    sendTipsState.enabled && (selectedGuild.id == sendTipsState.targetId)
                } ?: false
            18 ->
                return (first as (Any?) -> Unit).let { onUpdate ->
                    val selectedGuild = second as SelectedGuild
                    onUpdate.invoke(selectedGuild)
                }
            19 ->
                return (first as (Any?) -> Unit).let { onDelete ->
                    val reminderRecordInterface = second as ReminderRecord
                    onDelete.invoke(reminderRecordInterface.id)
                }
            20 ->
                return (first as (Any?) -> Unit).let { onRemove ->
                    val listAnimationItemInterface = second as ListAnimationItem
                    onRemove.invoke(listAnimationItemInterface.key)
                }
            21 ->
                return (first as ProfileListState).let { select ->
                    val onEvent = second as (Any?) -> Unit
                    // Exactly one of the two events is sent, chosen by the list's current isOpen
                    // flag.
                    if (select.isOpen) onEvent(ProfileListOpened) else onEvent(ProfileListClosed)
                }
            22 ->
                return (first as (Any?) -> Unit).let { onToggle ->
                    val mediaResourceInterface = second as MediaResource
                    onToggle(mediaResourceInterface)
                }
            23 ->
                return (first as (Any?) -> Unit).let { onToggle ->
                    val matisseMediaItemInterface = second as MatisseMediaItem
                    onToggle(matisseMediaItemInterface)
                }
            24 ->
                return (first as UiMediaScope).let { scope ->
                    val state = second as State<*>
                    throw UnsupportedOperationException("androidx.compose.ui.b")
                }
            25 ->
                return (first as (Any?) -> Unit).let { onUpdate ->
                    val orderInterface = second as ValueWrapper
                    onUpdate.invoke(orderInterface.value)
                }
            26 ->
                return (first as (Any?) -> Unit).let { onToggle ->
                    val zoneItemInterface = second as ZoneItem
                    onToggle.invoke(zoneItemInterface)
                }
            27 ->
                return (first as SuspendingOwner).let { owner ->
                    val onDone = second as () -> Unit
                    // Same order as branch 0: the dialog flag is cleared first, then the
                    // completion callback runs.
                    owner.showDialog.value = false
                    onDone()
                }
            28 ->
                return (first as VideoExtensionHolder).let { holder ->
                    val session = second as TrtcSession
                    // secondsRemaining holds the timer's running flag; the cast throws if that
                    // state holds anything but a Boolean.
                    val secondsRemaining = holder.timer.running.value as Boolean
                    // config() is called once for each field, so every field comes from its own
                    // call to the session.
                    val isFreePlayTime: Boolean = session.config().isFreePlayTime
                    val faceAuthUrl = session.config().faceAuthUrl
                    val tipsUrl = session.config().tipsUrl
                    val game: Int = session.config().game
                    val rechargeTip = holder.wallet.rechargeInfo().tip
                    val realtimeState = holder.realtime
                    val isSynced = realtimeState.synced.value as Boolean
                    val isChatFabConnected = realtimeState.fabState().connected
                    // Builds a new snapshot on every invoke from the values read above; nothing
                    // here observes later changes.
                    ChatUiState2(
                        secondsRemaining = secondsRemaining,
                        isFreePlayTime = isFreePlayTime,
                        faceAuthUrl = faceAuthUrl,
                        tipsUrl = tipsUrl,
                        game = game,
                        rechargeTip = rechargeTip,
                        isSynced = isSynced,
                        isChatFabConnected = isChatFabConnected,
                    )
                }
            else -> {
                throw UnsupportedOperationException("NavController.NavControllerNavigatorState.a")
            }
        }
    }
}
