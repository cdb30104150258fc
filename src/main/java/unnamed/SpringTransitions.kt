/*
 * Defines two shared content transforms for switching content. Each pairs an enter with an exit
 * that run together, and every part runs on a spring of medium-low stiffness.
 */
package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

/** The fade and the scale between two contents, on SpringDefaults' medium-low spring. */
val DefaultFadeTransition: ContentTransform =
    fadeIn(spring(stiffness = Spring.StiffnessMediumLow)) togetherWith fadeOut(spring(stiffness = Spring.StiffnessMediumLow))

/**
 * The entering content grows from scaleIn's default start of zero while the leaving content
 * shrinks toward zero. Spring's default damping ratio of 1 keeps both from bouncing.
 */
val DefaultScaleTransition: ContentTransform =
    scaleIn(spring(stiffness = Spring.StiffnessMediumLow)) togetherWith scaleOut(spring(stiffness = Spring.StiffnessMediumLow))
