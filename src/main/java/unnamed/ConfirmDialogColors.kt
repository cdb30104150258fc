package unnamed

import androidx.compose.ui.graphics.Color

/** The colour of a confirm dialog's confirm action (the level page's purple, 0xFF9B69FF). */
object ConfirmDialogColors {
    val color: Color = Color(0xFF9B69FF)
}
