package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.compositionLocalOf

/** The shared-element scopes a screen hands to the icons inside it that move between two screens (SharedGiftIcon). */
object SharedTransitionLocals {
    val LocalSharedTransitionScope = compositionLocalOf<SharedTransitionScope> { error("No SharedTransitionScope provided") }
    val LocalAnimatedVisibilityScope = compositionLocalOf<AnimatedVisibilityScope> { error("No AnimatedVisibilityScope provided") }
}
