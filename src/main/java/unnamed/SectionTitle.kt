package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A section's heading: one bold line. */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier, color: Color = LocalAppColors.current.onSurface) {
    AppText(title, modifier, style = TextStyle(color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold), maxLines = 1)
}

/** The heading in its default form, as ComposableContentLambda (kind 10) restarts it. */
@Composable
fun SectionTitle(title: String) {
    SectionTitle(title, Modifier)
}
