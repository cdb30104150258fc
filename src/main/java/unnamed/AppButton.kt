/*
 * Provides three overloads of a themed button that build on one another. The size-based text
 * overload turns an AppButtonSize into a font size, a minimum height and a shape, then passes them
 * to the text overload. The text overload places a Text inside the base overload. The base
 * overload draws a centred Box with background, border and shape taken from the colors and shape
 * arguments. The enabled flag both fades the Box and is passed on to the click modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@Composable
fun AppButton(
    onClick:() -> Unit,
    modifier:Modifier  ,
    colors:AppButtonColors = AppButtonDefaults.buttonColors(),
    enabled:Boolean = true,
    shape:Shape,
    content:@Composable   BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 60.dp)
            .graphicsLayer{
                // A disabled button only has its layer opacity halved, while an enabled one keeps
                // full opacity.
                if(!enabled) alpha = 0.5f
            }.background(colors.background, shape)
            .border( AppButtonDefaults.BorderWidth, colors.border, shape)
            .clickableWithInterval(enabled = enabled, intervalMillis = 1000L, onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        content.invoke(this)
    }
}

/**
 * Button whose font size, minimum height and shape follow [size].
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    size: AppButtonSize = AppButtonSize.MEDIUM,
    colors: AppButtonColors = AppButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    onClick:() -> Unit
) {
    // LARGE and FULL resolve to 16.sp, MEDIUM to 14.sp and SMALL to 12.sp, and any other value
    // throws IllegalStateException through error.
    val fontSize = when(size) {
        AppButtonSize.LARGE, AppButtonSize.FULL -> 16.sp
        AppButtonSize.MEDIUM -> 14.sp
        AppButtonSize.SMALL -> 12.sp
        else -> error("")
    }
    val height =  when(size) {
        AppButtonSize.LARGE, AppButtonSize.FULL -> 48.dp
        AppButtonSize.MEDIUM -> 36.dp
        AppButtonSize.SMALL -> 28.dp
        else -> error("")
    }
    // FULL falls into the else branch, so it shares SMALL's small theme shape even though its
    // height matches LARGE.
    val shape = when(size) {
        AppButtonSize.LARGE -> LocalAppTheme.current.largeShape
        AppButtonSize.MEDIUM -> CircleShape
        else -> LocalAppTheme.current.smallShape
    }
    AppButton(
        text = text,
        modifier = if (size == AppButtonSize.FULL) {
            modifier.fillMaxWidth()
        } else {
            modifier
        }.defaultMinSize( minHeight = height),
        colors = colors,
        enabled = enabled,
        fontSize = fontSize,
        shape = shape,
        onClick = onClick
    )
}

/**
 * 文本按钮
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier,
    colors: AppButtonColors = AppButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    fontSize: TextUnit = AppButtonDefaults.FontSize,
    shape: Shape = LocalAppTheme.current.smallShape,
    onClick:() -> Unit
) = AppButton(
    onClick = onClick,
    modifier = modifier,
    colors = colors,
    enabled = enabled,
    shape = shape
){
   // The font size is the only style attribute set here, so every other text attribute keeps the
   // TextStyle defaults.
   Text(text = text, style = TextStyle(fontSize = fontSize))
}
