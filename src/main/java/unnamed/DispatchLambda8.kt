/*
 * Implements many small callbacks with one Function0 class. Each instance stores two captured
 * values and a kind byte, and invoke casts the captures to the types that kind expects, then runs
 * that kind's body. The working kinds compare an item id with a selection, wrap an item into a
 * command and pass it to a captured callback, build a value such as an OkHttp client or a paging
 * source, or toggle a match-queue choice. If the kind does not match the captured types, the first
 * cast fails with ClassCastException. The file-level Suppress lets the file reference declarations
 * Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadStates
import androidx.window.area.SafeWindowAreaComponentProvider
import com.obnolia.app.R
import java.lang.reflect.Method
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.SealedClassSerializer
import okhttp3.OkHttpClient

/** Shared zero-argument callback; [kind] selects which body runs on the two captured values. */
class DispatchLambda8(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    /**
     * Returns Unit for callback kinds, a Boolean for match checks and a new object for factory
     * kinds. It returns null when kind 13 meets a status it does not handle.
     */
    override fun invoke(): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> {
                val state = arg1 as DrawerState
                val velocityThreshold = arg2 as MutableFloatState
                return (throw UnsupportedOperationException("NavigationDrawerKt.c"))
            }

            1 -> {
                val drawerValue = arg1 as DrawerValue
                val confirmStateChange = arg2 as Function1<DrawerValue, Boolean>
                throw UnsupportedOperationException("NavigationDrawerKt.x")
            }

            // True when the picker option has the same id as the state object, so it can serve as
            // a selection test.
            2 -> {
                val t = arg1 as PagingState2
                val t2 = arg2 as PickerOption
                return t.id == t2.id
            }

            // Turns a picked option into an OptionPickedCommand carrying its id and title, then
            // hands it to the captured callback.
            3 -> {
                val onLoadStates = arg1 as Function1<Any?, Unit>
                val t = arg2 as PickerOption
                onLoadStates(OptionPickedCommand(t.id, t.title))
                return Unit
            }

            4 -> {
                val onLoadStates = arg1 as Function1<Any?, Unit>
                val t = arg2 as PagingState2
                onLoadStates(StatePickedCommand(t.id, t.title))
                return Unit
            }

            // kotlinx-datetime's own digit-parser message lambda; no built code reaches it.
            5 -> throw UnsupportedOperationException("kotlinx.datetime.internal.format.parser.NumberSpanParserOperation")

            // Returns the client already set on the SocketClient if there is one. Otherwise it
            // builds a client whose ping interval and timeouts come from config, each read as
            // milliseconds (connectTimeout 15000 gives 15 s). The built client is returned but not
            // assigned to this_.httpClient, so each call without a preset client builds another
            // one.
            6 -> {
                val this_ = arg1 as SocketClient
                val config = arg2 as SessionContext
                return this_.httpClient ?: run {
                    OkHttpClient.Builder()
                        .pingInterval(config.pingInterval.milliseconds)
                        .connectTimeout(config.connectTimeout.milliseconds)
                        .readTimeout(config.readTimeout.milliseconds)
                        .writeTimeout(config.writeTimeout.milliseconds)
                        .retryOnConnectionFailure(true)
                        .build()
                }
            }

            // Creates a new PageLoadingSource on each call, wrapping a fetch of the given endpoint
            // through the service.
            7 -> {
                val endpoint = arg1 as String
                val service = arg2 as ApiRepository3
                return PageLoadingSource(EndpointPageFetch(endpoint, service, null))
            }

            8 -> {
                val oldItems = arg1 as LoadStates
                val newItems = arg2 as LoadStates
                throw UnsupportedOperationException("PagingData.a")
            }

            // Passes the captured ScreenCommand straight through to the callback.
            9 -> {
                val onLoadStates = arg1 as Function1<Any?, Unit>
                val t = arg2 as ScreenCommand
                onLoadStates(t)
                return Unit
            }

            // Wraps only the entry's key, not the whole entry, in an EntryCommand.
            10 -> {
                val onLoadStates = arg1 as Function1<Any?, Unit>
                val t = arg2 as ListEntry
                onLoadStates(EntryCommand(t.key))
                return Unit
            }

            // Reads state.value when invoked, so the command carries the text current at that
            // moment. A non-String value throws ClassCastException.
            11 -> {
                val callback = arg1 as Function1<Any?, Unit>
                val state = arg2 as State<*>
                callback(InputTextCommand(state.value as String))
                return Unit
            }

            12 -> {
                val context = arg1 as Context
                val singlePreferenceStore = arg2 as PreferenceDataStoreSingletonDelegate
                throw UnsupportedOperationException("PreferenceDataStoreSingletonDelegate.a")
            }

            // Does nothing when there is no subscription. Expired and forever statuses only show
            // an error toast, and a days-left status asks the callback to start a purchase. Any
            // other status is reported through Logger2 and makes invoke return null instead of
            // Unit.
            13 -> {
                val vipResult = arg1 as VipState
                val onVipExpiring = arg2 as Function1<Any?, Unit>
                vipResult.subscription?.let { sub ->
                    when (sub.status) {
                        ExpiredStatus -> {
                            // The error layout applies to this single show call. Afterwards a
                            // newly created default style is set, not whatever style was active
                            // before.
                            val defaultStyle = DefaultToastStyle()
                            ToastPresenter.style = LayoutToastStyle(R.layout.toast_error)
                            ToastPresenter.show(R.string.shop_premium_num_expired)
                            ToastPresenter.style = defaultStyle
                        }

                        ForeverStatus -> {
                            val defaultStyle = DefaultToastStyle()
                            ToastPresenter.style = LayoutToastStyle(R.layout.toast_error)
                            ToastPresenter.show(R.string.shop_forever_no_renew)
                            ToastPresenter.style = defaultStyle
                        }

                        is DaysLeftStatus -> onVipExpiring(
                            PurchaseCommand(
                                sub.id,
                                2,
                                sub.details
                            )
                        )

                        else -> {
                            Logger2.failUnmatched()
                            return null
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val testIndicator = arg1 as MutableIntState
                val logs = arg2 as Array<*>
                throw UnsupportedOperationException("PreviewActivity.r")
            }

            // Only an empty text is skipped; text made only of whitespace is still sent.
            15 -> {
                val chatTitle = arg1 as ChatMessage
                val onUiCommand = arg2 as Function1<Any?, Unit>
                val content = chatTitle.text
                if (content.isNotEmpty()) {
                    onUiCommand(MessageTextCommand(content))
                }
                return Unit
            }

            // Gives the new controller the room params and the view model's viewModelScope.
            16 -> {
                val params = arg1 as RoomParams
                val viewModel = arg2 as RadioAnchorViewModel
                return ScopedSessionController(params, viewModel.viewModelScope)
            }

            // Toggles the royal-fight queue: choosing it when it is already selected resets to
            // IDLE, and otherwise selects it. For example, DUEL becomes ROYAL_FIGHT, and
            // ROYAL_FIGHT becomes IDLE.
            17 -> {
                val currentState = arg1 as PkMatchQueue
                val setState = arg2 as ClickWrapper
                val queueSelected = PkMatchQueue.ROYAL_FIGHT
                if (currentState == queueSelected) {
                    setState(PkMatchQueue.IDLE)
                } else {
                    setState(queueSelected)
                }
                return Unit
            }

            // Same toggle for DUEL, so selecting one queue replaces the other.
            18 -> {
                val currentState = arg1 as PkMatchQueue
                val setState = arg2 as ClickWrapper
                val queueSelected = PkMatchQueue.DUEL
                if (currentState == queueSelected) {
                    setState(PkMatchQueue.IDLE)
                } else {
                    setState(queueSelected)
                }
                return Unit
            }

            19 -> {
                val configuration = arg1 as Class<*>
                val predicate = arg2 as Class<*>
                throw UnsupportedOperationException("ReflectionKt.a")
            }

            20 -> {
                val componentProvider = arg1 as Class<*>
                val providerClass = arg2 as Method
                throw UnsupportedOperationException("ReflectionUtils.a")
            }

            // Looks up the gift's id, not the GiftEntry itself, in the snapshot set. The cast to
            // an Any? element type lets contains accept an id of unknown type.
            21 -> {
                val selectedGiftIds = arg1 as SnapshotStateSet<*>
                val id = arg2 as GiftEntry
                return (selectedGiftIds as SnapshotStateSet<Any?>).contains(id.id)
            }

            // Sends a toggle command for the gift id and leaves the selection set unchanged.
            22 -> {
                val item = arg1 as Function1<Any?, Unit>
                val id = arg2 as GiftEntry
                item(GiftToggleCommand(id.id))
                return Unit
            }

            // True only for a non-null, non-cleared selection whose giftId equals the item id. A
            // null state gives false.
            23 -> {
                val state = arg1 as GiftPanelSelection?
                val item = arg2 as UiGiftPanelItem
                return state != null && !state.cleared && state.giftId == item.id
            }

            24 -> {
                // Focus is cleared before the command is sent, so handlers see the field already
                // unfocused.
                val focusManager = arg1 as FocusManager
                val onUiCommand = arg2 as Function1<Any?, Unit>
                focusManager.clearFocus()
                onUiCommand(FocusClearedCommand)
                return Unit
            }

            25 -> {
                val this_ = arg1 as RetainedValueHolder<*>
                val registry = arg2 as RetainedValuesStore
                throw UnsupportedOperationException("RetainKt.a")
            }

            26 -> {
                // Forwards the command held inside the holder, not the holder itself.
                val onLoadStates = arg1 as Function1<Any?, Unit>
                val t = arg2 as CommandHolder
                onLoadStates(t.command)
                return Unit
            }

            27 -> {
                val context = arg1
                val provider = arg2 as SafeWindowAreaComponentProvider
                throw UnsupportedOperationException("SafeWindowAreaComponentProvider.a")
            }

            28 -> {
                val this_ = arg1 as String
                val descriptor = arg2 as SealedClassSerializer<*>
                throw UnsupportedOperationException("SealedClassSerializer.b")
            }

            else -> {
                // Every kind not matched above, including negative bytes and values over 28, ends
                // up here and is treated as a FocusRequester and callback pair.
                val focusRequester = arg1 as FocusRequester
                val onUiCommand = arg2 as Function1<Any?, Unit>
                focusRequester.freeFocus()
                onUiCommand(FocusReleasedCommand)
                return Unit
            }
        }
    }
}
