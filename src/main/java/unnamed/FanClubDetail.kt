package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A fan club's packages (FanClubDetailViewModel's [ConfigStateHolder]): each package's name, its note and its price
 * in coins, the chosen one outlined; the title's close button hands the sheet back through [onClose]. The page's
 * own body is not in the first commit; this is its plainest form.
 */
@Composable
fun FanClubDetail(state: ConfigStateHolder, modifier: Modifier, onClose: (Any?) -> Unit) {
    Column(modifier = modifier) {
        BottomSheetTitle("真爱团", trailing = { onClose(null) })
        LazyColumn(Modifier.fillMaxWidth()) {
            items(state.config.combos) { combo ->
                val chosen = combo == state.config.selected
                Row(
                    Modifier.fillMaxWidth().padding(12.dp, 6.dp)
                        .border(1.dp, if (chosen) Color(0xFFFF5C8A) else Color(0xFFDDDDDD), RoundedCornerShape(8.dp))
                        .background(if (chosen) Color(0x1AFF5C8A) else Color.Transparent, RoundedCornerShape(8.dp))
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(combo.name, fontSize = 15.sp)
                        Text(combo.hint, fontSize = 12.sp, color = Color.Gray)
                    }
                    Text("${combo.price}", fontSize = 15.sp)
                }
            }
        }
    }
}

/** The other content that ScreenContentLambda3 restarts with the same sheet state. */
object ScreenWrapper {
    /** Its body is not in the first commit: it draws nothing. */
    @JvmStatic
    @Composable
    fun Content(state: ConfigStateHolder, modifier: Modifier, onClose: (Any?) -> Unit) {
    }
}
