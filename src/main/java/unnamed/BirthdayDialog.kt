/*
 * Shows a birthday picker sheet with a title, a 200dp date wheel and a confirm/cancel row. The
 * wheel opens on 1990-01-01 and is bounded from 1900-01-01 to today. Each snapped date is written
 * into remembered local state. Only the confirm action hands that text to the caller, and then
 * dismisses the dialog. Cancel dismisses without reporting anything.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import java.time.LocalDate

@Composable
fun PickBirthdayDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit, modifier: Modifier) {
    // Holds the last snapped date as LocalDate.toString text, e.g. 1990-01-01. It keeps its
    // initial value until the wheel first reports a snap, and remember keeps it across
    // recomposition.
    var selectedDate by remember { mutableStateOf("") }

    Column(
        modifier = modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialogTitle("选择生日")
        HorizontalDivider(thickness = 0.2.dp)
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // Read inside the Box so the size follows the current window: a 400dp-wide window
            // gives a DpSize of 360dp by 200dp, the same height as the surrounding Box.
            val windowWidth = LocalWindowInfo.current.containerDpSize.width
            // The picker spans the window width minus its horizontal padding on both sides
            DateWheelPicker(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                startDate = LocalDate.of(1990, 1, 1),
                minDate = LocalDate.of(1900, 1, 1),
                maxDate = LocalDate.now(),
                size = DpSize(windowWidth - 40.dp, 200.dp),
                textColor = LocalAppColors.current.primary,
                selectorProperties = DateWheelPickerDefaults.selectorProperties(
                    shape = LocalAppShapes.current.medium,
                    color = LocalAppColors.current.primary.copy(alpha = 0.2f),
                    border = BorderStroke(1.dp, LocalAppColors.current.primary)
                ),
                onSnappedDate = { selectedDate = it.toString() }
            )
        }
        HorizontalDivider(thickness = 0.2.dp)
        // Confirm reports the date first and then calls onDismiss, so the caller receives the
        // value before the dismiss callback runs; cancel goes straight to onDismiss.
        ActionRow(
            onConfirm = {
                onConfirm(selectedDate)
                onDismiss()
            },
            onCancel = onDismiss
        )
    }
}
