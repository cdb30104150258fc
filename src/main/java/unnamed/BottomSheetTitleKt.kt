/*
 * Draws a 52dp bottom-sheet header with a title, an optional back-arrow button at the start and an
 * optional close button at the end. The main overload takes its colour, font size and alignment
 * from a ColorScheme3, which defaults to LocalValue.current. That alignment decides whether the
 * title is centred in the bar or follows the leading button. The shorter overloads cover a centred
 * title with explicit styling and a title with only a close action. Both buttons use the same 40dp
 * clickable box with an unbounded ripple around a tinted 24dp icon.
 */
@file:JvmName("BottomSheetTitleKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

@Composable
fun BottomSheetTitle(
    title: String,
    modifier: Modifier = Modifier,
    colors: ColorScheme3 = LocalValue.current,
    leading: (() -> Unit)? = null,
    trailing: (() -> Unit)? = null,
) {
    // Only exactly Alignment.Center counts as centred; any other alignment, such as TopStart, puts
    // the title in the start row after the leading button.
    val center = colors.alignment == Alignment.Center
    // Keyed on colors, so recompositions with an equal scheme reuse the style instead of building
    // a new TextStyle.
    val titleStyle = remember(colors) {
        TextStyle(
            color = colors.color,
            fontSize = colors.fontSize,
            fontWeight = FontWeight.SemiBold,
        )
    }
    // The 14dp horizontal padding insets both edge slots, while contentAlignment places the
    // centred title.
    Box(
        modifier = modifier.fillMaxWidth().height(52.dp).padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.let {
                DefaultLeadingButton(it, colors.color)
            }
            if (!center) {
                // The 8dp gap appears only when a back button comes before the title; without one
                // the title starts at the padding edge.
                StyledText(
                    modifier = Modifier.padding(start = if (leading != null) 8.dp else 0.dp),
                    text = title,
                    style = titleStyle,
                )
            }
        }
        if (center) {
            // As a direct child of the outer Box, the centred title sits in the middle of the
            // whole bar, whether or not either button is present.
            StyledText(title, style = titleStyle)
        }
        // This end slot is always composed and stays empty when trailing is null.
        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            // trailing only supplies the close button's click handler; no other end content can be
            // placed here.
            trailing?.let {
                DefaultCloseButton(it, colors.color)
            }
        }
    }
}

/** The title alone, centred in the 52dp bar in the given size, colour and letter spacing (the level-up tips sheet's form). */
@Composable
fun BottomSheetTitle(title: String, modifier: Modifier = Modifier, letterSpacing: TextUnit, color: Color, textSize: TextUnit) {
    // Unlike the main overload, there is no 14dp horizontal padding, and the style is rebuilt on
    // every recomposition rather than remembered.
    Box(modifier = modifier.fillMaxWidth().height(52.dp), contentAlignment = Alignment.Center) {
        StyledText(title, style = TextStyle(color = color, fontSize = textSize, fontWeight = FontWeight.SemiBold, letterSpacing = letterSpacing))
    }
}

/** The title with the close button at the end (the PK waiting sheets' form). */
@Composable
fun BottomSheetTitle(text: String, onClose: () -> Unit, modifier: Modifier = Modifier) =
    BottomSheetTitle(title = text, modifier = modifier, trailing = onClose)

@Composable
fun DefaultCloseButton(onClick: () -> Unit, color: Color) {
    // The ripple radius of 20dp is half the 40dp box, so the unbounded ripple circle spans exactly
    // the touch target.
    Box(
        modifier = Modifier.size(40.dp).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = 20.dp),
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The 24dp icon centred in the 40dp box leaves 8dp on each side and takes the title colour
        // as its tint.
        ImageComposable2(
            drawable = R.drawable.ic_close_1,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color),
        )
    }
}

@Composable
fun DefaultLeadingButton(onClick: () -> Unit, color: Color) {
    Box(
        modifier = Modifier.size(40.dp).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = 20.dp),
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        ImageComposable2(
            drawable = R.drawable.ic_back,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color),
        )
    }
}

/** [DefaultCloseButton] restarted as its restart lambda (ComposableLambda3) calls it from Java: the changed flags, the colour's packed value, the click and the composer. */
@JvmName("DefaultCloseButton")
fun DefaultCloseButtonRestart(changed: Int, color: Long, onClick: () -> Unit, composer: Composer) =
    (@Composable { DefaultCloseButton(onClick, Color(color.toULong())) } as (Composer, Int) -> Unit)(composer, changed)
