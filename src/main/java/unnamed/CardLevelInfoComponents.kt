/*
 * Draws a row of two level cards, one for the user level and one for the host level, each taking
 * half the width. Both cards feed their colors, border brush, icon slots and a level label into
 * one shared card layout. That layout stacks the middle icon above the label on the left and puts
 * the background icon in a fixed 48dp box on the right. The card shape is read from
 * ThemeLocals.LocalShapes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

@Composable
fun UserCardBoxesComponent(
    userLevel: Int,
    hostLevel: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the width left after the 12dp gap, so a 300dp row gives each card
        // (300 - 12) / 2 = 144dp.
        UserLevelCardBox(modifier = Modifier.weight(1f), level = userLevel)
        HostLevelCardBox(modifier = Modifier.weight(1f), level = hostLevel)
    }
}

@Composable
fun UserLevelCardBox(level: Int, modifier: Modifier) {
    // The user and host cards differ only in colors, border brush, icon slots and the drawable
    // shown beside the level number.
    UserCardBoxComponent(
        backgroundColor = Color(0xFF201B0B),
        borderBrush = CardBorderBrushes.userLevel,
        backgroundIcon = CardLevelIcons.userBackgroundIcon,
        middleIcon = CardLevelIcons.userMiddleIcon,
        levelText = { CardLevelContent(level = level, iconRes = R.drawable.house_ic_store_voucher_ex) },
        modifier = modifier
    )
}

@Composable
fun HostLevelCardBox(level: Int, modifier: Modifier) {
    // The 0x80 alpha makes this background about half transparent, unlike the opaque user card.
    UserCardBoxComponent(
        backgroundColor = Color(0x80200735),
        borderBrush = CardBorderBrushes.hostLevel,
        backgroundIcon = CardLevelIcons.hostBackgroundIcon,
        middleIcon = CardLevelIcons.hostMiddleIcon,
        levelText = { CardLevelContent(level = level, iconRes = R.drawable.house_ic_host_level) },
        modifier = modifier
    )
}

@Composable
fun UserCardBoxComponent(
    backgroundColor: Color,
    borderBrush: Brush,
    backgroundIcon: @Composable BoxScope.() -> Unit,
    middleIcon: @Composable BoxScope.() -> Unit,
    levelText: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    // The same shape is used for both the fill and the border, so the border follows the fill's
    // corners.
    val shape = ThemeLocals.LocalShapes.current.cardShape
    // Background and border come before the padding, so they cover the full 64dp card while the
    // content is inset 8dp on each side.
    Row(
        modifier = modifier
            .height(64.dp)
            .background(backgroundColor, shape)
            .border(1.dp, borderBrush, shape)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1f, the text column takes whatever width is left after the fixed 48dp icon
        // box.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.Center, content = middleIcon)
            Box(modifier = Modifier, contentAlignment = Alignment.Center, content = levelText)
        }
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart, content = backgroundIcon)
    }
}
