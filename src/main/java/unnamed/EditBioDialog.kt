/*
 * Shows a bottom sheet for editing a profile bio, with a hint, a multi-line field bound to the
 * given state, and a save button. The text lives only in that state, which the field writes on
 * every keystroke. onChange is called with an empty string both when the sheet is dismissed and
 * when save is pressed. So the caller must read the bio from the state, not from the callback's
 * argument.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBioDialog(
    state: TextFieldState2,
    onChange: (String)->Unit
) {
    AppBottomSheet(
        onDismissRequest = {
                onChange("")
        }) {
        EditDescriptionUiPage(state, onChange)
    }
}

/**
 * This page also works outside the sheet. At runtime the state must be a TextFieldState3, because
 * the field's edit handler casts it and throws ClassCastException on the first keystroke
 * otherwise.
 */
@Composable
fun EditDescriptionUiPage(
    state: TextFieldState2,
    onChange: (String)->Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .sheetDecoration()
            .padding(bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HintText("请输入您的个性签名")
        // Every edit goes into the state, so onChange only hears the save; the field grows to at most 10 lines.
        MultiLineTextField(
            state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            colors = AppTextFieldDefaults.colors(),
            contentAlignment = Alignment.TopStart,
            minHeight = 12.dp,
            maxLines = 10,
            enabled = true,
            onValueChange = {
                (state as TextFieldState3).updateText(it)
            }
        )
        TextAppButton("保存", modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(44.dp), shape = CircleShape) {
            onChange("")
        }
    }
}
