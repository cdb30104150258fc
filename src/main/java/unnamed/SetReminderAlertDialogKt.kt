/*
 * Builds a reminder prompt shown in a full-width dialog. A white card holds a title, a message and
 * two full-width buttons, with a header image overlapping its top and a close icon in its top-end
 * corner. SetReminderAlertDialog wraps SetAlertContent in a Dialog and passes its three callbacks
 * straight through. Both the close icon and a dialog dismiss request therefore run onCloseClick.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obnolia.app.R

/**
 * Callers pick the header picture through imageRes; modifier applies only to the outer Box, not to
 * the card.
 */
@Composable
fun SetAlertContent(onSetClick: () -> Unit,onRefuseClick: () -> Unit,onCloseClick: () -> Unit,modifier: Modifier,imageRes: Int) {
    Box(
         modifier
             .fillMaxWidth()
             .padding(horizontal = 32.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The 36 dp top gap belongs to the Box. The header image sits at the Box top, is 76 dp
        // high and is shifted up 34 dp, so it sticks out 34 dp above the Box and reaches 6 dp into
        // the card. Clipping before the background rounds the white fill.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .clip(AssetUtil.shapes().cardShape)
                .background(Color.White)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment =  Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.reminder_set_alert_title),
                style = TextStyle(
                    color = Color(0xff222222),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Companion.Center,
                )
            )

            Spacer(modifier = Modifier.Companion.height(16.dp))
            Text(
                stringResource(R.string.reminder_set_alert_message),
                style = TextStyle(
                    color = Color(0xff4a4e5a),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Companion.Center,
                    lineHeight = 22.sp
                )
            )

            Spacer(modifier = Modifier.Companion.height(28.dp))

            // The set action uses the primary colours, while the refuse action below uses
            // secondary colours on a transparent background, so only its text colour stands out.
            val buttonColors = AppButtonDefaults.primaryColors()

            AppButton(
                stringResource(R.string.reminder_set_alert_btn_set),
                Modifier,
                AppButtonSize.FULL,
                buttonColors ,
                onClick = onSetClick
            )

            Spacer(modifier = Modifier.Companion.height(12.dp))
            AppButton(
                stringResource(R.string.reminder_set_alert_btn_refuse),
                Modifier,
                AppButtonSize.FULL,
                AppButtonDefaults.secondaryColors(buttonTextColor =   AssetUtil.colors().buttonText, backgroundBrush = SolidColor(Color.Companion.Transparent)),
                onClick = onRefuseClick
            )

        }
        // Declared after the card, so the Box draws it on top of the card where they overlap.
        ImageComposable2(
            imageRes,
            modifier = Modifier
                .size(100.dp, 76.dp)
                .offset(0.dp, (-34).dp),
            imageScale = ContentScale.Fit,
        )

        // Aligned top end and pushed 48 dp down: 36 dp clears the card's top gap, leaving the 32
        // dp icon 12 dp inside the card's top and 12 dp from its right edge.
        ResourceImageButton(
            resId = R.drawable.ic_close_1,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset((-12).dp, (48).dp)
                .size(32.dp),
            colorFilter = ColorFilter.tint(AssetUtil.colors().iconTint),
            contentScale = ContentScale.Inside,
            onClick = onCloseClick
        )
    }
}

/**
 * By default the platform dialog width is turned off, so the content's fillMaxWidth and 32 dp side
 * padding set the width.
 */
@Composable
fun SetReminderAlertDialog(
    onSetClick: () -> Unit,
    onRefuseClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageRes: Int = R.drawable.reminder_ic_title_1,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    Dialog(
        onDismissRequest = onCloseClick,
        properties = properties
    ) {
        SetAlertContent(onSetClick, onRefuseClick, onCloseClick, modifier, imageRes)
    }
}
