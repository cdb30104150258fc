/*
 * Lays out one post card from PostParts' shared header and media pieces around the post text,
 * inside a clickable bordered column.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A cached post's card: its author, text and pictures, framed while [selected]; a tap hands [post] to [onClick]. */
@Composable
fun MappedItemComponent(selected: Boolean, post: MappedItem, modifier: Modifier, onClick: (MappedItem) -> Unit) {
    Column(
        modifier.fillMaxWidth()
            .border(1.dp, if (selected) LocalAppColors.current.primary else Color.Transparent)
            .clickable { onClick(post) }.padding(12.dp),
    ) {
        // The header, the card itself and the media block all hand the same post to onClick; the
        // header's second handler does nothing here.
        PostParts.headerRow(post, { onClick(post) }, {})
        AppText(post.content, Modifier.padding(vertical = 8.dp))
        PostParts.mediaBlock(post.images) { onClick(post) }
    }
}
