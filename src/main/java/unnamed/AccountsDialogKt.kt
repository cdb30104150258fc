/*
 * Shows the accounts in a modal bottom sheet and reports the one picked, or null when the sheet is
 * dismissed. AccountsDialog holds the sheet state and a coroutine scope. Both dismissing and
 * tapping a row first animate the sheet hidden, and only then call onResult from the job's
 * completion handler. AccountsDialogScreen lays the entries out in a fixed-height lazy column.
 * DrawbackAccountItemComponent draws one clickable row with an icon, the name, an optional
 * description and a trailing arrow.
 */
@file:JvmName("AccountsDialogKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

import kotlinx.coroutines.launch

/**
 * 封装的 AccountsDialog 组件
 * 
 * @param items 账户列表项
 * @param onResult 选择结果回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountsDialog(items: ItemList, onResult: (AccountItem?) -> Unit) {
    // With skipPartiallyExpanded false, the sheet may stop half expanded before opening fully.
    val accountsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // hide() is a suspend function, so it has to run in this composition-bound scope.
    val coroutine = rememberCoroutineScope()
    
   // invokeOnCompletion fires once the hide job ends, even if it was cancelled, so onResult(null)
   // still arrives after an interrupted animation.
   AppBottomSheet(
       onDismissRequest = {
           coroutine.launch { accountsSheetState.hide() }.invokeOnCompletion { onResult(null) }
       },
       sheetState = accountsSheetState,
       containerColor = Color.White,
       shape = LocalAppShapes.current.normalRound
   ) {
       // On this path onResult always gets the tapped, non-null item, unlike the dismiss path
       // above.
       AccountsDialogScreen(items) { item ->
           coroutine.launch { accountsSheetState.hide() }.invokeOnCompletion { onResult(item) }
       }
   }
}

@Composable
fun AccountsDialogScreen(items: ItemList, onResult: (AccountItem) -> Unit) {
    // The height is fixed whatever the item count. After the 24dp of padding, 376dp is left: five
    // 60dp rows with four 12dp gaps take 348dp, and a sixth row needs 420dp, so about five rows
    // show before scrolling.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().height(400.dp),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { entry ->
            // The list holds AccountItems; any other entry makes this cast throw.
            val item = entry as AccountItem
            // The click lambda captures the cast item, so the same instance goes back through
            // onResult.
            DrawbackAccountItemComponent(item) { onResult(item) }
        }
    }
}

/**
 * 账户项组件
 */
@Composable
fun DrawbackAccountItemComponent(
    accountItem: AccountItem,
    onClick: () -> Unit,
) {
    // A Box lets the arrow icon sit over the content at the right edge, apart from the row layout.
    Box(
        Modifier.fillMaxWidth().height(60.dp).clickable(
            onClick = onClick
        )
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the row the height the Box allows, so CenterVertically centres the
            // icon and text in the 60dp row.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                //账户图标
                AppIcon(
                    accountItem.iconRes,
                    Modifier.size(40.dp),
                )
                //账户名
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        accountItem.name,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                        ),
                    )
                    // With an empty description only the name is drawn, and it is centred alone
                    // beside the icon.
                    if (accountItem.description.isNotEmpty()){
                        Text(
                            accountItem.description,
                            style = TextStyle(
                                color = Color.DarkGray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                    }
                }
            }
        }
        // The arrow is aligned to the Box's end and centred vertically, on its own layer and not
        // inside the Row.
        AppIcon(
            R.drawable.ic_arrow_forward_s,
            Modifier.align(Alignment.CenterEnd)
        )
    }
}
