package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 聊天会话界面
 */
@Composable
fun ConversationScreenContent(
    state: ConversationUiState,
    onAction: (ConversationUiState) -> Unit,
    actions: () -> Unit,
    refreshContent: () -> Unit,
    modifier: Modifier
) {
    // 主界面
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxSize()
    ) {
        // 顶部应用栏
        topAppBar(
            title = "私信",
            actions = actions
        )
        // 建立上下滑刷新
        AppRefreshContainer(
            state = state.isRefreshing,
            refreshIndicator = refreshContent,
            modifier = Modifier
                .weight(1f),
            content = conversationContent(state, onAction)
        )
    }
}
