/*
 * Shows a fan club bottom sheet with an info page and a member list. The member list slides up
 * over the info page. A tab value held in the dialog decides which page is visible, and only the
 * info page's members button and the list's back action change it. Page data comes from the flows
 * in the ConfigStateHolder. User actions go out as FanClubEvent values: close and member clicks go
 * to onDismiss, and buy or renew go to onOpenFansMedal.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

@Composable
fun FanClubInfoDialog(
    state: ConfigStateHolder,
    modifier: Modifier = Modifier,
    onDismiss: (FanClubEvent) -> Unit,
    onOpenFansMedal: (FanClubEvent) -> Unit
) {
    // Held with remember only, so the dialog opens on INFO each time it enters composition, and
    // the choice is not kept across configuration changes.
    var tab by remember {
        mutableStateOf(FanClubTab.INFO)
    }

    // The info page stays composed under the member list, so its state is kept while the list is
    // shown.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The trailing lambda is onSwitchToMembers; setting MEMBERS here starts the slide-in
        // below.
        InfoScreen(state, onDismiss = onDismiss, onOpenFansMedal = onOpenFansMedal) {
            tab = FanClubTab.MEMBERS
        }
        // The member list slides in over the info screen
        AnimatedVisibility(
            visible = tab == FanClubTab.MEMBERS,
            modifier = Modifier.matchParentSize(),
            enter = slideInVertically(tween(200)) { it },
            exit = slideOutVertically(tween(200)) { it },
        ) {
            // The enter and exit offsets equal the full height, so the list rises from the bottom
            // edge and drops back out over 200 ms. onBack sets INFO to start that exit, and the
            // list stays composed until the exit finishes.
            MembersScreen(fansFlow = state.membersFlow, onDismiss = onDismiss, onBack = { tab = FanClubTab.INFO })
        }
    }
}

@Composable
fun InfoScreen(
    state: ConfigStateHolder,
    modifier: Modifier = Modifier,
    onDismiss: (FanClubEvent) -> Unit,
    onOpenFansMedal: (FanClubEvent) -> Unit,
    onSwitchToMembers: () -> Unit
) {
    // Height is width divided by 0.7; for example, 360 dp wide gives about 514 dp tall. The
    // background is scaled to the width and pinned to the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.7f)
            .paint(
                painter = painterResource(R.drawable.fc_bg_dialog),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing action sends Dismiss through the dismiss callback.
        BottomSheetTitle("真爱团", trailing = { onDismiss(FanClubEvent.Dismiss) })
        FanBaseInfoComponent(
            fanBaseInfoFlow = state.fanBaseInfoFlow,
            modifier = Modifier.padding(horizontal = 12.dp),
            onMembersClick = onSwitchToMembers
        )
        // Renew events from the component are forwarded unchanged, while buy always sends
        // FanClubEvent.Buy; both reach onOpenFansMedal.
        BuyFanBaseComponent(
            fanBaseStoreFlow = state.buyState.openStoreFlow,
            hourUnpaidFlow = state.buyState.hourUnpaidFlow,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            onRenew = { onOpenFansMedal(it) },
            onBuy = { onOpenFansMedal(FanClubEvent.Buy) }
        )
    }
}

/**
 * No aspect ratio is applied here, so the page's size comes only from the modifier argument and
 * its parent.
 */
@Composable
fun MembersScreen(
    fansFlow: PagingFlowWrapper<MemberData>,
    modifier: Modifier = Modifier,
    onDismiss: (FanClubEvent) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = modifier
            .paint(
                painter = painterResource(R.drawable.fc_bg_dialog),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTitle("团成员", leading = onBack)
        // weight(1f) gives the list the height left under the title; events from member clicks go
        // to onDismiss.
        MemberListComponent(
            fansFlow = fansFlow,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onMemberClick = { onDismiss(it) }
        )
    }
}
