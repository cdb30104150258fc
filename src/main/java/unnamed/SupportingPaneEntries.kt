/*
 * Registers navigation entries on the given scope and tags each one with adaptive supporting-pane
 * metadata. Scope A's entries go to the main pane, scopes B through F go to the supporting pane,
 * and the text scope goes to the extra pane. The last six also carry preferredPaneSize(0.5f).
 * Every registration passes a lambda that maps the key to its toString, a metadata lambda that
 * returns a value built beforehand, and content from PaneEntryContents.
 */
package unnamed

import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

fun installPaneEntries(scope: EntryProviderScope<NavKey>) {
    // The metadata lambda returns this one value for every scope A key.
    val mainPane = SupportingPaneSceneStrategy.mainPane()
    scope.addEntryProvider(
        SteamerCenterGraphScopeA::class,
        { it.toString() },
        { mainPane },
        PaneEntryContents.scopeA,
    )

    // The supporting-pane metadata and preferredPaneSize(0.5f) go together to MutableMaps.merge,
    // whose result becomes scope B's metadata.
    val supportingPane = MutableMaps.merge(
        SupportingPaneSceneStrategy.supportingPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphScopeB::class,
        { it.toString() },
        { supportingPane },
        PaneEntryContents.scopeB,
    )

    // Scopes C through F repeat B's setup, and each builds its own metadata value rather than
    // sharing supportingPane.
    val supportingPaneC = MutableMaps.merge(
        SupportingPaneSceneStrategy.supportingPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphScopeC::class,
        { it.toString() },
        { supportingPaneC },
        PaneEntryContents.scopeC,
    )
    val supportingPaneD = MutableMaps.merge(
        SupportingPaneSceneStrategy.supportingPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphScopeD::class,
        { it.toString() },
        { supportingPaneD },
        PaneEntryContents.scopeD,
    )
    val supportingPaneE = MutableMaps.merge(
        SupportingPaneSceneStrategy.supportingPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphScopeE::class,
        { it.toString() },
        { supportingPaneE },
        PaneEntryContents.scopeE,
    )
    val supportingPaneF = MutableMaps.merge(
        SupportingPaneSceneStrategy.supportingPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphScopeF::class,
        { it.toString() },
        { supportingPaneF },
        PaneEntryContents.scopeF,
    )

    // The text scope uses the extra-pane role instead, with the same preferredPaneSize(0.5f).
    val extraPane = MutableMaps.merge(
        SupportingPaneSceneStrategy.extraPane(),
        SupportingPaneSceneStrategy.preferredPaneSize(0.5f),
    )
    scope.addEntryProvider(
        SteamerCenterGraphTextScope::class,
        { it.toString() },
        { extraPane },
        PaneEntryContents.textScope,
    )
}
