/*
 * Each instance acts as a one-argument function whose behaviour is fixed by its `kind` byte.
 * Depending on the kind, it returns the argument as an Int, unwraps a ValueHolder, reads an item's
 * id or key, picks a slide transition for a BindPageRoute, makes a graphics layer clip, or checks
 * the argument's type and returns Unit. Every branch casts the argument to the one type that kind
 * expects, so a wrong argument fails with ClassCastException. Kinds with no branch fall to the
 * throwing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope

import io.ktor.client.plugins.logging.LoggingConfig

/**
 * The kind is set once at construction, so each instance always runs the same branch.
 */
class ByteSerializer(
    val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0, 20 and 21 return the Int they were given unchanged.
            0, 20, 21 -> p1 as Int
            // Kinds 1 to 5 and 7 to 9 hold kotlinx-datetime's format-builder lambdas and ktor's logging plugin
            // lambdas (their R8-named members); no built code reaches them.
            1 -> throw UnsupportedOperationException("kotlinx-datetime's ISO format: char('t')")
            2 -> throw UnsupportedOperationException("kotlinx-datetime's ISO format: char('T')")
            3 -> throw UnsupportedOperationException("kotlinx-datetime's ISO format: the second's fraction")
            4 -> throw UnsupportedOperationException("kotlinx-datetime's ISO format")
            5 -> throw UnsupportedOperationException("kotlinx-datetime's ISO format: the seconds")
            // Kind 6 returns the value stored in the ValueHolder.
            6 -> (p1 as ValueHolder).value
            7 -> throw UnsupportedOperationException("LoggingKt.g")
            8 -> throw UnsupportedOperationException("LoggingKt.e")
            9 -> throw UnsupportedOperationException("LoggingKt.f")
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = p1 as AnimatedContentTransitionScope<BindPageRoute>
                // This when must cover every BindPageRoute. A new route needs its own branch here.
                // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
                // code reaches them.
                when (scope.targetState) {
                    // Targeting HOME slides both panes toward End and targeting BIND slides them
                    // toward Start, so moving from BIND to HOME animates opposite to moving from
                    // HOME to BIND.
                    BindPageRoute.HOME -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)

                    BindPageRoute.BIND -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                }
            }
            11 -> throw UnsupportedOperationException("LookaheadPassDelegate.f")
            12 -> throw UnsupportedOperationException("LookaheadPassDelegate.c")
            // Kinds 13 to 16, 22 and 25 return an identifier read from the item; kinds 16 and 22
            // both return SelectionItem.key.
            13 -> (p1 as RecordItem).id
            14 -> (p1 as OptionItem).id
            15 -> (p1 as OptionItem).id
            16 -> (p1 as SelectionItem).key
            17 -> {
                // Kinds 17 to 19, 23, 27 and 28 only check the argument's type and then return
                // Unit, so they do nothing for a correct argument.
                p1 as String
                Unit
            }
            18 -> {
                p1 as String
                Unit
            }
            19 -> {
                p1 as String
                Unit
            }
            22 -> (p1 as SelectionItem).key
            23 -> {
                p1 as ItemEvent
                Unit
            }
            24 -> {
                (p1 as GraphicsLayerScope).clip = true
                Unit
            }
            25 -> (p1 as MediaEntry).id
            26 -> {
                p1 as MediaEntry
                "MediaItem"
            }
            27 -> {
                p1 as MediaEntry
                Unit
            }
            28 -> {
                p1 as MediaEntry
                Unit
            }
            else -> throw UnsupportedOperationException("MeasurePassDelegate.b")
        }
    }
}
