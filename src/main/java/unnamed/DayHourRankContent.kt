/*
 * Shows HourAndDayRankScreen with the current rank UI state, full width and 70 percent of the
 * available height, and passes the view model's selectTab as its callback. The byte picks a
 * branch, but every branch makes the same call.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DayHourRankContent(
    then: Byte,
    vm: RankViewModel,
    linearProgressIndicator: (Any?) -> Unit,
    data: State<RankUiState>
) {
    val value = data.value
    val modifier =
        Modifier.fillMaxWidth()
            .fillMaxHeight(0.7F)
    when (then.toInt()) {
        0 -> {
            // The selectTab reference is remembered per vm, so the same callback is reused across
            // recompositions until the view model changes.
            val internal = remember(vm) { vm::selectTab }
            HourAndDayRankScreen(value, modifier, internal, linearProgressIndicator)
        }

        1 -> {
            val internal = remember(vm) { vm::selectTab }
            HourAndDayRankScreen(value, modifier, internal, linearProgressIndicator)
        }

        2 -> {
            val internal = remember(vm) { vm::selectTab }
            HourAndDayRankScreen(value, modifier, internal, linearProgressIndicator)
        }

        else -> {
            val internal = remember(vm) { vm::selectTab }
            HourAndDayRankScreen(value, modifier, internal, linearProgressIndicator)
        }
    }
}
