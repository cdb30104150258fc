package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * One entry of the verification list (AuthItems): its title, description, icon and tile tint.
 */
class AuthItem(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    val iconTint: Color,
)
