/*
 * Java callers reach the composable below through the class LiveClosedDataText, which the
 * file-level JvmName sets; it stacks two centred white texts 4 dp apart.
 */
@file:JvmName("LiveClosedDataText")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One figure of a closed live (ComposableCallWrapper 3 restarts it): the [title] over its [value]. */
@Composable
fun display(title: String, value: String, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.W600))
        // Same white as the title but at 60% opacity and smaller, so the value reads as secondary
        // to its heading.
        Text(value, style = TextStyle(color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp))
    }
}
