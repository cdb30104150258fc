package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * The state lambdas of the gift pages ([variant] picks the body): 8, the gift panel's page count (the tabs of the
 * gift list [first] holds); 9, whether a paged list [first] shows its refresh (a pull, [second], set and the
 * refresh loading); 10, the pull's refresh: marks the pull and reloads the list.
 */
class StateLambda(private val first: Any?, private val second: MutableState<Boolean>?, private val variant: Int) : () -> Any? {
    constructor(first: Any?, variant: Int) : this(first, null, variant)

    override fun invoke(): Any? = when (variant) {
        8 -> ((first as State<*>).value as? Collection<*>)?.size ?: 0
        9 -> second!!.value && (first as LazyPagingItems<*>).loadState.refresh is LoadState.Loading
        10 -> {
            second!!.value = true
            (first as LazyPagingItems<*>).refresh()
        }
        else -> throw IllegalArgumentException("variant $variant")
    }
}
