package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** A layer's horizontal shift, in pixels, as the state holds it (ComposeCallback kinds 8 and 9). */
fun translationOf(state: State<*>): Float = (state.value as Number).toFloat()

/** The rows ComposeCallback's list branch shows: a header row over one row per item. */
class ItemsState(val items: List<Any?>)

/** The header row of ComposeCallback's list: its body is not in the first commit, so it draws nothing. */
@Composable
fun Item5(items: List<Any?>) {
}

/** The key lambda of a lazy list's rows (index, item): kind 10 keys a row by its index, as the list does by default. */
class KeyFunction(private val kind: Byte) : (Any?, Any?) -> Any {
    override fun invoke(index: Any?, item: Any?): Any = index as Int
}

/** The content type of the list's rows: one type for all (null, the list's default). */
class ContentTypeFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** A row of ComposeCallback's list: its body is not in the first commit, so it draws nothing. */
class ItemContentFunction(private val items: List<Any?>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    }
}
