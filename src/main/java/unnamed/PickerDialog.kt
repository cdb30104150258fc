package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A date (the birthday wheel) in a bottom sheet; [onResult] gets it as yyyy-MM-dd, or null when cancelled. */
@Composable
fun PickerDialog(options: DialogOptions, onResult: (String?) -> Unit) {
    AppBottomSheet(onDismissRequest = { onResult(null) }) {
        PickBirthdayDialog(onDismiss = { onResult(null) }, onConfirm = onResult, modifier = Modifier)
    }
}
