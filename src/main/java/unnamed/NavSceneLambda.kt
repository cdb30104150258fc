/*
 * Packs many small behaviours into one function object and picks one by the byte passed to the
 * constructor. Most kinds take a NavKey and test its route type, some for one route and some for
 * anything but one. Others build a gradient background, negate an Int for slide offsets, wrap a
 * key in a NavEntry, or pair horizontal slide transitions. Kinds 11 and 12 create further
 * instances of this class for their outgoing or incoming offsets.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.EntryProviderScope

class NavSceneLambda(private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 to 26 cast the argument to NavKey first, so any other value throws
            // ClassCastException rather than returning false.
            0 -> p1 as NavKey is DetailRoute
            1 -> p1 as NavKey !is StartRoute
            2 -> p1 as NavKey !is StartRoute
            3 -> p1 as NavKey !is StartRoute
            4 -> p1 as NavKey is PlayerRoute
            5 -> p1 as NavKey !is StartRoute
            6 -> p1 as NavKey is ProfileRoute
            // Only this kind accepts null: a null key is not a StartRoute, so it yields true.
            7 -> p1 as NavKey? !is StartRoute
            // The brush is built once when the draw cache is filled and reused on each draw,
            // painting a top-to-bottom gradient of two fixed colours behind the content.
            8 -> {
                val scope = p1 as CacheDrawScope
                val brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF766C63),
                        Color(0xFF423B35)
                    )
                )
                scope.onDrawBehind { drawRect(brush) }
            }

            // Returns the Int unchanged.
            9 -> p1 as Int
            10 -> NavEntry(p1 as NavKey, content = PreviewComposables.secondLambda as @androidx.compose.runtime.Composable (NavKey) -> Unit)
            11 -> {
                p1 as AnimatedContentTransitionScope<*>
                // The outgoing content slides to minus its own width, so for a width of 400 it
                // leaves toward negative x at -400.
                slideInHorizontally(initialOffsetX = MultiTransformFunction(21) as (Int) -> Int) togetherWith slideOutHorizontally(
                    targetOffsetX = NavSceneLambda(28) as (Int) -> Int
                )
            }
            12 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Mirrors kind 11: the incoming content starts at minus its width, for example
                // -400, and enters from the negative-x side.
                slideInHorizontally(initialOffsetX = NavSceneLambda(27) as (Int) -> Int) togetherWith slideOutHorizontally(
                    targetOffsetX = MultiTransformFunction(21) as (Int) -> Int
                )
            }
            13 -> {
                p1 as EntryProviderScope<*>
                Unit
            }
            14 -> p1 as NavKey is SearchRoute
            15 -> p1 as NavKey is SettingsRoute
            16 -> p1 as NavKey !is MainRoute
            17 -> p1 as NavKey is HistoryRoute
            18 -> p1 as NavKey is LiveRoute
            19 -> p1 as NavKey is RoomRoute
            20 -> p1 as NavKey !is MainRoute
            // Kinds 21, 27 and 28 all negate their argument: 300 becomes -300.
            21 -> -(p1 as Int)
            22 -> p1 as NavKey is LoginRoute
            23 -> p1 as NavKey !is HomeRoute
            24 -> p1 as NavKey !is MainRoute
            25 -> p1 as NavKey is AboutRoute
            26 -> p1 as NavKey is FollowRoute
            27 -> -(p1 as Int)
            28 -> -(p1 as Int)
            else-> p1 as NavKey is MessageRoute
        }
    }
}
