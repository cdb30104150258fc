package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Names that ComposeContentLambda's kinds read and no file declares: the outdoor disclaimer dialog (kind 1), the side
// co-streamer's card (kind 3), the supporter dialog (kind 4) and the video anchor's screen (else). The gift box (kind 2)
// is the built RealGiftBoxScreen.

/** The disclaimer dialog's actions: kind 4 ticks or unticks the agreement, kind 5 starts (shows the loading). */
class StateUpdateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 4) !state.value else true
    }
}

/** The outdoor disclaimer dialog's body: the protocol, cancel ([onBack]) and confirm (agree, then start) while not loading. */
object DisclaimerDialogLayout {
    @Composable
    fun disclaimerContent(showLoading: Boolean, onBack: Function0<*>, onShowProtocol: Function0<*>, onAgree: Function0<*>, onStart: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ResourceImageButton(R.drawable.ic_question, Modifier.size(36.dp), onClick = { onShowProtocol() })
            if (showLoading) RoseLoadingIndicator()
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                AppButton(stringResource(R.string.reminder_cancel), onClick = { onBack() })
                AppButton(stringResource(R.string.dialog_btn_confirm), enabled = !showLoading, onClick = { onAgree(); onStart() })
            }
        }
    }
}

/** The gift box's nobility entry (kind 3): hands the gift box's (String) callback null, as its close does. */
class GiftBoxAction(private val viewModel: GiftBoxManager, private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}

/** A side co-streamer (SideCoStreamerComponent's item). */
typealias CoStreamerItem = CoStreamerInfo

/** Shows the side co-streamer's tooltip (kind 3): launches [ShowTooltipLambda] in [scope]. */
class TooltipAction(private val scope: CoroutineScope, private val tooltipState: androidx.compose.material3.TooltipState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { ShowTooltipLambda(tooltipState)(this) }
    }
}

/** The side co-streamer's card: the avatar; a tap runs [onClick]. */
object SideCoStreamerLayout {
    @Composable
    fun coStreamerCard(item: CoStreamerItem, modifier: Modifier, onClick: Function0<*>) {
        remoteImage(item.avatar, modifier.size(40.dp).clip(CircleShape).clickable { onClick() })
    }
}

/** Whose supporters the dialog shows. */
data class SupporterDialogArgs(val mode: Int)

/** A value the video anchor's screen reads through [current]. */
class CurrentValue<T>(initial: T) {
    val state = mutableStateOf(initial)
    fun current(): T = state.value
}

data class CountValue(val number: Int)
data class TextValue(val text: String)

/** The video anchor's screen's count and its two texts (the supporter dialog's, and [ConfigActionContent]'s). */
class StateConfig {
    val numberState = CurrentValue(CountValue(0))
    val primaryTextState = CurrentValue(TextValue(""))
    val secondaryTextState = CurrentValue(TextValue(""))
}

/** The supporter dialog's body: the count and its two texts; a tap hands [mode] to [onBack]. */
object SupporterDialogLayout {
    @Composable
    fun supporterContent(mode: Int, visible: Boolean, loadMode: LoadMode, number: Int, primaryText: String, secondaryText: String, onBack: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        Column(Modifier.fillMaxWidth().padding(16.dp).clickable { (onBack as (Any?) -> Any?)(mode) }) {
            AppText(number.toString())
            AppText(primaryText)
            AppText(secondaryText)
        }
    }
}

/** The video anchor's screen state (the radio anchor's [LocalScreenState]). */
object VideoLocals {
    val LocalScreenState get() = unnamed.LocalScreenState
}

/** The anchor's preview view (kind 20): a video view of the device's camera. */
class ViewFactoryLambda(private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = TXCloudVideoView(context)
}

/** Shows the local preview of [session] in the view (an empty address is the local preview). */
class SessionViewUpdater(private val session: TrtcSession, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = session.updateLiveView3("", "", VideoScaleMode.SCALE_TO_FULL, view)
}

object ContentDefaults {
    val standard: Alignment = Alignment.TopStart
}

/** The video anchor's screen: the player area under its actions, over the whole [modifier]. */
object ScreenStateLayout {
    @Composable
    fun stateContent(state: LiveRoomState, modifier: Modifier, alignment: Alignment, player: @Composable () -> Unit, actions: @Composable () -> Unit) {
        Box(modifier, contentAlignment = alignment) {
            player()
            actions()
        }
    }
}

/** The video anchor's player area (SwitchLambda kind 1). */
@Suppress("UNCHECKED_CAST")
fun ActionContent(callback: Function1<*, *>, kind: Int) = SwitchLambda(callback as (Any?) -> Unit, kind.toByte())

/** The video anchor's actions over the player (kind 1): the config's text; a tap hands the config to [onEffect]. */
class ConfigActionContent(private val config: StateConfig, private val onEffect: Function1<*, *>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { AppText(config.primaryTextState.current().text, Modifier.clickable { (onEffect as (Any?) -> Any?)(config) }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

// Names that DispatchingThunk's kinds read and no file declares.

/** A text field's content as the login forms read it (EditJobState's current text). */
interface TextInputState {
    fun text(): CharSequence
}

/** A login form's two fields (kind 3: both must hold text). */
class LoginForm(@JvmField val phoneInput: EditJobState, @JvmField val codeInput: EditJobState)

/** What a pager's page source loads its pages from (kind 7 builds the source around it). */
interface SourceProvider {
    suspend fun loadPage(page: Int): ApiResponse<PagedResp<Any>>

    class LoadBlock(private val provider: SourceProvider, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (Int) -> ApiResponse<PagedResp<Any>> {
        override suspend fun invoke(page: Int) = provider.loadPage(page)
    }
}

/** Whether a list's select-all selects them all (kind 15). */
class SelectionConfig(@JvmField val selectAllEnabled: Boolean)

/** A selectable list: its items, the ids of those selected, whether all are (kind 15 toggles select-all). */
class SelectableListState(
    @JvmField val config: androidx.compose.runtime.State<SelectionConfig>,
    @JvmField val itemsState: MutableState<kotlinx.collections.immutable.ImmutableList<SelectableItem>>,
    @JvmField val selectedIds: MutableState<kotlinx.collections.immutable.ImmutableList<Int>>,
) {
    @JvmField val allSelected: androidx.compose.runtime.State<Boolean> =
        androidx.compose.runtime.derivedStateOf { itemsState.value.isNotEmpty() && itemsState.value.all { it.selected } }

    fun items(): List<SelectableItem> = itemsState.value
}

/** Where a live is held (kinds 26 and 27: outdoor or not). */
enum class VenueType { INDOOR, OUTDOOR }

/** The anchor's outdoor setting, as the network switch reads it (kind 27). */
class NetworkSwitcher(@JvmField val settings: OutdoorState)

/** SpanStyle(color = ...) as the Java callers build it (DispatchingThunk kind 6's highlight). */
object ColorSpans {
    @JvmStatic fun colored(color: Long): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(androidx.compose.ui.graphics.Color(color.toULong()))
}
