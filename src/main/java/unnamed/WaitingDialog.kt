/*
 * Shows the bottom sheet for a PK match that is still waiting to start. WaitingPkDialog hosts the
 * sheet and picks either the free-for-all grid or the red/blue team grid from popupState.isTeam.
 * The sheet cannot be hidden by gestures, so it closes only through onClose. Both grids draw
 * filled slots with WaitingAnchorComponent and open slots with EmptyWaitingComponent. Each grid's
 * slot data is rebuilt from itemList and held with remember plus derivedStateOf.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/**
 * Free-for-all layout: a title with a close button, a four-column grid of slots capped at 300dp
 * high, and a start button that calls onStart.
 */
@Composable
fun RandomPkWaitingDialog(itemList: ItemList, onClose: () -> Unit, onStart: () -> Unit) {
    // Keyed on itemList, so a different list rebuilds the state. derivedStateOf also re-runs the
    // constructor if it reads snapshot state that later changes.
    val waitingState by remember(itemList) { derivedStateOf { WaitingState(itemList) } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        BottomSheetTitle(
            text = "多人PK",
            onClose = onClose,
        )
        // 待匹配的主播
        LazyVerticalGrid(
            GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp, max = 300.dp),
        ) {
            // The slot count comes from itemList.size, not from the candidate count. For example,
            // a size of 4 with 2 candidates gives two host tiles followed by two placeholders.
            items(itemList.size) { index ->
                val candidate = waitingState.candidates.getOrNull(index)
                // getOrNull returns null for any index past the candidates, and that index becomes
                // an open slot instead of throwing.
                if (candidate != null) {
                    // Free-for-all tiles never show the change-team control.
                    WaitingAnchorComponent(candidate, false)
                } else {
                    EmptyWaitingComponent()
                }
            }
        }
        // 开始PK按钮
        AppButton(
            text = "开始PK",
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .height(44.dp),
            onClick = onStart,
        )
    }
}



/**
 * One host tile: a 60dp circular avatar, then the nickname cut to one ellipsized line, then an
 * optional change-team row. If onChangeTeam is null, the row can still show but tapping it does
 * nothing.
 */
@Composable
private fun WaitingAnchorComponent(
    candidate: UiCandidateHost,
    showChangeTeam: Boolean,
    onChangeTeam: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar's size and clip match the placeholder icon, so filled and open cells line up
        // in the grid.
        candidate.avatar.remoteImage(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape),
        )
        // 昵称
        Text(
            text = candidate.nickname,
            style = TextStyle(
                color = LocalAppColors.current.secondaryText,
                fontSize = 10.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The row appears only when the caller asks for it. In team mode, that is only on the
        // current user's own tile.
        if (showChangeTeam) {
            // 换队按钮，点击间隔 1000 毫秒
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.throttleClickable(true, null, null, 1000L) { onChangeTeam?.invoke() },
            ) {
                ImageComposable2(R.drawable.pk_ic_change_team)
                Text(
                    text = "换队",
                    style = TextStyle(
                        color = LocalAppColors.current.secondaryText,
                        fontSize = 8.sp,
                    ),
                )
            }
        }
    }
}

/** The same tile under the name the candidate grids call it by. */
@Composable
fun CandidateHostItem(candidate: UiCandidateHost, showChangeTeam: Boolean, onChangeTeam: (() -> Unit)? = null) =
    WaitingAnchorComponent(candidate, showChangeTeam, onChangeTeam)

/** The sheet closes only through the title's close button, so its dismiss request does nothing. */
private val waitingSheetHandler: () -> Unit = {}

/**
 * Only the top corners are rounded, since the sheet rests on the bottom edge of the screen.
 */
private val bottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** A candidate's id is its uid. */
private val UiCandidateHost.id: String get() = uid

/**
 * Entry point. It wraps the chosen layout in a modal sheet that opens fully and has no drag
 * handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaitingPkDialog(
    popupState: PopupStateValue,
    userId: String,
    onSelect: (Any?) -> Unit,
    onClose: () -> Unit,
    onStart: () -> Unit,
    onChangeTeam: () -> Unit
) {
    // confirmValueChange rejects SheetValue.Hidden, so swipes cannot hide the sheet. The dismiss
    // handler is the empty waitingSheetHandler, so a dismiss request does nothing either.
    AppBottomSheet(
        waitingSheetHandler,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden },
        ),
        shape = bottomSheetShape,
        dragHandle = null,
        properties = ModalBottomSheetProperties(false, false),
    ) {
        // Only the team layout receives userId and onChangeTeam. The random layout gets just the
        // list and the close and start callbacks.
        if (popupState.isTeam) {
            TeamWaitingDialog(userId, popupState.itemList, onClose, onStart, onChangeTeam)
        } else {
            RandomPkWaitingDialog(popupState.itemList, onClose, onStart)
        }
    }
}

/**
 * Open-slot tile. It has the same shape as a host tile: an empty-avatar icon at 60dp in a circle
 * and a one-line label, with no change-team row.
 */
@Composable
internal fun EmptyWaitingComponent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageComposable2(
            R.drawable.pk_waiting_ic_empty,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape),
        )
        // 占位符
        Text(
            text = "待邀请",
            style = TextStyle(
                color = LocalAppColors.current.secondaryText,
                fontSize = 10.sp,
            ),
        )
    }
}


/**
 * Team layout: one five-column grid holding the red team, then the blue team, then open slots,
 * followed by a pill-shaped start button.
 */
@Composable
fun TeamWaitingDialog(
    userId: String,
    itemList: ItemList,
    onClose: () -> Unit,
    onStart: () -> Unit,
    onChangeTeam: () -> Unit
) {
    // Here WaitingState is read only for emptyCount. Candidates come from the two team states.
    val waitingState by remember(itemList) {
        derivedStateOf {
            WaitingState(
                itemList
            )
        }
    }
    // Red-team view of the same list. Like the others, it is rebuilt when itemList changes.
    val teamState by remember(itemList) {
        derivedStateOf {
            TeamState(
                itemList,
                TeamPairComponent.RED
            )
        }
    }
    // Blue-team view, built the same way with TeamPairComponent.BLUE.
    val blueTeamState by remember(itemList) {
        derivedStateOf {
            TeamState(
                itemList,
                TeamPairComponent.BLUE
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        BottomSheetTitle(
            text = "组队PK",
            onClose = onClose,
        )
        // 待编组
        LazyVerticalGrid(
            GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Item order fixes grid position: red candidates fill from the top-left, and blue ones
            // follow right after. For example, with two red, two blue and one empty slot, all five
            // share the first row.
            items(teamState.candidates.size) { index ->
                val candidate = teamState.candidates[index]
                // The change-team control is shown only when a tile's uid equals userId. Every
                // tile is passed the same onChangeTeam callback.
                WaitingAnchorComponent(candidate, candidate.id == userId, onChangeTeam)
            }
            items(blueTeamState.candidates.size) { index ->
                val candidate = blueTeamState.candidates[index]
                WaitingAnchorComponent(candidate, candidate.id == userId, onChangeTeam)
            }
            // Open slots come last. Their count is emptyCount from WaitingState, not a difference
            // computed from the team sizes.
            items(waitingState.emptyCount) {
                EmptyWaitingComponent()
            }
        }

        // 开始PK按钮
        TextAppButton(
            text = "开始PK",
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .height(44.dp),
            shape = CircleShape,
            onClick = onStart,
        )
    }
}
