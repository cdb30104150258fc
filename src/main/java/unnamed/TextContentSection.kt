package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/** The sections of the room's settings sheet (InfoScreen) and of the permission dialog's restart lambdas. */
object TextContentSection {
    /** A section's title row: tapping it runs the section's [onClick]; [showArrow] adds a forward arrow at its end. */
    @Composable
    fun SectionHeader(onClick: () -> Unit, modifier: Modifier, title: String, showArrow: Boolean) =
        Row(modifier.click(onClick), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            AppText(title, style = TextStyle(color = Color.White, fontSize = 14.sp))
            if (showArrow) {
                Image(painterResource(R.drawable.ic_arrow_forward), null, Modifier.size(14.dp), colorFilter = ColorFilter.tint(Color.White))
            }
        }

    /** The text section's restart entry (DispatchingComposable, variant 0): its body is not in the first commit. */
    @JvmStatic
    fun show(text: String, first: () -> Unit, second: () -> Unit, composer: Composer, changed: Int) = Unit
}

/** The button section's restart entry (DispatchingComposable, variant 1): its body is not in the first commit. */
object ButtonContentSection {
    @JvmStatic
    fun show(text: String, first: () -> Unit, second: () -> Unit, composer: Composer, changed: Int) = Unit
}

/** The settings sheet's colours: a field's fill on the dark sheet. */
object Palette {
    val fieldBackground = Color.White.copy(alpha = 0.1f)
}

/** The field's text as the screens read it. */
fun TextFieldState3.getText(): String = currentText()
