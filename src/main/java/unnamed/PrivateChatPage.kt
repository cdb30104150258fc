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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.onSubscription
import kotlinx.serialization.Serializable

/** The private chat page: a conversation's [id] ("c:1:<uid>:<uid>", or the peer's uid, as ChatViewModel reads it) and its [title]. */
@Serializable
data class ChatRoute(val id: String, val title: String) : NavKey

/**
 * Stand-in for the private chat page (the first commit's ChatScreen: ChatViewModel with
 * ComposeLambdaDispatcher2's ChatScreenContent, whose chain cannot compile yet), over the app's IM
 * session: it pulls the conversation's last 20 messages, shows new ones as they come, marks the
 * conversation read (and asks for the conversation list again, so 消息 shows it read), and sends
 * what is typed; blank text is not sent, as ChatViewModel checks.
 */
@Composable
fun PrivateChatPage(route: ChatRoute) {
    val app = LocalContext.current.applicationContext
    val im = remember { EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl }
    val me = remember { EntryPointAccessors.fromApplication(app, SessionEntryPoint::class.java).session().userId }
    val ids = route.id.split(":")
    val peer = if (ids.size >= 4) ids.drop(2).firstOrNull { it != me } ?: me else route.id
    // The IM server's id of a conversation: its two uids, smaller first.
    val convId = if (ids.size >= 4) route.id else "c:1:" + listOf(me, peer).sortedBy { it.toLongOrNull() ?: 0L }.joinToString(":")
    val messages = remember { mutableStateListOf<ImChatMessage>() }
    val input = remember { mutableStateOf("") }
    LaunchedEffect(convId) {
        im.messages.onSubscription {
            im.sendMessage(PullMsgRequest("msg.pull", convId, "", 20))
        }.collect { frame ->
            val new = when (frame) {
                is MsgPullResponse -> frame.messages.takeIf { frame.convId == convId }
                is MsgNewMessage -> listOfNotNull(frame.msg?.takeIf { it.convId == convId })
                else -> null
            }
            if (!new.isNullOrEmpty()) {
                messages.addAll(new.filter { m -> messages.none { it.msgId == m.msgId } })
                im.sendMessage(MsgReadRequest(convId = convId, lastReadMsgId = new.last().msgId))
                im.sendMessage(ConvListRequest())
            }
        }
    }
    titledAppScaffold(title = route.title, onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(messages, key = { it.msgId }) { message ->
                    val mine = message.fromUid.toString() == me
                    Text(message.content, Modifier.fillMaxWidth().padding(4.dp), textAlign = if (mine) androidx.compose.ui.text.style.TextAlign.End else null)
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(input.value, { input.value = it }, Modifier.weight(1f), placeholder = { Text("说点什么...") })
                PrimaryButton("发送", Modifier.padding(start = 8.dp)) {
                    val text = input.value
                    if (!text.isBlank()) {
                        im.sendMessage(MsgSendRequest(toUid = peer.toLong(), content = text))
                        input.value = ""
                    }
                }
            }
        }
    }
}
