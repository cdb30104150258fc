/*
 * Dispatches one shared Function1 on a mode byte to configuration and drawing blocks: JSON builder
 * setups, a DataStore flow wrapper, gradient drawing, a layer alpha and a fixed delay. The mode is
 * set at construction, so an instance always runs the same branch, and the argument's type must
 * match it. The HTTP client, layout and lazy-list branches only cast and throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation3.runtime.NavEntry
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlin.time.Duration.Companion.milliseconds

internal class ConfigLambda(
    private val mode: Byte
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so an argument that doesn't match the mode
     * throws ClassCastException.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?): Any? = when (mode.toInt()) {
        0 -> {
            p1 as HttpClient
            throw UnsupportedOperationException("HttpClient.d")
        }
        1 -> {
            // Mode 1 has no cast, so it throws for any argument, null included.
            throw UnsupportedOperationException("HttpClientConfig.h")
        }
        2 -> {
            p1 as HttpClientEngineConfig
            throw UnsupportedOperationException("HttpClientConfig.c")
        }
        3 -> {
            p1 as ClientPluginBuilder<*>
            throw UnsupportedOperationException("HttpPlainTextKt.a")
        }
        4 -> {
            p1 as ClientPluginBuilder<*>
            throw UnsupportedOperationException("HttpRedirectKt.a")
        }
        5 -> {
            p1 as ClientPluginBuilder<*>
            throw UnsupportedOperationException("HttpRequestLifecycleKt.c")
        }
        6 -> {
            p1 as ClientPluginBuilder<*>
            throw UnsupportedOperationException("HttpRequestRetryKt.a")
        }
        7 -> {
            p1 as ClientPluginBuilder<*>
            throw UnsupportedOperationException("HttpTimeoutKt.a")
        }
        8 -> {
            p1 as InspectorInfo
            throw UnsupportedOperationException("InspectableValueKt.a")
        }
        // Mode 9 is the most permissive decoder. It skips unknown keys, and a null for a non-null
        // property or an unknown enum value falls back to the property's default. It also accepts
        // unquoted strings, trailing commas, NaN or Infinity and structured map keys. With
        // explicitNulls and encodeDefaults set, encoding writes every property, including nulls
        // and defaults.
        9 -> {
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
        // Mode 10 leaves ignoreUnknownKeys at its default of false, so unlike mode 9 a payload
        // with an extra key fails to decode. It writes defaults and emits compact, object-style
        // polymorphic output.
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
            throw UnsupportedOperationException("LayoutKt.c")
        }
        17 -> {
            p1 as Placeable.PlacementScope
            throw UnsupportedOperationException("LazyGridMeasureKt.c")
        }
        18 -> {
            p1 as List<*>
            throw UnsupportedOperationException("LazyGridState.d")
        }
        19 -> {
            p1 as Int
            throw UnsupportedOperationException("LazyGridStateKt.d")
        }
        20 -> {
            p1 as Int
            throw UnsupportedOperationException("LazyGridStateKt.b")
        }
        21 -> {
            p1 as Placeable.PlacementScope
            throw UnsupportedOperationException("LazyListMeasureKt.c")
        }
        22 -> {
            p1 as List<*>
            throw UnsupportedOperationException("LazyListState.a")
        }
        23 -> {
            p1 as AnimSyncScope
            p1.levelInfo
        }
        // This returns a new wrapper around the DataStore's data flow, and nothing is collected
        // here.
        24 -> {
            p1 as AnimSyncScope
            DataFlowWrapper(p1.dataStore.data)
        }
        25 -> {
            p1 as NavEntry<*>
            throw UnsupportedOperationException("ListDetailSceneStrategy.b")
        }
        // The gradient is built in the cache scope, so it is rebuilt only when the draw size or
        // read state changes, not on every frame. It runs from fully transparent black at the top
        // to half-opaque black at the bottom.
        26 -> {
            p1 as CacheDrawScope
            p1.onDrawWithContent(
                TaggedInvoker(
                    Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.0f to Color.Black.copy(alpha = 0.0f),
                            1.0f to Color.Black.copy(alpha = 0.5f)
                        )
                    ),
                    1
                ) as ContentDrawScope.() -> Unit
            )
        }
        // An alpha just under 1 makes Compose render the layer offscreen. A blend mode such as
        // mode 28's DstIn then masks only this layer's pixels, not what lies behind it.
        27 -> {
            p1 as GraphicsLayerScope
            p1.alpha = 0.99f
            Unit
        }
        // DstIn keeps the content already drawn, scaled by the gradient's alpha. At y = 0 the
        // content is invisible and at y = 50 about half visible. From y = 100 down it is fully
        // visible because the gradient clamps.
        28 -> {
            p1 as ContentDrawScope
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
            // Every mode not listed above lands here and returns a fixed 100 ms, whatever the
            // layout info holds.
            p1 as LazyListLayoutInfo
            100.milliseconds
        }
    }
}
