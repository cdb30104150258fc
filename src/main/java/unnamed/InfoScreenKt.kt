/*
 * Builds a room-settings sheet: a title bar above two labelled boxes that display the room name
 * and the room announcement. InfoScreen stacks the three in a column and passes each callback
 * straight through to its part. The two field composables share one layout and differ only in
 * label and box height (40 dp versus 90 dp). Each reads its text by casting its EditJobState to
 * TextFieldState3, so callers must pass that subtype.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EditRoomAnnounceTextField(editJobState: EditJobState, nodeFactory: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets this field's callback, so each field's header reports to its own
        // caller-supplied action.
        TextContentSection.SectionHeader(nodeFactory, Modifier.fillMaxWidth(), "房间公告", false)
        // A 90 dp fixed height, more than twice the name box, with 12 dp side padding and none
        // above or below.
        Box(
            modifier = Modifier
                .background(Palette.fieldBackground, ThemeLocals.LocalShapes.current.textField)
                .fillMaxWidth()
                .height(90.dp)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The cast throws ClassCastException if the state is any other EditJobState subtype.
            AppText(
                text = (editJobState as TextFieldState3).getText(),
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun EditRoomNameText(editJobState: EditJobState, nodeFactory: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TextContentSection.SectionHeader(nodeFactory, Modifier.fillMaxWidth(), "房间名称", false)
        Box(
            modifier = Modifier
                .background(Palette.fieldBackground, ThemeLocals.LocalShapes.current.textField)
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 12.dp, vertical = 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Same cast as the announcement field, so the name state must also be a
            // TextFieldState3.
            AppText(
                text = (editJobState as TextFieldState3).getText(),
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun InfoScreen(editJobState: EditJobState, announceState: EditJobState, modifier: Modifier, nodeFactory: () -> Unit, announceFactory: () -> Unit, titleFactory: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drawn first, so the title sits above both fields; titleFactory becomes its close action.
        BottomSheetTitle("房间设置", onClose = titleFactory)
        // The name and announcement each take their own state and callback, so swapping the pairs
        // would show each text under the other's label.
        EditRoomNameText(editJobState, nodeFactory)
        EditRoomAnnounceTextField(announceState, announceFactory)
    }
}
