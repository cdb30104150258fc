package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The live types of the go-live pages (AuthTypeContent over ChildLiveTypeUiState's children and selection); their
// bodies are in no file of the first commit.

/** AuthTypeContent mode 0: the one selected type; a tap hands on its index among [types]. */
@Composable
fun AuthTypeItem(selectedType: AddressItem, types: ItemList, modifier: Modifier, onClick: (Int) -> Unit) =
    LiveTypeChip(selectedType, true, modifier) { onClick(types.indexOf(selectedType)) }

/** AuthTypeContent mode 1 (kind 5): one chip a type, the selected one marked; a tap hands on the type's index. */
class ListContentBlock(
    private val types: ItemList,
    private val selectedType: AddressItem,
    private val onClick: (Int) -> Unit,
    private val flag: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(types.size) { index ->
        val type = types[index] as AddressItem
        LiveTypeChip(type, type == selectedType, Modifier) { onClick(index) }
    }
}

/** A live type's name in a rounded chip: filled in the theme colour when [selected], outlined otherwise. */
@Composable
fun LiveTypeChip(type: AddressItem, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    val chip = if (selected) modifier.background(colors.themeColor, shape) else modifier.border(1.dp, colors.textSecondary, shape)
    Text(
        type.name,
        chip.clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (selected) Color.White else colors.textSecondary,
        fontSize = 14.sp,
    )
}
