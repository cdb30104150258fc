// Stand-in for androidx.compose.material3.adaptive:adaptive-navigation3, which Maven Central does not
// serve: the supporting-pane and list-detail scene strategies the app calls, on navigation3's scene API, and the
// supporting-pane scene scope its entries read.
package androidx.compose.material3.adaptive.navigation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.PaneScaffoldTransitionScope
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

private const val PANE = "adaptive.pane"
private const val SIZE = "adaptive.paneSize"

/** Shows the top entry beside the entry under it when the window has room for two panes. */
open class PaneSceneStrategy<T : Any> internal constructor(
    private val directive: PaneScaffoldDirective,
    private val firstRoles: Set<String>,
    private val secondRoles: Set<String>,
) : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        if (directive.maxHorizontalPartitions < 2 || entries.size < 2) return null
        val second = entries.last()
        val first = entries[entries.size - 2]
        if (second.metadata[PANE] !in secondRoles || first.metadata[PANE] !in firstRoles) return null
        return TwoPaneScene(first, second, entries.dropLast(1), second.metadata[SIZE] as? Float ?: 0.5f)
    }
}

private class TwoPaneScene<T : Any>(
    private val first: NavEntry<T>,
    private val second: NavEntry<T>,
    override val previousEntries: List<NavEntry<T>>,
    private val secondFraction: Float,
) : Scene<T> {
    override val key: Any = first.contentKey to second.contentKey
    override val entries: List<NavEntry<T>> = listOf(first, second)
    override val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f - secondFraction).fillMaxHeight()) { first.Content() }
            Box(Modifier.weight(secondFraction).fillMaxHeight()) { second.Content() }
        }
    }
}

class SupportingPaneSceneStrategy<T : Any>(directive: PaneScaffoldDirective) :
    PaneSceneStrategy<T>(directive, setOf("main"), setOf("supporting", "extra")) {
    companion object {
        fun mainPane(): Map<String, Any> = mapOf(PANE to "main")
        fun supportingPane(): Map<String, Any> = mapOf(PANE to "supporting")
        fun extraPane(): Map<String, Any> = mapOf(PANE to "extra")
        fun preferredPaneSize(fraction: Float): Map<String, Any> = mapOf(SIZE to fraction)
    }
}

class ListDetailSceneStrategy<T : Any>(directive: PaneScaffoldDirective) :
    PaneSceneStrategy<T>(directive, setOf("list"), setOf("detail", "extra"))

@Composable
fun <T : Any> rememberSupportingPaneSceneStrategy(directive: PaneScaffoldDirective): SupportingPaneSceneStrategy<T> =
    remember(directive) { SupportingPaneSceneStrategy(directive) }

@Composable
fun <T : Any> rememberListDetailSceneStrategy(directive: PaneScaffoldDirective): ListDetailSceneStrategy<T> =
    remember(directive) { ListDetailSceneStrategy(directive) }

/** What an entry shown in a Material supporting-pane scaffold reads of that scaffold. */
sealed interface SupportingPaneSceneScope {
    val scaffoldTransitionScope: PaneScaffoldTransitionScope<ThreePaneScaffoldRole, ThreePaneScaffoldValue>
}

/** The scaffold an entry is shown in; null where no supporting-pane scaffold shows it (the two-pane scene here is none). */
val LocalSupportingPaneSceneScope: ProvidableCompositionLocal<SupportingPaneSceneScope?> = compositionLocalOf { null }
