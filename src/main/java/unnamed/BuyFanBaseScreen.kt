/*
 * Builds the Compose screen for buying a fan-club combo: a privilege header, a fixed three-column
 * grid of items, the selected combo's end time and a buy button. The caller owns the selection,
 * and each grid item gets both currFc and onItemChange. The buy button opens a confirmation dialog
 * only when a combo is selected. Confirming closes the dialog and then calls onConfirm.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

@Composable
fun BuyFanBaseComponent(
    currFc: FanBaseCombo?,
    fcList: ItemList,
    modifier: Modifier,
    onItemChange: (FanBaseCombo?) -> Unit,
    onConfirm: () -> Unit,
) {
    // Held with remember, so the open dialog is lost on configuration changes.
    val showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FanBaseTextComponent(
                text = stringResource(R.string.fc_privilege).toUpperCase(Locale.current),
                modifier = Modifier.padding(vertical = 6.dp),
                color = Color.White,
            )
            VideoFanBasePrivilege()
        }
        // Height stays between 100 and 300 dp and user scrolling is off, so rows past that height
        // cannot be scrolled into view.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(100.dp, 300.dp),
            contentPadding = PaddingValues(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false,
            content = {
                items(fcList) { item ->
                    PrivilegeItem(item, currFc, onItemChange)
                }
            },
        )
        // Copied to a local so the null check smart-casts. With no selection or no end time, the
        // expiry line is left out.
        val endTime = currFc?.endTime
        if (endTime != null) {
            FanBaseValidTimeComponent(endTime)
        }
        // A tap with nothing selected does nothing.
        ClickableImage(
            R.drawable.fc_btn_buy,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            onClick = { if (currFc != null) showDialog.value = true },
        )
    }
    if (showDialog.value) {
        // Placeholders are filled in order: price, the coin name, then the combo name, each turned
        // into text with toString().
        val text = stringResource(
            R.string.fc_hint_confirm,
            currFc?.price.toString(),
            stringResource(R.string.in_app_coin),
            currFc?.name.toString(),
        )
        // Confirm hides the dialog before running onConfirm, while dismiss only hides it.
        ConfirmDeleteDialog(
            text = text,
            onConfirm = {
                showDialog.value = false
                onConfirm()
            },
            onDismiss = { showDialog.value = false },
        )
    }
}

/**
 * Shows the expiry hint followed by the end time in the theme's highlight color, fading whenever
 * the text changes.
 */
@Composable
fun FanBaseValidTimeComponent(endTime: String) {
    val highlight = LocalAppColors.current.highlight
    val expireHint = stringResource(R.string.fc_expire_hint)
    // Expiry hint followed by the highlighted end time; rebuilt when the end time, color or hint changes
    val text = remember(endTime, highlight, expireHint) {
        // No snapshot state is read inside, so the value is fixed per remember key set. A new end
        // time gives a new instance through the remember keys.
        derivedStateOf {
            buildAnnotatedString {
                append(expireHint)
                append(" ")
                withStyle(SpanStyle(color = highlight)) {
                    append(endTime)
                }
            }
        }
    }
    // AnimatedContent compares targets by equality, so switching from one end time to another
    // cross-fades the two lines, while an identical rebuilt text does not animate.
    AnimatedContent(
        targetState = text.value,
        modifier = Modifier.padding(12.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { targetState ->
        Text(targetState)
    }
}
