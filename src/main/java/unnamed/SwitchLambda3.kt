/*
 * Packs many one-argument functions into one class, with the opcode byte given at construction
 * choosing which one runs. Some opcodes build Compose content transitions: a vertical slide whose
 * direction follows the OrderedContent order of the two states, a fixed backward slide, or a 220
 * ms crossfade. Others negate an Int offset, return a text length, or test a NavKey's type. The
 * remaining opcodes throw UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.Animator
import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.navigation3.runtime.NavKey

class SwitchLambda3(val opcode: Byte) : (Any?) -> Any? {
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?): Any? = when (opcode.toInt()) {
        0 -> throw UnsupportedOperationException("AndroidDialog_androidKt.c")
        1 -> throw UnsupportedOperationException("AndroidExternalSurface_androidKt.f")
        2 -> throw UnsupportedOperationException("AndroidExternalSurface_androidKt.c")
        3 -> throw UnsupportedOperationException("AndroidExternalSurface_androidKt.a")
        4 -> throw UnsupportedOperationException("AndroidPopup_androidKt.j")
        // Both states must be OrderedContent. With target 3 and initial 1, the first branch runs,
        // and opcode 6 negates the entering offset so content enters from above. With equal or
        // lower order, opcode 7 negates the exit offset instead. MultiTransformFunction(21)
        // supplies the other offset in both branches.
        5 -> (p1 as AnimatedContentTransitionScope<*>).let { scope ->
            val target = (scope.targetState as OrderedContent).order
            val initial = (scope.initialState as OrderedContent).order
            if (target > initial)
                (slideInVertically { SwitchLambda3(6).invoke(it) as Int }.togetherWith(
                    slideOutVertically { MultiTransformFunction(21).invoke(it) as Int }))
            else
                (slideInVertically { MultiTransformFunction(21).invoke(it) as Int }.togetherWith(
                    slideOutVertically { SwitchLambda3(7).invoke(it) as Int }))
        }
        // Used as slide offsets by opcode 5; a height of 120 gives -120.
        6 -> -(p1 as Int)
        7 -> -(p1 as Int)
        8 -> throw UnsupportedOperationException("AnimationKt.b")
        9 -> throw UnsupportedOperationException("AnimationKt.a")
        10 -> throw UnsupportedOperationException("AnimationSearch.l")
        11 -> throw UnsupportedOperationException("AnimationSearch.i")
        12 -> throw UnsupportedOperationException("AnimationSearch.AnimateContentSizeSearch.a")
        13 -> throw UnsupportedOperationException("AnimationSearch.TriggerSearch.a")
        14 -> throw UnsupportedOperationException("AnimatorKt.b")
        15 -> throw UnsupportedOperationException("AnimatorKt.a")
        16 -> ContentTransitions.slideBackward
        // Fade in and fade out run together, each over 220 ms.
        17 -> (fadeIn(animationSpec = tween(220))).togetherWith(fadeOut(animationSpec = tween(220)))
        // Only casts the argument to TextLayoutResult and returns Unit.
        18 -> {
            p1 as TextLayoutResult
            Unit
        }

        // Returns the character count, so "abc" gives 3.
        19 -> {
            (p1 as CharSequence).length
        }

        // Opcodes 20 and 22 to 27 accept keys that are not ExcludedNavKey, 21 accepts
        // SelectedNavKey, and 28 or any other opcode accepts TargetNavKey. A null or non-NavKey
        // argument makes the cast throw.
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
