/*
 * Shows a live session's chat history as a paged list in a bottom sheet. LiveChatRecordsDialog
 * gets a ChatRecordsViewModel built for the given liveId, collects its uiState, and passes it to
 * ChatRecordsDialogContent. That content turns the state's paging flow into lazy items and renders
 * each one with ChatRecordComponent: a small timestamp above a white rounded bubble holding the
 * sender's nickname and message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun ChatRecordComponent(record: UiRecords) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            record.timeStamp,
            style = TextStyle(Color(0xFF61646D), fontSize = 10.sp)
        )

        // IntrinsicSize.Max sizes the bubble to its text's widest line, capped by the available
        // width, so a short message gets a narrow bubble instead of a full-width one.
        Box(
            modifier =
                Modifier
                    .width(IntrinsicSize.Max)
                    .background(Color.White, ThemeLocals.LocalShapes.current.smallRound)
                    .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                buildAnnotatedString {
                    append(record.nickname)
                    append("：")
                    withStyle(SpanStyle(color = Color(0xFF61646D))) {
                        append(record.content)
                    }
                },
                style = TextStyle(color = Color.Black, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun ChatRecordsDialogContent(state: ChatRecordsState, modifier: Modifier) {
    val records = state.recordPaging.pagingFlow.collectAsLazyPagingItems()
    Column(modifier) {
        BottomSheetTitle("聊天记录")
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PagingListContent(records) { record ->
                ChatRecordComponent(record)
            }
        }
    }
}

@Composable
fun LiveChatRecordsDialog(
    liveId: Long,
    modifier: Modifier,
) {
    val viewModel = hiltViewModel<ChatRecordsViewModel, ChatRecordsViewModel.Factory> { factory ->
        factory.create(liveId)
    }
    // Collection pauses while the lifecycle owner is below STARTED and resumes when it returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ChatRecordsDialogContent(state, modifier)
}
