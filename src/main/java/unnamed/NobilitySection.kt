/*
 * Renders the profile's nobility row as either a card with the current level badge and remaining
 * points, or a purchase prompt with a gradient button when the level id is 0. NobilitySection
 * picks between the two with a crossfade and wraps both in a shimmer modifier that receives the
 * click handler. Both rows use the same 60dp height, card shape and dark background, so the
 * crossfade swaps content of the same size.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/**
 * Prompt shown when no level is held; here only the button forwards onClick.
 */
@Composable
fun DefaultNoneNobility(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF353749), LocalAppShapes.current.card)
            .height(60.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            resId = R.drawable.profile_ic_nobility_none,
            modifier = Modifier.padding(start = 14.dp).size(40.dp),
            contentDescription = null
        )
        Text(
            text = "开通贵族享福利",
            modifier = Modifier.padding(start = 20.dp),
            style = TextStyle(color = Color(0xFFF6CAAC), fontSize = 14.sp)
        )
        WeightSpacer()
        // The button calls onClick through a new lambda, so it invokes whichever onClick this
        // composition received.
        AppButton(
            text = "开通贵族",
            modifier = Modifier.padding(end = 20.dp),
            size = AppButtonSize.MEDIUM,
            colors = AppButtonDefaults.colors(
                contentColor = Color(0xFF483123),
                backgroundBrush = Brush.verticalGradient(
                    0.0f to Color(0xFFEECFAA),
                    1.0f to Color(0xFFFAE5CB)
                )
            ),
            onClick = { onClick() }
        )
    }
}

/**
 * Card for a held level: a badge, the remaining points text and a trailing arrow, spaced 12dp
 * apart inside 12dp side padding.
 */
@Composable
fun NobilityComponent(state: NobilityState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                Color(0xFF353749),
                LocalAppShapes.current.card
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the registry has no entry for levelId, or the entry has no property, resource id 0 is
        // passed; requiredSize keeps the badge at 90dp even though the row is only 60dp tall,
        // rather than letting the row's constraints shrink it.
        AppIcon(
            resId = NobilityLevelRegistry.find(state.levelId)?.property?.drawableRes() ?: 0,
            modifier = Modifier.requiredSize(90.dp).iconStyle(15, false),
            contentScale = ContentScale.FillHeight
        )
        // weight(1f) gives the text all the width left after the two icons, which pushes the arrow
        // to the end; points is inserted as is, so 30 appears as a trailing ":30".
        Text(
            text = "尊享会员权益还剩:${state.points}",
            modifier = Modifier.weight(1f),
            style = TextStyle(
                brush = Brush.horizontalGradient(
                    0.0f to Color(0xFFFFDC9E),
                    0.5f to Color(0xFFFFF5D5),
                    1.0f to Color(0xFFFFEAA4)
                ),
                fontSize = 12.sp
            )
        )
        AppIcon(
            resId = R.drawable.ic_arrow_forward_s,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color(0xFFFFEBA7))
        )
    }
}

@Composable
fun NobilitySection(
    state: NobilityState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Because the lambda is keyed on state, it is rebuilt only when state changes, so the shimmer
    // factory gets the same instance across recompositions with an equal state.
    val clickAction = remember(state) {
        { onClick() }
    }
    // The target is true for the prompt and false for the level card; for example, levelId 3 gives
    // false and shows NobilityComponent.
    Crossfade(
        targetState = state.levelId == 0,
        modifier = Modifier
            .fillMaxWidth()
            .composed(
                factory = ShimmerModifier(true, null, null, 1000L, clickAction)
            ),
        label = "NobilityComponentState"
    ) {
        // Users without a nobility level get the purchase prompt instead of their level card
        if (it) {
            DefaultNoneNobility(onClick)
        } else {
            NobilityComponent(state)
        }
    }
}
