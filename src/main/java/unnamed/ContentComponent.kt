package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A choice's text as [ContentComponent] shows it. */
data class ContentData(val text: String)

/** A choice's text, framed while [selected]; a tap hands [data] to [onClick]. */
@Composable
fun ContentComponent(selected: Boolean, data: ContentData, modifier: Modifier, onClick: (ContentData) -> Unit) {
    AppText(
        data.text,
        modifier.fillMaxWidth()
            .border(1.dp, if (selected) LocalAppColors.current.primary else Color.Transparent, LocalAppShapes.current.largeRound)
            .clickable { onClick(data) }.padding(12.dp),
    )
}
