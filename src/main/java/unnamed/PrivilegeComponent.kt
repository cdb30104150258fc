/*
 * Draws fan-club privilege entries, each a 60dp icon stacked above a small text label.
 * VideoFanBasePrivilege lays out three fixed entries in a row, taking their icons and labels from
 * app resources.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * The caller's modifier is applied to the icon, not the column, and comes before the 60dp size.
 * tint colors only the label text, never the icon.
 */
@Composable
internal fun PrivilegeComponent(
    @DrawableRes iconRes: Int,
    label: String,
    modifier: Modifier = Modifier,
    tint: Color = Color.White
) {
    // Centers the label under the icon with an 8dp gap.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Icon
        ImageComposable(
            resId = iconRes,
            modifier = modifier.size(60.dp),
        )

        // Label
        Text(
            text = label,
            style = TextStyle(
                color = tint,
                fontSize = 12.sp,
            )
        )
    }
}

/**
 * Spreads the three entries evenly across the full width. Top alignment keeps the icons level even
 * when labels wrap to different heights.
 */
@Composable
internal fun VideoFanBasePrivilege() {
    // Privileges
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        PrivilegeComponent(
            iconRes = R.drawable.fc_ic_privilege_identity,
            label = stringResource(R.string.fc_privilege_badge)
        )

        PrivilegeComponent(
            iconRes = R.drawable.fc_ic_privilege_enter,
            label = stringResource(R.string.fc_privilege_alert)
        )

        PrivilegeComponent(
            iconRes = R.drawable.fc_ic_privilege_gift,
            label = stringResource(R.string.fc_privilege_gift)
        )
    }

}
