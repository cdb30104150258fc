/*
 * Draws nobility privilege cards and adds them to a lazy grid. addPrivilegeItems emits one
 * PrivilegeItemComponent per privilege and takes its active flag from the section header. Each
 * card switches its icon URL and label opacity on that flag.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Inactive cards dim the label to 40% white and show the inactive icon.
 */
@Composable
fun PrivilegeItemComponent(
    active: Boolean,
    activeIcon: String,
    inactiveIcon: String,
    label: String,
    modifier: Modifier,
) {
    val labelColor = if (active) Color.White else Color.White.copy(alpha = 0.4f)

    // The extra 20dp top padding gives 28dp of room above the card for the badge. The badge rises
    // 22dp above the card top, so it stays inside this Box with 6dp spare.
    Box(
        modifier = modifier
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .padding(top = 20.dp),
    ) {
        // The card's 32dp top padding keeps the label below the badge's lower 22dp, leaving 10dp
        // between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF231A3D).copy(alpha = 0.6f))
                .padding(start = 4.dp, end = 4.dp, top = 32.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = label,
                style = TextStyle(
                    color = labelColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }

        // Round icon badge overlapping the top edge of the card
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-22).dp)
                .size(44.dp)
                .background(Color(0xFF382E5A).copy(alpha = 0.8f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The icon URL follows the active flag and is drawn at 28dp inside the 44dp badge.
            remoteImage(
                url = if (active) activeIcon else inactiveIcon,
                modifier = Modifier.size(28.dp),
            )
        }
    }
}

fun addPrivilegeItems(
    scope: LazyGridScope,
    header: SectionHeader,
    itemList: List<NobilityPrivilege>,
) {
    // Keys come from the privilege id, so ids must be unique within the grid; when the list is
    // reordered, each card keeps its item identity.
    scope.items(
        items = itemList,
        key = { it.id },
    ) { privilege ->
        PrivilegeItemComponent(
            active = header.isActive(privilege),
            activeIcon = privilege.icon,
            inactiveIcon = privilege.inactiveIcon,
            label = privilege.name,
            modifier = Modifier,
        )
    }
}
