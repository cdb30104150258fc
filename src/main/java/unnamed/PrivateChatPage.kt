package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.Serializable

/** The private chat page: a conversation's [id] ("c:1:<uid>:<uid>", or the peer's uid, as ChatViewModel reads it) and its [title]. */
@Serializable
data class ChatRoute(val id: String, val title: String) : NavKey

/** What ChatViewModel is built from, for the page outside injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ChatPageEntryPoint {
    fun chatRepository(): ChatRepository
    fun chatSession(): ChatSession
    fun sessionManager(): UserSessionManager
    fun liveApiRepository(): LiveApiRepository
    fun rechargeRepository(): RechargeRepository
}

/**
 * The private chat page over the first commit's ChatViewModel (the first commit's chat screen is not in it: only its
 * header lambda is, in ComposeLambdaDispatcher2): the conversation's stored messages oldest first, the input, and
 * 发送 (SendClicked, which sends nothing blank). Opening it marks the conversation read and pulls its last 20 messages.
 */
@Composable
fun PrivateChatPage(route: ChatRoute) {
    val app = LocalContext.current.applicationContext
    val viewModel = viewModel(key = "chat:" + route.id) {
        val sources = EntryPointAccessors.fromApplication(app, ChatPageEntryPoint::class.java)
        ChatViewModel(
            route.id, route.title, sources.chatRepository(), sources.chatSession(), sources.sessionManager(),
            sources.liveApiRepository(), sources.rechargeRepository(),
        )
    }
    val state by viewModel.uiState.collectAsState()
    titledAppScaffold(title = state.title, onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.messages, key = { it.msgId }) { message ->
                    Text(message.content, Modifier.fillMaxWidth().padding(4.dp), textAlign = if (message.isFromMe) androidx.compose.ui.text.style.TextAlign.End else null)
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(state.inputText, { viewModel.onAction(InputChanged(it)) }, Modifier.weight(1f), placeholder = { Text("说点什么...") })
                PrimaryButton("发送", Modifier.padding(start = 8.dp)) { viewModel.onAction(SendClicked) }
            }
        }
    }
}
