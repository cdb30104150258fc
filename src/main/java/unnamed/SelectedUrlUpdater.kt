/*
 * Stores the list entry at each received index as the selected URL; the entry may be null, but
 * anything other than a String fails the cast.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectedUrlUpdater(
    private val selectedUrl: MutableState<String?>,
    private val list: ItemList,
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        selectedUrl.value = list.get(index) as String?
    }
}
