@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope

import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.e
import io.ktor.client.plugins.logging.f
import io.ktor.client.plugins.logging.g

/**
 * Picks one behaviour per kind. Each branch casts p1 to the type it expects, so a mismatched
 * argument throws ClassCastException. Any kind not listed, including a negative one, falls to the
 * else branch.
 */
class ByteSerializer(
    val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0, 20 and 21 return the argument unchanged, cast to Int.
            0, 20, 21 -> p1 as Int
            1 -> {
                (p1 as FormatBuilder).char('t')
                Unit
            }
            2 -> {
                (p1 as FormatBuilder).char('T')
                Unit
            }
            3 -> {
                val builder = p1 as TimeFormatBuilder
                builder.char('.')
                (builder as TimeFormatBuilderImpl).addStructure(FieldFormat(FractionDirective(1, 9)))
                Unit
            }
            4 -> {
                p1 as TimeFormatBuilder
                Unit
            }
            5 -> {
                val builder = p1 as TimeFormatBuilder
                builder.char(':')
                (builder as TimeFormatBuilderImpl).addStructure(FieldFormat(SecondsDirective(PaddingMode.ZERO)))
                // Seconds are zero-padded after ':'. The fraction from kind 3 sits inside optional
                // with an empty string, so a zero fraction prints nothing.
                builder.optional("", ByteSerializer(3))
                Unit
            }
            6 -> (p1 as ValueHolder).value
            7 -> g(p1 as LoggingConfig)
            8 -> e(p1 as ClientPluginScope)
            9 -> f(p1 as ClientPluginScope)
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = p1 as AnimatedContentTransitionScope<PageRoute>
                // This when must cover every PageRoute. A new route needs its own branch here.
                // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
                // code reaches them.
                when (scope.targetState) {
                    PageRoute.HOME -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)

                    PageRoute.BIND -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                }
            }
            11 -> throw UnsupportedOperationException("LookaheadPassDelegate.f")
            12 -> throw UnsupportedOperationException("LookaheadPassDelegate.c")
            13 -> (p1 as RecordItem).id
            14 -> (p1 as OptionItem).id
            15 -> (p1 as OptionItem).id
            16 -> (p1 as SelectionItem).key
            17 -> {
                // Kinds 17–19, 23, 27 and 28 only check the argument's type and return Unit.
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
            // Returns a fixed string for every MediaEntry, whatever its contents.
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
