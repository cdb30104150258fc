package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// What ComposeLambdaWrapper3 kind 1 restarts (through ActivityScreenKt.ActivityScreen), which no file of the first
// commit declares: the income page's invites tab over its PagedListViewModel. Nothing tells what it draws, so it takes
// the whole space and a tap hands the click on.

@Composable
fun ActivityScreen(viewModel: PagedListViewModel, onAction: (Any?) -> Unit) =
    Box(Modifier.fillMaxSize().clickable { onAction(viewModel) })
