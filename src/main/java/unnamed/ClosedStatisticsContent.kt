/*
 * Composables that draw parts of a closed-statistics view from a ClosedStatisticsState: the
 * anchor's avatar at 60 dp, the anchor's nickname in white 18 sp text, and a full-size area that
 * crossfades over 400 ms to new StatisticsContent whenever the statistics value changes.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ClosedStatisticsAvatar(state: ClosedStatisticsState) {
    // The remembered empty lambda keeps onClick the same instance across recompositions, and taps
    // do nothing.
    AvatarImage(
        state.anchor().avatar,
        state.anchor().avatarFrame,
        size = 60.dp,
        onClick = remember { {} },
    )
}

@Composable
internal fun ClosedStatisticsNickname(state: ClosedStatisticsState) {
    StyledText(
        state.anchor().nickname,
        style = TextStyle(color = Color.White, fontSize = 18.sp),
    )
}

@Composable
internal fun ClosedStatisticsCrossfade(state: ClosedStatisticsState) {
    Crossfade(
        targetState = state.statistics.value,
        modifier = Modifier.fillMaxSize(),
        animationSpec = tween(400),
        label = "LiveStatisticsState",
    ) { statistics ->
        StatisticsContent(statistics)
    }
}
