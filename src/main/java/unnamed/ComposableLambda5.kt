/*
 * Renders one of several small Compose UI pieces, or computes a modifier or flag, chosen by a byte
 * fixed when the instance is built. The byte picks a branch in invoke. Most branches ignore all
 * three arguments. Kinds 11, 12, 18 and 22 cast the first argument to the type that branch needs.
 * Each branch returns what its call produces: Unit for kind 0, a Modifier for kinds 18 and 23, and
 * a Boolean for kind 22.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.graphics.Color as ComposeColor
import com.obnolia.app.R
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/**
 * kind never changes after construction, so a given instance always takes the same branch on every
 * recomposition; no branch reads p2 or p3.
 */
internal class ComposableLambda5(private val kind: Byte) : @Composable (Any?, Any?, Any?) -> Any? {
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (named by their R8 members); no built
        // code reaches them.
        // Any kind above 26 falls to the else branch, which expects a Modifier, a Composer and an
        // Int.
        when (kind) {
            // Emits the add-account icon and its label as two sibling nodes, laid out by whatever
            // container invokes this.
            0.toByte() -> {
                DrawableImage(
                    R.drawable.settings_ic_add_account,
                    modifier = Modifier.size(46.dp),
                    contentScale = ContentScale.Fit
                )
                StyledText(
                    stringResource(R.string.devices_account_btn_add),
                    style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 14.sp)
                )
                // An explicit Unit keeps this branch's result independent of what StyledText
                // returns.
                return Unit
            }
            // Kinds 1 and 2 both use primaryText, while kind 0's label uses secondaryText.
            1.toByte() -> return StyledText(
                stringResource(R.string.dialog_teen_mode_enable),
                style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 15.sp)
            )
            2.toByte() ->
                return StyledText("举报", style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 12.sp))
            // A 40dp-high header row with 12dp side padding; the text is centered vertically and
            // placed at the start edge.
            3.toByte() ->
                return Box(modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                    StyledText("精彩评论", style = TextStyle(color = ComposeColor.Black, fontSize = 16.sp, fontWeight = FontWeight.W600))
                }
            // A fixed 300dp-high placeholder, unlike kind 12, which sizes itself to the lazy
            // list's parent.
            4.toByte() -> return EmptyRewardPlaceholder(modifier = Modifier.fillMaxWidth().height(300.dp), text = "当前还没有人评论")
            5.toByte() -> throw UnsupportedOperationException("ComposableSingletons\$ThreePaneScaffoldSceneKt.a")
            6.toByte() -> throw UnsupportedOperationException("ComposableSingletons\$ThreePaneScaffoldSceneKt.c")
            7.toByte() -> throw UnsupportedOperationException("ComposableSingletons\$ThreePaneScaffoldSceneKt.b")
            // Kinds 8 to 10 draw the same copy icon: as is, then with Fit scaling and a white
            // tint, then at 16dp with a white tint.
            8.toByte() -> return DrawableImage(R.drawable.ic_copy)
            9.toByte() -> return DrawableImage(R.drawable.ic_copy, contentScale = ContentScale.Fit, colorFilter = ColorFilter.tint(ComposeColor.White))
            10.toByte() -> return DrawableImage(R.drawable.ic_copy, modifier = Modifier.size(16.dp), colorFilter = ColorFilter.tint(ComposeColor.White))
            11.toByte() -> {
                // p1 must be a VipDetailDialogKey; any other type throws ClassCastException here.
                val key = p1 as VipDetailDialogKey
                // The Hilt factory receives the key through creationCallback.
                // collectAsStateWithLifecycle only collects while the lifecycle is at least
                // STARTED. Reading value makes this branch recompose on each new UI state.
                val uiState = hiltViewModel<VipDetailViewModel, VipDetailViewModel.Factory>(
                    creationCallback = { factory -> factory.create(key) }
                ).uiState.collectAsStateWithLifecycle().value
                // The dialog takes the full width and 70% of the available height.
                return VipDetailDialogScreen(state = uiState, modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f).background(ComposeColor(0xFFF7F7F7)))
            }
            // p1 must be the LazyItemScope of the list item, so that fillParentMaxSize can fill
            // the list's viewport.
            12.toByte() -> return EmptyRewardPlaceholder(modifier = with(p1 as LazyItemScope) { Modifier.fillParentMaxSize() })
            13.toByte() -> return DrawableImage(R.drawable.pk_waiting_ic_label, modifier = Modifier.height(80.dp), contentScale = ContentScale.Inside)
            14.toByte() -> return RankListFooter()
            15.toByte() -> {
                return StyledText("未上榜", modifier = Modifier.padding(end = 12.dp), style = TextStyle(color = ComposeColor.White, fontSize = 14.sp))
            }
            16.toByte() -> throw UnsupportedOperationException("ComposeViewAdapter.k")
            17.toByte() -> return FieldLabel("验证码")
            18.toByte() -> {
                val windowInfo = LocalWindowInfo.current
                val containerWidth = windowInfo.containerDpSize.width
                // Recomputed when the window's container size changes
                val dialogWidth = remember(windowInfo) { derivedStateOf { dialogWidthOf(windowInfo.containerDpSize.width) } }
                // p1 must be a Modifier; the width is appended to the caller's chain instead of
                // replacing it.
                return (p1 as Modifier).width(dialogWidth.value)
            }
            19.toByte() -> throw UnsupportedOperationException("DragGestureDetectorKt.p")
            20.toByte() -> throw UnsupportedOperationException("HttpRequestRetryConfig.c")
            21.toByte() -> throw UnsupportedOperationException("HttpRequestRetryConfig.b")
            // p1 must be a Float; the result is true only when the value is strictly above 1, so
            // 1.0 gives false and 1.01 gives true.
            22.toByte() -> return (p1 as Float) > 1f
            // Modifier.then on the empty Modifier just yields the chosen chain. For an 840dp-wide
            // window, which meets the 600dp breakpoint, the content is capped at 500dp wide and
            // fills that space. For a 400dp phone, it fills the screen below the status bar with a
            // further 120dp top gap.
            23.toByte() -> return Modifier.then(if (currentWindowAdaptiveInfoV2().windowSizeClass.isWidthAtLeastBreakpoint(600)) Modifier.widthIn(max = 500.dp).fillMaxSize() else Modifier.fillMaxSize().statusBarsPadding().padding(top = 120.dp))
            24.toByte() -> throw UnsupportedOperationException("Operation.TestOperation.a")
            25.toByte() -> throw UnsupportedOperationException("gapbuffer.changelist.Operation.TestOperation.a")
            26.toByte() -> throw UnsupportedOperationException("SliderDefaults.b")
            else -> throw UnsupportedOperationException("WindowInsetsConnection_androidKt.b")
        }
    }

}
