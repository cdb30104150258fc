@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.material3.adaptive.navigation3.ListDetailSceneStrategy
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation3.runtime.NavEntry
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserverConfig
import kotlinx.serialization.json.JsonBuilder
import kotlin.time.Duration.Companion.milliseconds

/**
 * One function object serves many configuration blocks chosen by mode. Any mode outside 0..28
 * falls to the last branch.
 */
internal class ConfigLambda(
    private val mode: Byte
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so an argument that doesn't match the mode
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode.toInt()) {
        0 -> {
            p1 as HttpClient
            HttpClient.d(p1)
        }
        1 -> {
            HttpClientConfig.h(p1)
        }
        2 -> {
            p1 as HttpClientEngineConfig
            HttpClientConfig.c(p1)
        }
        3 -> {
            p1 as ClientPluginBuilder
            HttpPlainTextKt.a(p1)
        }
        4 -> {
            p1 as ClientPluginBuilder
            HttpRedirectKt.a(p1)
        }
        5 -> {
            p1 as ClientPluginBuilder
            HttpRequestLifecycleKt.c(p1)
        }
        6 -> {
            p1 as ClientPluginBuilder
            HttpRequestRetryKt.a(p1)
        }
        7 -> {
            p1 as ClientPluginBuilder
            HttpTimeoutKt.a(p1)
        }
        8 -> {
            p1 as InspectorInfo
            InspectableValueKt.a(p1)
        }
        9 -> {
            // A tolerant reader setup: unknown keys are skipped, bad values fall back to defaults,
            // and trailing commas and NaN or Infinity are accepted.
            p1 as JsonBuilder
            p1.ignoreUnknownKeys = true
            p1.coerceInputValues = true
            p1.isLenient = true
            p1.explicitNulls = true
            p1.allowStructuredMapKeys = true
            p1.allowSpecialFloatingPointValues = true
            p1.allowTrailingComma = true
            p1.encodeDefaults = true
            Unit
        }
        // Writes defaults and compact output; structured map keys and special floats are allowed
        // here too.
        10 -> {
            p1 as JsonBuilder
            p1.encodeDefaults = true
            p1.isLenient = true
            p1.allowSpecialFloatingPointValues = true
            p1.allowStructuredMapKeys = true
            p1.prettyPrint = false
            p1.useArrayPolymorphism = false
            Unit
        }
        // Modes 11-15, the HTTP client blocks, are in commonHttpConfig (HttpClientConfig.kt).
        16 -> {
            p1 as LayoutNode
            LayoutKt.c(p1)
        }
        17 -> {
            p1 as Placeable.PlacementScope
            LazyGridMeasureKt.c(p1)
        }
        18 -> {
            p1 as List<*>
            LazyGridState.d(p1)
        }
        19 -> {
            p1 as Int
            LazyGridStateKt.d(p1)
        }
        20 -> {
            p1 as Int
            LazyGridStateKt.b(p1)
        }
        21 -> {
            p1 as Placeable.PlacementScope
            LazyListMeasureKt.c(p1)
        }
        22 -> {
            p1 as List<*>
            LazyListState.a(p1)
        }
        23 -> {
            p1 as AnimSyncScope
            p1.current()
        }
        24 -> {
            p1 as AnimSyncScope
            DataFlowWrapper(p1.dataStore.data)
        }
        25 -> {
            p1 as NavEntry<*>
            ListDetailSceneStrategy.b(p1)
        }
        26 -> {
            p1 as CacheDrawScope
            // Overlay gradient runs from fully transparent at the top to 50% black at the bottom.
            p1.onDrawWithContent(
                TaggedInvoker(
                    Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to Color.Black.copy(alpha = 0.0f),
                            1.0f to Color.Black.copy(alpha = 0.5f)
                        )
                    ),
                    1
                )
            )
        }
        27 -> {
            p1 as GraphicsLayerScope
            // Alpha below 1 makes the layer render offscreen, so a blend mode such as DstIn in
            // mode 28 affects only this layer.
            p1.alpha = 0.99f
            Unit
        }
        28 -> {
            p1 as ContentDrawScope
            // Content is drawn first, then DstIn keeps it only where the gradient is opaque. It is
            // hidden at y=0, half visible at y=50 and fully visible from y=100 px down.
            p1.drawContent()
            p1.drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black
                    ),
                    endY = 100.0f
                ),
                blendMode = BlendMode.DstIn
            )
        }
        else -> {
            // Returns a fixed 100 ms whatever the layout info holds.
            p1 as LazyListLayoutInfo
            100.milliseconds
        }
    }
}
