package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The bottom sheet's body asking [tips] before a PK action (WidthConfirmButton): the question, then 取消 and 确定. */
@Composable
fun ConfirmSheetContent(tips: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    Column(
        Modifier.fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .navigationBarsPadding()
    ) {
        DialogTitle(tips)
        ActionRow(onConfirm, onCancel)
    }
