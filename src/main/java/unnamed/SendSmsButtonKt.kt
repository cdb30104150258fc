/*
 * A rounded button for sending an SMS code. While the scheduler's counter is above zero, it shows
 * the seconds left, takes the disabled look and ignores clicks. rememberSmsButtonState supplies a
 * scheduler with limit 59 that runs in the composition's coroutine scope.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import androidx.compose.ui.res.stringResource

@Composable
fun SendSmsButton(
    modifier: Modifier = Modifier,
    scheduler: CountdownJobScheduler,
    enabled: Boolean = true,
    text: String = stringResource(id = R.string.btn_send_sms),
    color: Color = LocalAppColors.current.primary,
    disabledColor: Color = LocalAppColors.current.textTertiary,
    brush: Brush = SolidColor(Color.Transparent),
    disabledBrush: Brush = SolidColor(Color.Transparent),
    shape: Shape = CircleShape,
    fontSize: TextUnit = 12.sp,
    onClick: () -> Unit,
) {
    val isCountingDown = scheduler.counter.intValue > 0
    // Clicks pass only when the caller enables the button and no countdown runs, so enabled true
    // with a counter of 30 still blocks clicks.
    val isButtonEnabled = enabled && !isCountingDown
    
    // Clip comes first so the brush fills the shape, and padding comes after the clickable so the
    // whole padded box takes taps; disabledBrush is used only during a countdown, not when enabled
    // is false.
    Box(
        modifier =
            modifier
                .clip(shape = shape)
                .background(
                    brush = if (isCountingDown) disabledBrush else brush,
                    shape = shape,
                )
                .clickableWithInterval(isButtonEnabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
        content = {
            AppText(
                text =
                    if (isCountingDown) {
                        "${scheduler.counter.intValue}S"
                    } else {
                        // Shown when the counter is zero or below; a counter of 42 shows 42S
                        // instead.
                        text
                    },
                style =
                    TextStyle(
                        color =
                            if (isCountingDown) {
                                disabledColor
                            } else if (enabled) {
                                color
                            } else {
                                // The countdown colour wins over enabled, and a disabled button
                                // with no countdown takes the theme's textDisabled rather than
                                // disabledColor.
                                LocalAppColors.current.textDisabled
                            },
                        fontSize = fontSize,
                        fontWeight = FontWeight.Medium,
                    ),
            )
        },
    )
}

@Composable
fun rememberSmsButtonState(): CountdownJobScheduler {
    val coroutineScope = rememberCoroutineScope()
    // The constant key keeps one scheduler across recompositions; its scope is cancelled when this
    // call leaves the composition.
    return remember(59) {
        CountdownJobScheduler(scope = coroutineScope, limit = 59)
    }
}
