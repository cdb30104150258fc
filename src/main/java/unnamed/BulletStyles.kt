/*
 * Shared styling values for bullets: three solid-color brushes and three drawable resource IDs,
 * read as constants.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import com.obnolia.app.R

object BulletStyles {
    /**
     * Black at 40% alpha, for a dimmed backdrop.
     */
    val dimBlackColor = SolidColor(Color.Black.copy(alpha = 0.4f))
    val yellowColor = SolidColor(Color.Yellow)
    val redColor = SolidColor(Color.Red)
    val bulletBonusSmallBg = R.drawable.bullet_bonus_bg_small
    val bulletBonusBigBg = R.drawable.bullet_bonus_bg_big
    val bulletBonusSuper = R.drawable.bullet_bonus_super
}
