package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One entry of LevelStepContent's level table, under its 等级 / 称号 / 经验值 header: the entry as text. */
@Composable
fun StepCard(item: Any?) {
    TableText(item?.toString().orEmpty(), Modifier.fillMaxWidth().padding(vertical = 14.dp))
}
