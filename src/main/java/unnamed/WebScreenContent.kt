package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MenuKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * kind selects the body: 0 draws the web screen's top bar, and any other value passes hidden,
 * content and extra, cast to other types, to MenuKt.e.
 */
class WebScreenContent(val hidden: Boolean, val content: Any, val extra: Any, val kind: Byte) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val state = content as WebViewState
            val navigationState = extra as () -> Any?
            p1 as Composer
            p2 as Int
            // The group body runs only when shouldExecute allows it; otherwise skipToGroupEnd
            // keeps the earlier output.
            if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(693615339, p2, -1, "x.feature.common.screens.webview.impl.screen.FullWebScreen.<anonymous> (FullWebScreen.kt:134)")
                }
                if (!hidden) {
                    // Each branch opens its own group key so composition state from one branch is
                    // never matched against the other.
                    p1.startReplaceGroup(406958554)
                    AppScaffold.topAppBar(title = state.currentUrl.value, modifier = Modifier.Companion.fillMaxWidth(), onlyTitleTextColor = Color.Companion.White, navigationState = navigationState, composer = p1, index = 3120, defaultMask = 52)
                    p1.endReplaceGroup()
                } else {
                    // No top bar when hidden
                    p1.startReplaceGroup(407184823)
                    p1.endReplaceGroup()
                }
                // Ends the trace opened above; start and end must stay paired.
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            } else p1.skipToGroupEnd()
            Unit
        }

        else -> MenuKt.e(hidden, content as (Any?, Any?, Any?) -> Any?, extra as RowScope, p1 as Composer, p2 as Int)
    }
}
