/*
 * Acts as one Function1 whose behaviour is chosen by the kind byte passed at construction, so a
 * single class serves as many small lambdas: joining a property into text, giving grid items a
 * full-line span, hashing a Uri, building horizontal slide transitions, negating an Int and
 * filtering navigation keys. Kind is the only state, so instances can be shared freely, and a
 * kind-16 instance is itself used inside kind 12 as an offset function.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation3.runtime.NavKey

class LambdaDispatcher6(private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The branches that throw are kotlinx-serialization's and material's own lambdas; no built
        // code reaches them.
        return when (kind.toInt()) {
            0 -> {
                // Joins the two parts with an underscore, so first "a" and second 2 give "a_2".
                val property = p1 as MyProperty
                "${property.first}_${property.second}"
            }

            1 -> {
                throw UnsupportedOperationException("ProtoBufSchemaGenerator.l")
            }

            2 -> {
                throw UnsupportedOperationException("ProtoBufSchemaGenerator.j")
            }

            3 -> {
                throw UnsupportedOperationException("ProtoBufSchemaGenerator.a")
            }

            4 -> {
                throw UnsupportedOperationException("ProtoBufSchemaGenerator.q")
            }

            5 -> {
                // Spans the item across every column of the current grid line, so it takes a whole
                // row; kinds 7 and 8 return the same span.
                return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }

            // Returns the Uri's own hash boxed as an Int, so equal Uris give equal values.
            6 -> (p1 as Uri).hashCode()

            7 -> {
                return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }

            8 -> {
                return GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
            }

            9 -> {
                throw UnsupportedOperationException("PullRefreshIndicatorKt.d")
            }

            10 -> {
                throw UnsupportedOperationException("PullRefreshIndicatorTransformKt.b")
            }

            11 -> {
                p1!!
                throw ClassCastException()
            }

            12 -> {
                // Builds the enter and exit pair for animated content; the exit offset is kind 16,
                // which turns a full width of 300 into -300, so the old content leaves towards the
                // left.
                p1 as AnimatedContentTransitionScope<*>
                @Suppress("UNCHECKED_CAST")
                slideInHorizontally(initialOffsetX = MultiTransformFunction(21) as (Int) -> Int) togetherWith
                        slideOutHorizontally(targetOffsetX = LambdaDispatcher6(16) as (Int) -> Int)
            }

            13 -> {
                p1 as AnimatedContentTransitionScope<*>
                slideInHorizontally(initialOffsetX = ValueMapper(6) as (Int) -> Int) togetherWith
                        slideOutHorizontally(targetOffsetX = MultiTransformFunction(21) as (Int) -> Int)
            }

            14 -> {
                // Negates the given Int, so 300 becomes -300; kind 16 does exactly the same.
                return -(p1 as Int)
            }

            // Kinds 15 and 17 through 26 all accept every key except ExcludedNavKey instances and
            // return the check as a Boolean.
            15 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            16 -> {
                return -(p1 as Int)
            }

            17 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            18 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            19 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            20 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            21 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            22 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            23 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            24 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            25 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }
            26 -> {
                (p1 as NavKey) !is ExcludedNavKey
            }

            // Kinds 27 and 28 and every unlisted value accept only NavRouteShare keys, so an
            // unknown kind falls back to this filter rather than failing.
            27 -> {
                (p1 as NavKey) is NavRouteShare
            }

            28 -> {
                (p1 as NavKey) is NavRouteShare
            }

            else -> {
                (p1 as NavKey) is NavRouteShare
            }

        }
    }
}
