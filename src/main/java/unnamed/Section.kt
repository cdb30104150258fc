package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One period's section of the role and charm ranking (ScheduleViewModel's day, week or month), which ComposeLambdaWrapper3
 * kind 10 restarts and no file of the first commit declares: a loading mark, its rows, or its error, a tap on which is
 * handed to [onAction].
 */
@Composable
fun Section(state: SectionState, onAction: (Any?) -> Unit) {
    when (state) {
        SectionState.Loading -> LoadingState()
        is SectionState.Error -> Text(state.message, Modifier.clickable { onAction(state) }.padding(16.dp))
        is SectionState.Data -> Column {
            state.data.forEach { item -> Text("${item.rank}  ${item.name}  ${item.count}", Modifier.padding(16.dp, 8.dp)) }
        }
    }
}
