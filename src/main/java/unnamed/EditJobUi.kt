/*
 * Shows a bottom sheet for entering a job, and every user action goes out as an EditJobEvent
 * through the single onDismiss callback. Closing the sheet sends Dismiss, each text edit sends
 * JobChanged with the new text, and the button sends Save. EditJobDialog hosts EditJobScreen
 * inside AppBottomSheet, and EditJobScreen lays out the header, the text field and the button,
 * reading editJobState only to feed the field.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

@Composable
fun EditJobDialog(
    editJobState: EditJobState,
    onDismiss: ((EditJobEvent) -> Unit),

    ) {
    // BoxWithConstraints exposes the sheet's incoming constraints, so the Box below can choose
    // whether to fill the height.
    AppBottomSheet(onDismissRequest = { onDismiss(EditJobEvent.Dismiss) }) { BoxWithConstraints {
        Box(
            modifier = Modifier
                .layoutId("sheetContent")
                .then(
                    if (this.constraints.hasBoundedHeight) {
                        Modifier.fillMaxHeight()
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            EditJobScreen(
                editJobState,
                onDismiss
            )
        }
    } }

}
@Composable
fun EditJobScreen(
    editJobState: EditJobState,
    onDismiss: ((EditJobEvent) -> Unit),
    ) {
    // The background comes before the paddings, so the white sheet shape also covers the
    // navigation bar inset, the 40dp bottom gap and the keyboard inset, while the content sits
    // above them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = LocalAppColors.current.sheetShape)
            .navigationBarsPadding()
            .padding(bottom = 40.dp)
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderText(
            text = "请输入您的职业信息"
        )

        // The field shows editJobState, and each edit is only forwarded as JobChanged rather than
        // stored here.
        appTextField(
            editJobState,
            Modifier.fillMaxWidth().padding(horizontal = 12.dp) ,
            onValueChange = {
                onDismiss(EditJobEvent.JobChanged(it))
            },
            colors = appTextFieldColors(),
        )

        // Save carries no value, so the caller works from the text it received through earlier
        // JobChanged events.
        AppButton(
            "保存",
            modifier = Modifier.padding(12.dp).fillMaxWidth().height(44.dp),
            shape = CircleShape,
            onClick = {
                onDismiss(EditJobEvent.Save)
            }

        )
    }
}
