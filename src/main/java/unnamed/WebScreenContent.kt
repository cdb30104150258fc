package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * kind selects the body: 0 draws the web screen's top bar, and any other value passes hidden,
 * content and extra on to material's DropdownMenu content (not built here).
 */
class WebScreenContent(val hidden: Boolean, val content: Any, val extra: Any, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val state = content as WebViewState
            val navigationState = extra as () -> Any?
            p1 as Composer
            p2 as Int
            // The group body runs only when shouldExecute allows it; otherwise skipToGroupEnd
            // keeps the earlier output.
            if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(693615339, p2, -1, "x.feature.common.screens.webview.impl.screen.FullWebScreen.<anonymous> (FullWebScreen.kt:134)")
                }
                if (!hidden) {
                    // Each branch opens its own group key so composition state from one branch is
                    // never matched against the other.
                    p1.startReplaceGroup(406958554)
                    (@Composable { topAppBar(title = state.currentUrl.value, modifier = Modifier.Companion.fillMaxWidth(), titleColor = Color.Companion.White, onBack = { navigationState() }) } as (Composer, Int) -> Unit)(p1, 0)
                    p1.endReplaceGroup()
                } else {
                    // No top bar when hidden
                    p1.startReplaceGroup(407184823)
                    p1.endReplaceGroup()
                }
                // Ends the trace opened above; start and end must stay paired.
                if (isTraceInProgress()) traceEventEnd()
            } else p1.skipToGroupEnd()
            Unit
        }

        // The body is material's own DropdownMenu content lambda (MenuKt); no built code creates this kind.
        else -> throw UnsupportedOperationException("androidx.compose.material.MenuKt DropdownMenu content")
    }
}
