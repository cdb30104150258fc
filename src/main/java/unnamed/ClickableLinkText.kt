/*
 * Builds one annotated copy of the text, searches it for each label of the map in turn and puts a
 * clickable link span over every match, then draws the result with BasicText. Labels are searched
 * on the unchanged text, so spans of different labels can overlap.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * [text] with each label of [links] drawn in [linkColor]; tapping a label passes its URL to
 * [onLinkClick]. A label that occurs more than once is a link each time.
 */
@Composable
fun ClickableLinkText(
    text: String,
    modifier: Modifier? = null,
    color: Color,
    links: Map<String, String>,
    linkColor: Color,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    onLinkClick: (String) -> Unit,
) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEach { (label, url) ->
            var start = text.indexOf(label)
            // indexOf of an empty label returns 0 and would never advance, so empty labels are
            // skipped.
            while (label.isNotEmpty() && start >= 0) {
                // The end is exclusive: "Terms" found at 4 covers 4 to 9.
                addLink(LinkAnnotation.Clickable(url, TextLinkStyles(SpanStyle(linkColor))) { onLinkClick(url) }, start, start + label.length)
                // The search resumes after the match, so in "aaa" the label "aa" is linked once,
                // at 0 to 2.
                start = text.indexOf(label, start + label.length)
            }
        }
    }
    // A null modifier or alignment falls back to Modifier and TextAlign.Unspecified.
    BasicText(annotated, modifier ?: Modifier, TextStyle(color, fontSize, fontWeight, textAlign = textAlign ?: TextAlign.Unspecified))
}
