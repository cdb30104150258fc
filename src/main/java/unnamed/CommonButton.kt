package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's text button ([AppButton]) with the modifier first, as the outdoor protocol dialog calls it. */
@Composable
fun CommonButton(modifier: Modifier, text: String, onClick: () -> Unit) = AppButton(text, modifier, onClick = onClick)
