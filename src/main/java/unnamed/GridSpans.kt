package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span of a grid cell that takes a whole line (headers and banners of the grids). */
object GridSpans {
    @JvmStatic fun lineSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}

/** [GridSpans.lineSpan] as the Kotlin span lambdas call it. */
fun LazyGridItemSpanScope.gridItemSpan(): GridItemSpan = GridSpans.lineSpan(this)
