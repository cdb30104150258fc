package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Combined dialog for received requests.
 *
 * Displays a list of requests or a single request based on request count.
 *
 * @param requestList List of received requests
 * @param modifier Modifier for styling
 * @param onReject Callback when request is rejected
 * @param onAccept Callback when request is accepted
 */
@Composable
fun CombineReceiveDialog(
    requestList: ItemList,
    modifier: Modifier = Modifier,
    onReject: (RealChangeOp) -> Unit,
    onAccept: (RealChangeOp) -> Unit
) {
    // An empty list renders nothing, a single request gets a 300dp panel with no title, and two or
    // more get a titled 500dp list.
    when (requestList.size) {
        0 -> {
            // Do nothing when no requests
        }
        1 -> {
            // Single request: show it on its own
            val request = requestList.first()
            // The two callbacks read the Boolean the opposite way round. In the first, true means
            // accept. In the second, true means reject. Each one routes to onAccept or onReject
            // accordingly.
            ReceivedRequestDialogContent(
                request,
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, LocalAppShapes.current.card)
                    .navigationBarsPadding()
                    .height(300.dp),
                { op, accepted -> if (accepted) onAccept(op) else onReject(op) },
                { op, rejected -> if (rejected) onReject(op) else onAccept(op) }
            )
        }
        else -> {
            // Multiple requests: Show list dialog
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        LocalAppShapes.current.card
                    )
                    .navigationBarsPadding()
                    .height(500.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Dialog title
                BottomSheetTitle(
                    title = "申请列表",
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 60.dp)
                )

                // With weight(1f), the list takes only the height left under the title inside the
                // fixed 500dp column, so extra requests scroll instead of pushing the title out.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // ItemListContent names the accept callback onReceive, so onAccept is passed
                    // under that name.
                    ItemListContent(
                        itemList = requestList ,
                        onReceive = onAccept,
                        onReject =  onReject
                    )
                }
            }
        }
    }
}

/**
 * Received request dialog with animated layout.
 *
 * Wraps [CombineReceiveDialog] with content size animation.
 *
 * @param requestList List of received requests
 * @param onReject Callback when request is rejected
 * @param onAccept Callback when request is accepted
 * @param modifier Modifier for styling
 */
@Composable
fun ReceivedRequestDialog(
    requestList: ItemList,
    modifier: Modifier,
    onReject: (RealChangeOp) -> Unit,
    onAccept: (RealChangeOp) -> Unit
) {
    // animateContentSize animates height changes as the count changes, for example from the 300dp
    // single panel to the 500dp list, or down to nothing when the list empties.
    Box(
        modifier = modifier.fillMaxWidth()
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier styles only this Box. The inner dialog keeps its default Modifier.
        CombineReceiveDialog(
            requestList = requestList,
            onReject = onReject,
            onAccept = onAccept
        )
    }
}
