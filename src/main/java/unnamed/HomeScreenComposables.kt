/*
 * Builds a settings screen as a scaffold that holds one lazy list item of grouped rows and a
 * logout row, plus two dialogs gated by local boolean flags. Rows set the flags, and each dialog
 * clears its own flag when dismissed. The logout dialog also sends ReturnHome on confirm.
 * HomeScreenRoot gets a Hilt-provided view model and collects its state with lifecycle awareness.
 * It routes back presses through the view model's onEvent as GoBack, and confirmed logout goes
 * through the same onEvent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

@Composable
fun HomeScreen(
    uiState: RecommendState,
    onCaseClick: (RecommendItem) -> Unit,
    onEvent: (PushSettingsEvent) -> Unit,
    nodeFactory: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // remember keeps these flags only across recompositions, so an open dialog is closed again
    // after a configuration change recreates the screen.
    var showLogoutDialog by remember { mutableStateOf(false) }
    var showClearCacheDialog by remember { mutableStateOf(false) }
    baseScaffold(
        title = stringResource(R.string.setting_title_settings),
        backgroundColor = Color.White,
        content = { innerPadding ->
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All groups sit in a single item, so the list lays them out and scrolls them as
                // one unit instead of composing rows lazily.
                item {
                    GroupContainer {
                        ItemAccount(onProfileClick = {})
                        ItemGeneral(onThemeClick = {})
                    }
                    GroupContainer {
                        ItemPrivacy()
                        ItemClearCache(onClick = { showClearCacheDialog = true })
                    }
                    GroupContainer {
                        ItemCheckUpdate(updateProgress = 0f)
                        ItemAbout(onAboutClick = { ToastPresenter.navigate(AboutUsRoute) })
                    }
                    ItemLogout(onClick = { showLogoutDialog = true })
                }
            }
        },
        onBack = nodeFactory,
    )
    // This sits outside the scaffold content and is composed only while the flag is true, so
    // clearing the flag removes the dialog.
    if (showLogoutDialog) {
        // On confirm the flag is cleared before ReturnHome is sent, so the dialog closes whatever
        // the event handler does.
        ConfirmDeleteDialog(
            message = stringResource(R.string.setting_log_out_alert),
            onConfirm = {
                showLogoutDialog = false
                onEvent(PushSettingsEvent.ReturnHome)
            },
            onDismiss = { showLogoutDialog = false },
        )
    }
    // ClearCacheDialog receives only a dismiss callback, and that callback is the only way this
    // flag is reset.
    if (showClearCacheDialog) ClearCacheDialog(onDismiss = { showClearCacheDialog = false })
}

@Composable
fun GroupContainer(
    modifier: Modifier? = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = shapes.current.mediumRound
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Setting the shape with clip = true makes the white background and the
                    // children take the rounded corners. Without clip, the shape would only shape
                    // the shadow. The background is applied after this layer, so it is clipped as
                    // well.
                    this.shape = shape
                    clip = true
                }
                .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

@Composable
fun HomeScreenRoot() {
    // hiltViewModel scopes the view model to the current navigation entry or activity, so the view
    // model outlives recomposition.
    val viewModel: PushSettingsViewModel = hiltViewModel()
    HomeScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onCaseClick = {},
        onEvent = viewModel::onEvent,
        nodeFactory = { viewModel.onEvent(PushSettingsEvent.GoBack) },
    )
}
