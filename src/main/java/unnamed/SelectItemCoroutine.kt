/*
 * Hands list[index] to onSelect; an out-of-range index throws first.
 */
package unnamed

suspend fun <T> SelectItemCoroutine(
    onSelect: (T) -> Unit,
    list: List<T>,
    index: Int,
) {
    onSelect(list[index])
}
