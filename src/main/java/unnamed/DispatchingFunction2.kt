package unnamed

import io.ktor.http.URLBuilder

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

import io.ktor.client.plugins.websocket.BuildersKt

// Bottom sheet insets without the navigation bars.
private val bottomSheetWindowInsets: @Composable () -> WindowInsets = {
    BottomSheetDefaults.windowInsets.exclude(WindowInsets.navigationBars)
}

private val billTopUpIcon: @Composable () -> Unit = {
    ImageComposable2(R.drawable.account_ic_bill_topup, Modifier.size(26.dp), contentScale = ContentScale.Fit)
}

private val billSendIcon: @Composable () -> Unit = {
    ImageComposable2(R.drawable.account_ic_bill_send, Modifier.size(26.dp), contentScale = ContentScale.Fit)
}

private val billReceivedIcon: @Composable () -> Unit = {
    ImageComposable2(R.drawable.account_ic_bill_received, Modifier.size(26.dp), contentScale = ContentScale.Fit)
}

/**
 * Two-argument function whose behaviour is selected by [kind].
 * Composable lambdas are invoked with the composer and change flags they compile to.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingFunction2(val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts p1 and p2 to its own expected types, so a mismatched argument throws
     * ClassCastException. Any kind not matched, including negatives and values above 28, falls
     * through to the received-bill icon.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0.toByte() -> AnchoredDraggableState.Companion.a(p1 as SaverScope, p2 as AnchoredDraggableState<*>)
            1.toByte() -> androidx.compose.material3.internal.AnchoredDraggableState.Companion.a(p1 as SaverScope, p2 as androidx.compose.material3.internal.AnchoredDraggableState<*>)
            2.toByte() -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.a(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>)
            3.toByte() -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.b(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>)
            4.toByte() -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.d(p1 as SaverScope, p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>)
            // The casts only check the argument types. The result ignores both and is always the
            // shared default transform.
            5.toByte() -> { p1 as AnimatedContentTransitionScope<*>
                p2 as Int
                ContentTransitions.defaultTransform }
            6.toByte() -> { val sequence = p1 as CharSequence
                val index = p2 as Int
                // The index is not range-checked here, so an index outside the sequence throws.
                sequence[index] }
            7.toByte() -> { p1 as AnimatedContentTransitionScope<*>
                p2 as Int
                // The incoming content slides in horizontally while the outgoing content slides
                // out, in one transition.
                slideInHorizontally(initialOffsetX = SlideInOffsets(21.toByte())) togetherWith
                    slideOutHorizontally(targetOffsetX = SlideOutOffsets(21.toByte())) }
            8.toByte() -> { val builder = p1 as URLBuilder
                // p1 is passed as both the first and third argument. Branches 8 to 13 differ only
                // in the path string they apply.
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/api/v1/auth/save_identity_auth_new", builder)
                Unit }
            9.toByte() -> { val builder = p1 as URLBuilder
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/api/v1/auth/save_live_auth", builder)
                Unit }
            10.toByte() -> { val builder = p1 as URLBuilder
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/live/yzh/get_agreement", builder)
                Unit }
            11.toByte() -> { val builder = p1 as URLBuilder
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/api/v1/auth/get_live_type_info", builder)
                Unit }
            12.toByte() -> { val builder = p1 as URLBuilder
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/api/v1/auth/get_identity_auth", builder)
                Unit }
            13.toByte() -> { val builder = p1 as URLBuilder
                val prefix = Outlines.pathPrefix(builder, p2 as URLBuilder, builder)
                Outlines.applyPath(prefix, "api/api/v2/user_auth/check_auth", builder)
                Unit }
            14.toByte() -> BackdropScaffoldState.Companion.a(p1 as SaverScope, p2 as BackdropScaffoldState)
            15.toByte() -> BottomAppBarState.Companion.a(p1 as SaverScope, p2 as BottomAppBarState)
            16.toByte() -> BottomDrawerState.Companion.a(p1 as SaverScope, p2 as BottomDrawerState)
            // The composable lambda is called directly as (Composer, Int), which relies on its
            // compiled form taking the composer and change flags.
            17.toByte() -> (bottomSheetWindowInsets as (Composer, Int) -> WindowInsets)(p1 as Composer, p2 as Int)
            18.toByte() -> BottomSheetState.Companion.a(p1 as SaverScope, p2 as BottomSheetState)
            19.toByte() -> BuildersKt.b(p1 as URLBuilder, p2 as URLBuilder)
            20.toByte() -> BuildersKt.q(p1 as URLBuilder, p2 as URLBuilder)
            21.toByte() -> CarouselPagerState.g(p1 as SaverScope, p2 as CarouselPagerState)
            22.toByte() -> CarouselState.c(p1 as SaverScope, p2 as CarouselState)
            23.toByte() -> { val value = p1 as CharSource
                val index = p2 as Int
                value.text[index] }
            // p1 must be an Int but is otherwise unused. The result is the id of p2.
            24.toByte() -> { p1 as Int
                val instance = p2 as Identifiable
                instance.id }
            25.toByte() -> { val existing = p1 as String
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                // The separator is added only after the first element. For example, "" with a
                // gives "a", then "a" with b gives "a, b".
                if (existing.isEmpty()) element.toString() else "$existing, $element" }
            26.toByte() -> CombinedModifier.a(p1 as StringBuilder, p2 as Modifier.Element)
            // Branches 27 and 28 and the fallback differ only in the drawable they show. Each
            // shows it at 26.dp and fitted.
            27.toByte() -> (billTopUpIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            28.toByte() -> (billSendIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            else -> (billReceivedIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
}
