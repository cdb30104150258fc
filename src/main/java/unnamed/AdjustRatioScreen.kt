/*
 * Renders a screen where the split between host and guild ratios for one guild is adjusted, backed
 * by an AdjustRatioViewModel built for that guild id. AdjustRatioScreen gets the view model,
 * collects its state and hands both to AdjustRatioScreenContent. The content keeps no ratio state
 * of its own: every tap, slider move, retry and confirm is sent back as an AdjustRatioEvent
 * through one onResult callback. The view model then updates the state, and the UI redraws from
 * it. Until ratios are loaded, the screen shows a loading or error box in place of the controls.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

@Composable
fun AdjustRatioScreen(guildId: String, avatarUrl: String, userName: String) {
    // Hilt's assisted factory receives guildId only when the ViewModel is first created for the
    // current ViewModelStoreOwner, so a later guildId on recomposition does not reach an existing
    // instance.
    val adjustRatioViewModel: AdjustRatioViewModel =
        hiltViewModel<AdjustRatioViewModel, AdjustRatioViewModel.Factory>(
            creationCallback = { factory -> factory.create(guildId = guildId) }
        )
    // State is collected only while the lifecycle is at least STARTED, so a backgrounded screen
    // stops observing.
    val uiState by adjustRatioViewModel.uiState.collectAsStateWithLifecycle()
    // The caller's white rounded background is applied before the content's own 24.dp padding, so
    // that padding falls inside the white area.
    AdjustRatioScreenContent(
        avatarUrl = avatarUrl,
        userName = userName,
        state = uiState,
        modifier = Modifier.background(
            color = Color.White,
            shape = theme.shapes.current.largeRound
        ),
        onResult = adjustRatioViewModel::onEvent
    )
}

@Composable
fun AdjustRatioScreenContent(
    avatarUrl: String,
    userName: String,
    state: AdjustRatioState,
    modifier: Modifier,
    onResult: (AdjustRatioEvent) -> Unit
) {
    Column(
        modifier = modifier
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A maxRatio of 0 is handled as not-yet-loaded data, so the slider is never built with a
        // 0f..0f range. For example, state with isLoading false but maxRatio 0 still shows this
        // box.
        if (state.isLoading || state.maxRatio == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(260.dp),
                contentAlignment = Alignment.Center
            ) {
                // Inside the placeholder box, an error takes precedence over the spinner; retrying
                // emits AdjustRatioEvent.Retry ("重试" is the retry label).
                if (state.errorMessage != null) {
                    centerLoadingErrorText(
                        text = state.errorMessage,
                        color = LocalAppColors.colorScheme.current.primary,
                        retryButtonText = "重试",
                        onRetry = { onResult(AdjustRatioEvent.Retry) }
                    )
                } else {
                    roseLoadingIndicator()
                }
            }
        } else {
            ShowRatioSection(
                state = state,
                avatarUrl = avatarUrl,
                userName = userName
            )
            Spacer(modifier = Modifier.height(24.dp))
            ChangeRatioSection(
                state = state,
                onResult = onResult
            )
            // Uses named arguments, so the min/max parameter order of HintText does not matter
            // here.
            HintText(
                max = state.maxRatio,
                min = state.minRatio,
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // Confirm ("确认") only emits the event; whatever the commit does is left to the event
            // handler.
            defaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                text = "确认",
                shape = CircleShape,
                onClick = { onResult(AdjustRatioEvent.Confirm) }
            )
        }
    }
}

@Composable
fun ChangeRatioSection(
    state: AdjustRatioState,
    onResult: (AdjustRatioEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decrease and Increase send bare events without a value, so the step size is decided by
        // the handler.
        resourceImageButton(
            resID = R.drawable.guild_ic_minus,
            modifier = Modifier.size(24.dp),
            onClick = { onResult(AdjustRatioEvent.Decrease) }
        )
        // The thumb position comes from hostRatio, and each drag emits ChangeRatio with the raw
        // Float, unrounded. With minRatio 10, maxRatio 90 and hostRatio 50, the thumb sits at the
        // middle of the track. weight(1f) gives the slider all the width left between the two
        // 24.dp buttons.
        Slider(
            value = state.hostRatio.toFloat(),
            onValueChange = { onResult(AdjustRatioEvent.ChangeRatio(it)) },
            valueRange = state.minRatio.toFloat()..state.maxRatio.toFloat(),
            colors = SliderDefaults.colors(
                inactiveTrackColor = Color(0xFFEBF0F1),
                activeTrackColor = LocalAppColors.colorScheme.current.accent
            ),
            thumb = {
                SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
            },
            modifier = Modifier.weight(1f)
        )
        resourceImageButton(
            resID = R.drawable.guild_ic_plus,
            modifier = Modifier.size(24.dp),
            onClick = { onResult(AdjustRatioEvent.Increase) }
        )
    }
}

@Composable
fun HintText(
    min: Int,
    max: Int,
    modifier: Modifier,
) {
    // Builds one annotated string in which the bounds and the "takes effect immediately" phrase
    // are bold and in the primary colour, while the rest uses the hint colour. For example, min 30
    // and max 70 appear as " 30% " and " 70% ", with spaces padding each highlighted number.
    Text(
        text = buildAnnotatedString {
            append("主播及公会比例调整最低不低于")
            withStyle(
                SpanStyle(
                    color = LocalAppColors.colorScheme.current.primary,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(" $min% ")
            }
            append("最高不高于")
            withStyle(
                SpanStyle(
                    color = LocalAppColors.colorScheme.current.primary,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(" $max% ")
            }
            append("。调整后")
            withStyle(
                SpanStyle(
                    color = LocalAppColors.colorScheme.current.primary,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append("立即生效")
            }
            append("，如遇问题联系客服咨询")
        },
        style = TextStyle(
            color = LocalAppColors.colorScheme.current.hint,
            fontSize = 12.sp,
            lineHeight = 18.sp
        ),
        modifier = modifier
    )
}

/**
 * Stacks a small label above a larger bold accent-coloured value; it is used for both ratio
 * readouts.
 */
@Composable
fun RatioTextInfo(topText: String, bottomText: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = topText,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = LocalAppColors.colorScheme.current.primary
            )
        )
        Text(
            text = bottomText,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = LocalAppColors.colorScheme.current.accent
            )
        )
    }
}

@Composable
fun ShowRatioSection(
    state: AdjustRatioState,
    avatarUrl: String,
    userName: String
) {
    // SpaceBetween pins the host ratio to the left edge and the guild ratio ("公会比例") to the right,
    // with the avatar between them. Both values are shown as read from state with a "%" suffix
    // appended; nothing here computes one from the other.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatioTextInfo(
            topText = "主播比例",
            bottomText = "${state.hostRatio}%"
        )
        UserAvatarInfo(
            avatarUrl = avatarUrl,
            userName = userName
        )
        RatioTextInfo(
            topText = "公会比例",
            bottomText = "${state.publicRatio}%"
        )
    }
}

@Composable
fun UserAvatarInfo(avatarUrl: String, userName: String) {
    // Shows the avatar at a fixed 54.dp above the user name, 6.dp apart, using the strings passed
    // into AdjustRatioScreen unchanged.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        AvatarImage(
            url = avatarUrl,
            size = 54.dp,
        )
        Text(
            text = userName,
            style = TextStyle(
                fontSize = 12.sp,
                color = LocalAppColors.colorScheme.current.secondary
            )
        )
    }
}
