package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import atom.core.database.PlatformDatabase

/** The chat lines the room's handlers build from decoded messages. */
object ChatMessageBuilder {
    /** A chat line: the sender's name (the anchor's own in the pale colour), then the text. */
    fun build(
        database: PlatformDatabase,
        isMine: Boolean,
        text: String,
        user: ChatUser,
        extra: RoomMessageExtra,
        inline: Map<String, String>,
    ): ChatMessage = ChatMessage(
        buildAnnotatedString {
            withStyle(SpanStyle(color = if (isMine) LiveChatTheme.colorPale else LiveChatTheme.colorMid)) {
                append(user.nickname)
                append(": ")
            }
            append(text)
        },
        sender = user,
    )
}

object EnterMessageBuilder {
    /** The line of a user entering the room: the name and the entry text. */
    fun build(database: PlatformDatabase, data: RoomEnterPayload): ChatMessage = ChatMessage(
        buildAnnotatedString {
            withStyle(SpanStyle(color = LiveChatTheme.colorLight)) { append(data.user.nickname) }
            append(" ")
            append(data.enterText)
        },
    )
}

/** An icon drawn inside a chat line's text, [scale] times the text's height wide. */
object InlineIconFactory {
    fun create(resId: Int, scale: Float): InlineTextContent =
        InlineTextContent(Placeholder(scale.em, 1.em, PlaceholderVerticalAlign.Center)) {
            Image(painterResource(resId), null, Modifier.fillMaxSize())
        }
}

object InlineMapCartographer {
    /** The inline icons of a line, keyed by the ids its text names them by. */
    fun toInlineMap(map: Map<String, InlineTextContent>): Map<String, InlineTextContent> = map.toMap()
}

fun Map<String, InlineTextContent>.toInlineContent(): Map<String, InlineTextContent> = InlineMapCartographer.toInlineMap(this)

/** Appends a world horn's sender and text to a line. */
class WorldHornAnnotation(private val content: String, private val user: ChatUser) : (AnnotatedString.Builder) -> Unit {
    override fun invoke(builder: AnnotatedString.Builder) {
        builder.withStyle(SpanStyle(color = LiveChatTheme.colorPale)) { append(user.nickname) }
        builder.append(": ")
        builder.append(content)
    }
}

/** The backgrounds and colour of the chat handler's notice and join lines. */
val highlightBrush = LiveChatTheme.gradientBrush
val noticeBrush = LiveChatTheme.linearBrush
val noticeTextColor = LiveChatTheme.colorPale
