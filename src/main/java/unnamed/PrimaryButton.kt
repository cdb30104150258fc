package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The filled button in the primary colour with a word on it. */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = AppButton(text, modifier, AppButtonDefaults.primaryColors(), enabled, AppButtonDefaults.FontSize, shape, onClick)

object PrimaryButton {
    /** The same button, as the login page names it. */
    @Composable
    fun Labeled(text: String, modifier: Modifier = Modifier, shape: Shape = CircleShape, enabled: Boolean = true, click: () -> Unit) =
        PrimaryButton(text, modifier, shape, enabled, click)
}
