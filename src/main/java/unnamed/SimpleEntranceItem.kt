/*
 * Renders chat entrance notices as single styled text blocks and animates successive notices
 * through one slot. SimpleEntranceRollingView reads the holder's state and passes each non-null
 * message to SimpleEnterComponent. That composable puts an inline level-badge placeholder before
 * the message text, and gets the badge's content from levelInlineContent for the same message.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun SimpleEnterComponent(chatMessage: ChatMessageRequest) {
    // This one value sizes both the highlighted span and the base style, so all of the text scales
    // together.
    val fontSize = LocalState.current
    val entrance = buildAnnotatedString {
        appendInlineContent(LevelBadge.LEVEL.id, LevelBadge.LEVEL.alternateText)
        withStyle(SpanStyle(color = Color(0xFFFCED55), fontSize = fontSize)) {
            // The leading space separates the text from the badge. Only this span is yellow; the
            // trailing suffix keeps the white base colour.
            append(" ${chatMessage.text}")
        }
        append("来了")
    }
    // Inline content that fills the level badge placeholder
    val inlineContent by remember(chatMessage) {
        // Because remember is keyed on chatMessage, the badge content is rebuilt only when a
        // different message arrives.
        derivedStateOf { levelInlineContent(chatMessage) }
    }

    BasicText(
        text = entrance,
        modifier = Modifier
            .background(
                brush = LiveChatTheme.overlayColor,
                shape = LiveChatTheme.defaultShape
            )
            .padding(LiveChatTheme.contentPadding),
        style = TextStyle(
            color = Color.White,
            fontSize = fontSize,
            lineHeight = LiveChatTheme.lineHeight,
            lineBreak = LiveChatTheme.paragraphLineBreak,
        ),
        maxLines = 10,
        inlineContent = inlineContent,
    )
}

@Composable
fun SimpleEntranceRollingView(
    holder: EntranceStateHolder,
    modifier: Modifier,
) {
    // Reading the state through the delegate means every change recomposes this view and gives
    // AnimatedContent a new target.
    val message by holder.state
    // The new message slides in from one full height above while the old one slides out downward,
    // both fading. A null target fades out the previous message and leaves the slot empty.
    AnimatedContent(
        targetState = message,
        transitionSpec = {
            (slideInVertically { -it * 1 } + fadeIn())
                .togetherWith(slideOutVertically { it * 1 } + fadeOut())
        },
        label = "SimpleEntranceRolling",
        modifier = modifier
    ) { target ->
        if (target != null) SimpleEnterComponent(target)
    }
}
