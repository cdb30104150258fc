package unnamed

import androidx.compose.runtime.MutableState

/**
 * One-argument callbacks that write what they are handed into [state]; [kind] picks which: 10, a sheet's hide
 * finishing (the sheet is no longer shown), 14, a size change (the new size), 24, the answer of a permission
 * request (whether every permission was granted).
 */
class CompletionHandler2(private val state: MutableState<*>, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        when (kind.toInt()) {
            10 -> target.value = false
            14 -> target.value = value
            else -> target.value = (value as Map<*, *>).values.all { it == true }
        }
    }
}
