/*
 * Draws a full-width row of three tappable count columns for fans, followed and guest, separated
 * by 20 dp hairline vertical dividers. Each column is built by RelationItem, which shows the count
 * above its label. All taps reach the caller through the single onAction callback, which carries a
 * distinct code per column, so the caller tells the columns apart by that code rather than by
 * separate lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun RelationComponent(
    counts: RelationCounts,
    modifier: Modifier,
    onAction: (Int) -> Unit,
) {
    // The 24 dp spacing applies between every child, dividers included, so each item sits 24 dp
    // from the divider beside it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fans tap reports 7, a followed tap 8 and a guest tap 9.
        RelationItem(
            label = stringResource(R.string.profile_fans),
            value = counts.fans,
            onClick = { onAction(7) },
        )
        VerticalDivider(
            modifier = Modifier.height(20.dp),
            thickness = Dp.Hairline,
            color = Color(0xFFD7D7D7),
        )
        RelationItem(
            label = stringResource(R.string.profile_followed),
            value = counts.followed,
            onClick = { onAction(8) },
        )
        VerticalDivider(
            modifier = Modifier.height(20.dp),
            thickness = Dp.Hairline,
            color = Color(0xFFD7D7D7),
        )
        RelationItem(
            label = stringResource(R.string.profile_guest),
            value = counts.guest,
            onClick = { onAction(9) },
        )
    }
}

@Composable
fun RelationItem(label: String, value: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Click handling is attached through composed, so ClickModifierFactory builds its modifier
    // inside composition using the current composer, and the result is cast to Modifier.
    Column(
        modifier = modifier.composed { ClickModifierFactory(true, null, null, 1000L, onClick).invoke(this, currentComposer, 0) as Modifier },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count uses the larger bold primary-text style and the label below it the smaller
        // secondary-text style, both colors read from LocalAppColors.
        AppText(
            text = value,
            style = TextStyle(
                color = LocalAppColors.current.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        AppText(
            text = label,
            style = TextStyle(
                color = LocalAppColors.current.secondaryText,
                fontSize = 11.sp,
            ),
        )
    }
}
