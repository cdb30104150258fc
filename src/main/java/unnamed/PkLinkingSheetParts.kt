@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/*
 * What the PK linking sheet (LinkingDialogs) names and no file declares: its state, its view model, the view
 * model's actions, the sheet's content and restarts; and the (action, callback, modifier) screens that
 * ScreenLambda restarts.
 */

/** Where the anchor's link stands: none, or linked with [LinkInfo]'s anchor. */
enum class LinkStatus { IDLE, LINKED }

/** The anchor linked with. */
data class LinkInfo(val anchorName: String = "")

/** The sheet's state: the link's [status] and whether the leave alert shows. */
data class LinkingUiState(@JvmField val status: LinkStatus = LinkStatus.IDLE, @JvmField val showLeaveAlert: Boolean = false)

/** The PK linking sheet's view model: the link, the battle settings and the anchors to link with. */
@HiltViewModel
class LinkingViewModel @Inject constructor() : ViewModel() {
    private val uiStateFlow = MutableStateFlow(LinkingUiState())
    private val linkInfoFlow = MutableStateFlow(LinkInfo())
    private val battleSettingsFlow = MutableStateFlow(UiBattleSettings())
    @JvmField val uiState: StateFlow<LinkingUiState> = uiStateFlow
    @JvmField val linkInfo: StateFlow<LinkInfo> = linkInfoFlow
    @JvmField val battleSettings: StateFlow<UiBattleSettings> = battleSettingsFlow
    @JvmField val pkState: StateFlow<PkListState> = MutableStateFlow(PkListState(Pager(PagingConfig(20)) { NoAnchorsSource() }))

    /** An anchor picked links with it; a toggle sets whether requests are accepted, an index the duration. */
    fun confirm(action: Any?) {
        when (action) {
            is UiPk -> {
                linkInfoFlow.value = LinkInfo(action.name)
                uiStateFlow.update { it.copy(status = LinkStatus.LINKED) }
            }
            is ToggleIntent -> battleSettingsFlow.update { UiBattleSettings(it.selectedDurationIndex, action.enabled) }
            is Int -> battleSettingsFlow.update { UiBattleSettings(action, it.acceptRequest) }
        }
    }

    /** Asks before leaving the link. */
    fun requestLeave(action: Any?) = uiStateFlow.update { it.copy(showLeaveAlert = true) }

    /** Closes the leave alert. */
    fun dismiss(action: Any?) = uiStateFlow.update { it.copy(showLeaveAlert = false) }

    /** The leave alert's answer: [ClearIntent] ends the link; any answer closes the alert. */
    fun onLeaveAlert(intent: Any?) {
        if (intent == ClearIntent) linkInfoFlow.value = LinkInfo()
        uiStateFlow.update { LinkingUiState(if (intent == ClearIntent) LinkStatus.IDLE else it.status, false) }
    }
}

/** The anchors' pages: the server's anchor entries carry no names, so no page holds any. */
class NoAnchorsSource : PagingSource<Int, UiPk>() {
    override fun getRefreshKey(state: PagingState<Int, UiPk>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UiPk> = LoadResult.Page(emptyList(), null, null)
}

/** A reference to one of [LinkingViewModel]'s actions. */
interface CallableRef : (Any?) -> Unit

class ConfirmLinkAction(private val viewModel: LinkingViewModel) : CallableRef {
    override fun invoke(action: Any?) = viewModel.confirm(action)
}

class LeaveLinkAction(private val viewModel: LinkingViewModel) : CallableRef {
    override fun invoke(action: Any?) = viewModel.requestLeave(action)
}

class DismissLinkAction(private val viewModel: LinkingViewModel) : CallableRef {
    override fun invoke(action: Any?) = viewModel.dismiss(action)
}

class LeaveAlertAction(private val viewModel: LinkingViewModel) : CallableRef {
    override fun invoke(action: Any?) = viewModel.onLeaveAlert(action)
}

/**
 * The sheet's content: with no link, the anchors to link with ([onSelect] picks one) and the accept switch;
 * linked, the anchor and a leave button ([onLeave]). The close text runs [onDismiss]; [onStart] is the host's.
 */
class LinkDialogComposable(
    private val status: LinkStatus,
    private val onStart: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val linkInfo: LinkInfo,
    private val pkList: PkListState,
    private val onLeave: (Any?) -> Unit,
    private val battleSettings: UiBattleSettings,
    private val onDismiss: (Any?) -> Unit,
) : (SharedTransitionScope, Composer, Int) -> Unit {
    override fun invoke(scope: SharedTransitionScope, composer: Composer, changed: Int) = showComposable(composer, 0) {
        Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text("连线")
                TextButton(onClick = { onDismiss(null) }) { Text("关闭") }
            }
            if (status == LinkStatus.LINKED) {
                Text("正在与${linkInfo.anchorName}连线")
                TextButton(onClick = { onLeave(null) }) { Text("离开连线") }
            } else {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("接受连线邀请")
                    Switch(battleSettings.acceptRequest, { onSelect(ToggleIntent(it)) })
                }
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(pkList.list) { anchor -> Text(anchor.name, Modifier.fillMaxWidth().clickable { onSelect(anchor) }.padding(8.dp)) }
                }
            }
        }
    }
}

/** LinkingDialogs.LinkDialogContent's restart (kind 3): composes it again with the same arguments. */
class RestartGroupLambda(
    private val status: LinkStatus,
    private val linkInfo: LinkInfo?,
    private val battleSettings: UiBattleSettings?,
    private val pkList: PkListState?,
    private val modifier: Modifier,
    private val onCancel: Function1<*, *>,
    private val onConfirm: Function1<*, *>,
    private val onLeave: Function1<*, *>,
    private val onDismiss: Function1<*, *>,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LinkingDialogs.LinkDialogContent(
        status, linkInfo, battleSettings, pkList, modifier, onCancel, onConfirm, onLeave, onDismiss, composer, updateChangedFlags(changed or 1),
    )
}

/** LinkingDialogs.showLeaveAlertDialog's restart. */
class LeaveAlertDialogRestart(
    private val onDismiss: Function1<*, *>,
    private val onLeave: Function1<*, *>,
    private val confirmContent: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        LinkingDialogs.showLeaveAlertDialog(onDismiss, onLeave, confirmContent, composer, updateChangedFlags(changed or 1))
}

/** The profile page that ScreenLambda 2 restarts: a tap goes back through [onBack]. */
object ProfileScreen {
    @JvmStatic @Composable
    fun Content(onBack: () -> Unit, onAction: (Any?) -> Unit, modifier: Modifier) = Box(modifier.fillMaxSize().clickable(onClick = onBack))
}

/** The detail page that ScreenLambda's other variants restart: a tap goes back through [onBack]. */
object DetailScreen {
    @JvmStatic @Composable
    fun Content(onBack: () -> Unit, onAction: (Any?) -> Unit, modifier: Modifier) = Box(modifier.fillMaxSize().clickable(onClick = onBack))
}
