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
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.obnolia.app.R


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
            0.toByte() -> throw UnsupportedOperationException("AnchoredDraggableState's saver (material)") // the body is the library's; no built code reaches it
            1.toByte() -> throw UnsupportedOperationException("AnchoredDraggableState's saver (material3)") // the body is the library's; no built code reaches it
            2.toByte() -> throw UnsupportedOperationException("AnchoredDraggableState's saver (foundation)") // the body is the library's; no built code reaches it
            3.toByte() -> throw UnsupportedOperationException("AnchoredDraggableState's saver (foundation)") // the body is the library's; no built code reaches it
            4.toByte() -> throw UnsupportedOperationException("AnchoredDraggableState's saver (foundation)") // the body is the library's; no built code reaches it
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
            14.toByte() -> throw UnsupportedOperationException("BackdropScaffoldState's saver") // the body is the library's; no built code reaches it
            15.toByte() -> throw UnsupportedOperationException("BottomAppBarState's saver") // the body is the library's; no built code reaches it
            16.toByte() -> throw UnsupportedOperationException("BottomDrawerState's saver") // the body is the library's; no built code reaches it
            // The composable lambda is called directly as (Composer, Int), which relies on its
            // compiled form taking the composer and change flags.
            17.toByte() -> (bottomSheetWindowInsets as (Composer, Int) -> WindowInsets)(p1 as Composer, p2 as Int)
            18.toByte() -> throw UnsupportedOperationException("BottomSheetState's saver") // the body is the library's; no built code reaches it
            19.toByte() -> throw UnsupportedOperationException("ktor's webSocket URL block") // the body is the library's; no built code reaches it
            20.toByte() -> throw UnsupportedOperationException("ktor's webSocket URL block") // the body is the library's; no built code reaches it
            21.toByte() -> throw UnsupportedOperationException("CarouselPagerState's saver") // the body is the library's; no built code reaches it
            22.toByte() -> throw UnsupportedOperationException("CarouselState's saver") // the body is the library's; no built code reaches it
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
            26.toByte() -> throw UnsupportedOperationException("CombinedModifier's toString fold") // the body is the library's; no built code reaches it
            // Branches 27 and 28 and the fallback differ only in the drawable they show. Each
            // shows it at 26.dp and fitted.
            27.toByte() -> (billTopUpIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            28.toByte() -> (billSendIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            else -> (billReceivedIcon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        }
}
