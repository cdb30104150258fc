/*
 * Draws one row of a level table inside a lazy list as three equal-width cells: level id, remote
 * icon and score, split by thin vertical dividers. Each cell is flagged as highlighted when the
 * row's level id matches the selected one. The last row gets only its bottom corners rounded and
 * no bottom divider, so the stacked rows read as one card. Rows are read from levels, but the last
 * row is found with levelList.size, so both need the same length for the rounding to land on the
 * final row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * 等级列表项内容
 *
 * @param levels 等级列表
 * @param selected 选中的等级
 * @param levelList 列表项集合
 */
private class LevelItemContent(
    private val levels: List<LevelItem>,
    private val selected: LevelItem,
    private val levelList: ItemList,
) {

    /**
     * Called once per list item with its index; levels[index] requires the index to be within
     * levels.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val level = levels[index]
        // Selection compares ids, not whole objects, so an equal id in a different instance still
        // highlights.
        val isSelected = level.id == selected.id
        // Middle rows stay square so neighbouring rows join without gaps.
        var shape: Shape = RectangleShape
        if (index == levelList.size - 1) {
            // Keeps only the bottom corners of the medium theme shape; with levelList.size 5,
            // index 4 takes this branch and index 0 to 3 do not.
            shape = MaterialTheme.shapes.medium.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
            )
        }
        // The border follows the same shape, and the clip comes before the background, so on the
        // last row the white fill stops at the rounded corners.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .border(0.5.dp, Color(0xFFEEEEEE), shape = shape)
                .then(if (index == levelList.size - 1) Modifier.clip(shape) else Modifier)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Min intrinsic height makes the vertical dividers stretch to the tallest cell instead
            // of collapsing or filling the screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LevelTableCell(
                    "Lv.${level.id}",
                    Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp),
                    isSelected,
                )
                VerticalDivider(
                    thickness = 0.5.dp,
                    color = Color(0xFFEEEEEE),
                )
                // Equal weight 1f on all three cells splits the row width into thirds.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is boxed at 40 by 20 dp, and Fit scales it to fit that box without
                    // cropping.
                    remoteImage(
                        model = level.iconUrl,
                        modifier = Modifier
                            .height(20.dp)
                            .width(40.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                VerticalDivider(
                    thickness = 0.5.dp,
                    color = Color(0xFFEEEEEE),
                )
                LevelTableCell(
                    "${level.score}",
                    Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp),
                    isSelected,
                )
            }
            // The last row skips its divider because the shaped border already closes the bottom
            // edge.
            if (index != levelList.size - 1) {
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = Color(0xFFEEEEEE),
                )
            }
        }
    }
}
