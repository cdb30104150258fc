package unnamed

import androidx.compose.runtime.Composable

// The edit page's dialogs that only ask to go on (its view model opens none of them yet): each answers true
// (确定) or false.

@Composable
fun ConfirmDialog(onResult: (Boolean) -> Unit) = AskDialog(onResult)

@Composable
fun PhotoDialog(onResult: (Boolean) -> Unit) = AskDialog(onResult)

@Composable
fun DiscardDialog(onResult: (Boolean) -> Unit) = AskDialog(onResult)

@Composable
fun NoticeDialog(onResult: (Boolean) -> Unit) = AskDialog(onResult)

@Composable
private fun AskDialog(onResult: (Boolean) -> Unit) =
    ConfirmDeleteDialog(onDismissRequest = { onResult(false) }, onConfirm = { onResult(true) })
