package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The list of items that the gift bonus view lays over its picture (ComposeBlock's bonus branch). */
object ItemListContent {
    /** Its body is not in the first commit, so it draws nothing. */
    @Composable
    fun show(itemList: ItemList, modifier: Modifier) = Unit
}

/** The list that SwitchingComposableLambda 0 restarts; its body is not in the first commit, so it draws nothing. */
@Composable
fun ItemListContent(itemList: ItemList, index: Int) = Unit
