/*
 * Builds the Compose UI of a playbill sheet: a titled header with a trailing action, an add row, a
 * scrolling white list and a toggle button at the bottom. mainScreen receives the ProfileListState
 * ek and the callbacks qv and ov. It hands qv to the add row and the toggle button through
 * remembered click handlers, and lets playbillItems fill the list from ek. Colors and shapes are
 * read from composition locals.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

object PlaybillComponents {
    @Composable
    fun addGiftComponent(onClick: () -> Unit, modifier: Modifier) {
        // throttleClickable comes after the padding, so the 12 dp side strips lie outside the
        // touch area, while the white background still covers them.
        Box(
            modifier = modifier
                .height(46.dp)
                .background(Color.White, shape = LocalAppShapes.current.smallRound)
                .padding(horizontal = 12.dp)
                .throttleClickable(true, null, null, 1000L, onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // Both label and icon are placed with align inside the same Box, so the box width sets
            // the gap between the left text and the right icon.
            Text(
                "添加节目",
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(color = LocalAppColors.current.primary, fontSize = 12.sp)
            )
            AppIcon(
                R.drawable.ic_add_2,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }

    @Composable
    fun mainScreen(
        ek: ProfileListState,
        modifier: Modifier,
        qv: (Any) -> Unit,
        ov: () -> Unit
    ) {
        Column(
            modifier = modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetTitle(title = "节目单", trailing = ov)
            // remember(qv) keeps the same handler across recompositions until qv changes, so the
            // add row is not given a new lambda on every pass.
            addGiftComponent(
                onClick = remember(qv) { addGiftClick(qv) },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(10.dp))
            // weight(1f) lets the list take all the height the fixed rows leave free, so the
            // header, add row and button stay in place and only the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White, LocalAppShapes.current.smallRound),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // playbillItems adds the rows for ek to this list and also receives qv.
                playbillItems(ek, qv)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The handler is remembered against both ek and qv, so a new state object rebuilds it.
            // isOpen follows ek.enabled, which switches the button's text and colors.
            playBillButton(
                onClick = remember(ek, qv) { playbillButtonClick(ek, qv) },
                isOpen = ek.enabled,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    fun playBillButton(onClick: () -> Unit, isOpen: Boolean, modifier: Modifier) {
        // Each of the three color arguments depends on isOpen. When open they are primary, a
        // primary SolidColor and a transparent brush. When closed they are white, a transparent
        // SolidColor and the LocalBorderColor brush.
        TextAppButton(
            modifier = modifier.height(46.dp), text = if (isOpen) "关闭节目单" else "开启节目单",
            colors = AppButtonDefaults.buttonColors(
                if (isOpen) LocalAppColors.current.primary else Color.White,
                SolidColor(if (isOpen) LocalAppColors.current.primary else Color.Transparent),
                if (isOpen) SolidColor(Color.Transparent) else LocalBorderColor.current.brush
            ),
            shape = CircleShape, fontSize = 16.sp, onClick = onClick
        )
    }

    /**
     * Draws one entry as a row: a 30 dp image from item.image.url, the title in semibold primary
     * text, then the edit and delete buttons.
     */
    @Composable
    fun playbillItem(
        item: PlaybillItemData,
        modifier: Modifier,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            RemoteImage(item.image.url, modifier = Modifier.size(30.dp))
            Text(
                item.title, style = TextStyle(
                    color = LocalAppColors.current.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The weighted Spacer takes up all the free width, which pushes the two 24 dp buttons
            // to the right end of the row whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            ResourceImageButton(
                R.drawable.playbill_ic_edit, modifier = Modifier.size(24.dp),
                onClick = onEdit
            )
            ResourceImageButton(
                R.drawable.playbill_ic_delete, modifier = Modifier.size(24.dp),
                onClick = onDelete
            )
        }
    }
}
