/*
 * Builds the radio screen: RadioRoot gets a RadioViewModel through Hilt, collects its five state
 * flows with lifecycle awareness and passes them to RadioScreen. RadioScreen wraps
 * RadioScreenContent in a titled scaffold, and the content's list items come from radioFormItems.
 * User input goes back through one onAction callback as RadioAction values, and the settings
 * screen and the auth-success sheet are added on top depending on the collected state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RadioRoot(
    modifier: Modifier = Modifier.Companion
) {
    val vm: RadioViewModel = hiltViewModel()

    // 收集状态
    val radioState by vm.radioState.collectAsStateWithLifecycle()
    val liveTypeState by vm.liveTypeState.collectAsStateWithLifecycle()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val statusState by vm.statusState.collectAsStateWithLifecycle()
    val showAuthSuccess by vm.showAuthSuccess.collectAsStateWithLifecycle()

    // The method reference is remembered for each vm instance, so children get the same onAction
    // object across recompositions instead of a new one each time.
    val onAction = remember(vm) { vm::onAction }

    // 主页面
    RadioScreen(
        uiState = uiState,
        onAction = onAction,
        statusState = statusState,
        radioState = radioState,
        liveTypeState = liveTypeState,
        modifier = modifier.fillMaxWidth()
    )

    // Settings is composed only while statusState.showSettings is true; confirming sends the
    // chosen value as RadioAction.Confirm and closing sends CloseSettings.
    if (statusState.showSettings) {
        SettingsScreen(
            onConfirm = { onAction(RadioAction.Confirm(it)) },
            onClose = { onAction(RadioAction.CloseSettings) }
        )
    }

    if (showAuthSuccess) {
        // Unlike the other input, this sheet is dismissed by calling dismissAuthSuccess directly
        // rather than through an action, and it shows while showAuthSuccess is true.
        AuthSuccessBottomSheet(onDismiss = vm::dismissAuthSuccess)
    }
}

@Composable
fun RadioScreen(
    modifier: Modifier,
    uiState: UiState,
    onAction: (RadioAction) -> Unit,
    statusState: StatusState,
    radioState: RadioUiState,
    liveTypeState: ChildLiveTypeUiState
) {
    titledAppScaffold(
        title = "电台认证",
        modifier = modifier,
        onFilter = { onAction(RadioAction.Filter) },
        content = {
            RadioScreenContent(
                uiState = uiState,
                modifier = Modifier.Companion,
                onAction = onAction,
                statusState = statusState,
                radioState = radioState,
                liveTypeState = liveTypeState
            )
        }
    )
}

@Composable
fun RadioScreenContent(
    uiState: UiState,
    modifier: Modifier,
    onAction: (RadioAction) -> Unit,
    statusState: StatusState,
    radioState: RadioUiState,
    liveTypeState: ChildLiveTypeUiState
) {
    // The 12dp spacing separates the items from radioFormItems, and the 60dp bottom content
    // padding leaves empty space after the last item once the list is scrolled to the end.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(bottom = 60.dp),
        content = {
            radioFormItems(radioState, liveTypeState, statusState, onAction, uiState)
        }
    )
}
