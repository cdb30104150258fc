package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

// Names that the room's fan club sheet (FanClubInfoDialogKt.kt: its info face and its members face) calls and no
// file declared, written from that caller over the fan club's built parts.

/** The sheet's member rows: the fan club's member rows ([ValueWrapper], as the detail page's list shows them). */
typealias MemberData = ValueWrapper

/** The sheet's two faces: the club's card and packages, and its members. */
enum class FanClubTab { INFO, MEMBERS }

/** What the sheet hands on: closed, join, a package chosen to renew with, a member tapped (the row's value). */
sealed interface FanClubEvent {
    data object Dismiss : FanClubEvent
    data object Buy : FanClubEvent
    data class Renew(val combo: FanBaseCombo?) : FanClubEvent
    data class Member(val value: Any?) : FanClubEvent
}

/** The sheet's buy face: the club's packages ([openStoreFlow]) and [hourUnpaidFlow], which no file reads. */
class FanClubBuyState(val openStoreFlow: StateFlow<ShopDetail>, val hourUnpaidFlow: StateFlow<Boolean>)

/** The club's card as the sheet reads it: [info] when it is the club read ([FanBaseInfo]), an empty card before. */
fun fanInfoOf(info: Any?): FanInfoState = (info as? FanBaseInfo)?.let {
    FanInfoState(it.displayName, it.cost, it.duration, it.members, it.vip, it.location, it.city, it.state)
} ?: FanInfoState()

/** The club's card read from [fanBaseInfoFlow]; a tap on it opens the members ([onMembersClick]). */
@Composable
fun FanBaseInfoComponent(fanBaseInfoFlow: StateFlow<FanInfoState>, modifier: Modifier, onMembersClick: () -> Unit) {
    val info by fanBaseInfoFlow.collectAsState()
    FanBaseInfoComponent(info, modifier, onMembersClick)
}

/** The packages read from [fanBaseStoreFlow]: choosing one hands it on to renew with, the button joins. */
@Composable
fun BuyFanBaseComponent(
    fanBaseStoreFlow: StateFlow<ShopDetail>,
    hourUnpaidFlow: StateFlow<Boolean>,
    modifier: Modifier,
    onRenew: (FanClubEvent) -> Unit,
    onBuy: () -> Unit,
) {
    val store by fanBaseStoreFlow.collectAsState()
    BuyFanBaseComponent(store.current, store.others, modifier, { onRenew(FanClubEvent.Renew(it)) }, onBuy)
}

/** The members' pages; a tapped row hands on its value. */
@Composable
@JvmName("FanClubMemberList")
fun MemberListComponent(fansFlow: PagingFlowWrapper<MemberData>, modifier: Modifier, onMemberClick: (FanClubEvent) -> Unit) =
    MemberListComponent(pagingSource = fansFlow, modifier = modifier, onAction = { it: ActionValue -> onMemberClick(FanClubEvent.Member(it)) })
