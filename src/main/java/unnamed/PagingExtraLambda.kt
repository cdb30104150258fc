/*
 * Wraps two composable error items, one for lazy lists and one for lazy grids, in a generic
 * three-argument function. The variant byte picks which item runs. Each item shows an error with a
 * retry action. Its title comes from the refresh error through CommonUtils.toAppException, with a
 * fixed fallback when refresh is not an error or has no message.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Callers pass it where a (scope, Composer, Int) composable lambda is expected.
 */
class PagingExtraLambda(
    val listItems: LazyPagingItems<*>,
    val gridItems: LazyPagingItems<*>,
    val variant: Byte
) : (Any?, Any?, Any?) -> Any? {
    // Error item shown inside a lazy list when the refresh load fails
    private val listErrorItem: @Composable LazyItemScope.() -> Unit = {
        SimpleErrorWithRetry(
            modifier = Modifier.fillParentMaxSize().animateItem(),
            title = (listItems.loadState.refresh as? LoadState.Error)?.error?.let { CommonUtils.toAppException(it).message }
                ?: "未知错误",
            onRetry = remember(listItems) { ClickHandler2(listItems) },
        )
    }

    // Error item shown inside a lazy grid when the refresh load fails
    private val gridErrorItem: @Composable LazyGridItemScope.() -> Unit = {
        SimpleErrorWithRetry(
            modifier = Modifier.fillMaxSize(),
            title = (listItems.loadState.refresh as? LoadState.Error)?.error?.let { CommonUtils.toAppException(it).message }
                ?: "未知错误",
            onRetry = remember(gridItems) { ClickHandler2(gridItems) },
        )
    }

    /**
     * The casts rely on a composable lambda taking a Composer and an Int after its receiver.
     * Arguments that do not match the chosen variant throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Variant 0 selects the list item. Any other byte value, such as 1 or -1, selects the grid
        // item.
        when (variant) {
            0.toByte() -> {
                (listErrorItem as (LazyItemScope, Composer, Int) -> Unit)(
                    p1 as LazyItemScope,
                    p2 as Composer,
                    p3 as Int
                )
            }

            else -> {
                (gridErrorItem as (LazyGridItemScope, Composer, Int) -> Unit)(
                    p1 as LazyGridItemScope,
                    p2 as Composer,
                    p3 as Int
                )
            }
        }
        // Returns Unit for both variants.
        return Unit
    }
}
