package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.StyleScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// What the shop's 我的道具 grid (MyPropertyListView, PropertyComponent, GridItemContent5) reads and calls, which no
// file of the first commit declares.

/** One of the account's props as the grid shows it: [type] 1 is the one worn, [remainingDays] how long it lasts. */
data class MyProperty(
    val id: Int = 0,
    val type: Int = 0,
    val imageUrl: String = "",
    val remainingDays: Int = 0,
    val title: String = "",
) {
    /** The two halves of the prop's grid key, id and type (LambdaDispatcher6 0 joins them). */
    val first: Int get() = id
    val second: Int get() = type
}

/** The page's empty state: a line of [text] over a button ([buttonText]) that reports [onClick]. */
object EmptyState : ContentState {
    @Composable
    fun show(modifier: Modifier, text: String, textColor: Color, buttonText: String, onClick: () -> Unit) {
        Column(modifier, Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
            Text(text, style = TextStyle(color = textColor, fontSize = 14.sp))
            AppButton(buttonText, onClick = onClick)
        }
    }
}

/** A prop tile's look: its [shape] on a light ground, outlined with [brush] while [selected]. */
class PropertyStyle(private val shape: Shape, private val selected: Boolean, private val brush: Brush) : Style {
    override fun StyleScope.applyStyle() {
        shape(shape)
        background(Color(0xFFF6F7F9))
        if (selected) {
            borderWidth(1.dp)
            borderBrush(brush)
        }
    }
}

/**
 * The grid cell's selection ([GridItemContent5]) of [item] in [selected]: kind 1 tells whether [item] is the one
 * chosen, kind 0 (its tap) chooses it, or clears the choice when it is already chosen.
 */
class PropertyVisibilityLambda(private val item: MyProperty, private val selected: MutableState<MyProperty?>, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        val chosen = selected.value?.id == item.id
        if (kind.toInt() == 1) return chosen
        selected.value = if (chosen) null else item
        return Unit
    }
}
