@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

/// 隐藏底部内容
suspend fun HideSheetCoroutine3(sheetState: SheetState) = sheetState.hide()
