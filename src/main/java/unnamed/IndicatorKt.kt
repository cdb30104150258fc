/*
 * CartIndicator and TbIndicator are identical. Each shows an empty clickable Box that scales and
 * fades in when visible turns true and reverses when it turns false. indicatorContent is the click
 * handler, not content. The Box has no children, so whatever it displays comes from the modifier
 * passed in.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CartIndicator(
    indicatorContent: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        Box(modifier = modifier.clickable(onClick = indicatorContent))
    }
}

@Composable
fun TbIndicator(
    indicatorContent: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        Box(modifier = modifier.clickable(onClick = indicatorContent))
    }
}
