/*
 * Wraps content in a full-width Box anchored at its top-start and composes the box's modifier
 * through a ComposedFactory built from nodeFactory with selector 7, so whatever that factory
 * produces is created in each composition that uses the modifier.
 */
@file:JvmName("SlideInSlideOutContainerKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun SlideInSlideOutContainer(
    modifier: Modifier,
    showDurationMillis: Int,
    animationDurationMillis: Int,
    intervalMillis: Long,
    nodeFactory: () -> Any?,
    content: @Composable BoxScope.() -> Unit
) {
    val before = modifier.fillMaxWidth()
    Box(
        modifier = before.composed(factory = ComposedFactory(nodeFactory, 7)),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
