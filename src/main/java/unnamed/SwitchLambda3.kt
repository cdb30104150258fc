@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.Animator
import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.AndroidExternalSurface_androidKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.AndroidPopup_androidKt
import androidx.core.animation.AnimatorKt
import androidx.navigation3.runtime.NavKey

/**
 * The opcode picks one single-argument function. p1 is cast to the type that branch expects, so a
 * mismatched argument throws ClassCastException.
 */
class SwitchLambda3(val opcode: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (opcode.toInt()) {
        0 -> AndroidDialog_androidKt.c(p1 as SemanticsPropertyReceiver)
        1 -> AndroidExternalSurface_androidKt.f(p1 as SurfaceView)
        2 -> AndroidExternalSurface_androidKt.c(p1 as Context)
        3 -> AndroidExternalSurface_androidKt.a(p1 as TextureView)
        4 -> AndroidPopup_androidKt.j(p1 as SemanticsPropertyReceiver)
        5 -> (p1 as AnimatedContentTransitionScope<*>).let { scope ->
            val target = (scope.targetState as OrderedContent).order
            val initial = (scope.initialState as OrderedContent).order
            // When the target order is greater, the new content enters from minus its own height
            // (opcode 6). Otherwise the old content leaves toward minus its height (opcode 7).
            // Equal orders take the else branch.
            if (target > initial)
                (slideInVertically { SwitchLambda3(6).invoke(it) as Int }.togetherWith(
                    slideOutVertically { MultiTransformFunction(21).invoke(it) as Int }))
            else
                (slideInVertically { MultiTransformFunction(21).invoke(it) as Int }.togetherWith(
                    slideOutVertically { SwitchLambda3(7).invoke(it) as Int }))
        }
        // 6 and 7 both negate the size, so a height of 300 gives an offset of -300.
        6 -> -(p1 as Int)
        7 -> -(p1 as Int)
        8 -> AnimationKt.b(p1 as AnimationVector)
        9 -> AnimationKt.a(p1 as AnimationVector)
        10 -> AnimationSearch.l(p1 as Group)
        11 -> AnimationSearch.i(p1 as Group)
        12 -> AnimationSearch.AnimateContentSizeSearch.a(p1 as Modifier.Element)
        13 -> AnimationSearch.TriggerSearch.a(p1)
        14 -> AnimatorKt.b(p1 as Animator)
        15 -> AnimatorKt.a(p1 as Animator)
        16 -> ContentTransitions.slideBackward
        // The fade-in and fade-out run together, each lasting 220 ms.
        17 -> (fadeIn(animationSpec = tween(220))).togetherWith(fadeOut(animationSpec = tween(220)))
        18 -> {
            // This branch only checks the type and always returns Unit.
            p1 as TextLayoutResult
            Unit
        }

        19 -> {
            (p1 as CharSequence).length
        }

        // Opcodes 20 and 22 to 27 share one test: true unless the key is an ExcludedNavKey. 21 is
        // true only for SelectedNavKey. 28 and any other opcode test for TargetNavKey. A null p1
        // throws.
        20 -> p1 as NavKey !is ExcludedNavKey
        21 -> p1 as NavKey is SelectedNavKey
        22 -> p1 as NavKey !is ExcludedNavKey
        23 -> p1 as NavKey !is ExcludedNavKey
        24 -> p1 as NavKey !is ExcludedNavKey
        25 -> p1 as NavKey !is ExcludedNavKey
        26 -> p1 as NavKey !is ExcludedNavKey
        27 -> p1 as NavKey !is ExcludedNavKey
        28 -> p1 as NavKey is TargetNavKey
        else -> p1 as NavKey is TargetNavKey
    }

}
