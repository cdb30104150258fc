/*
 * Renders the phone-linking screen from a Hilt view model's UI state, collected with lifecycle
 * awareness. LinkPhoneScreen wires the view model's handlers into the stateless LinkPhoneContent.
 * It then overlays a country code picker or a verification card when the state flags ask for them.
 * LinkPhoneContent picks its title and button text from isChangeMode and hands layout to
 * baseScaffold.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

@Composable
fun LinkPhoneScreen(nodeFactory: () -> Any?) {
    val viewModel: LinkPhoneViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LinkPhoneContent(
        state = uiState,
        nodeFactory = nodeFactory,
        onPhoneChange = viewModel::onPhoneChange,
        onCodeChange = viewModel::onCodeChange,
        onSubmit = viewModel::onSubmit
    )

    if (uiState.showOptionPicker) {
        // Options are collected only while the picker is shown, so the collection stops once
        // showOptionPicker turns false.
        val options by viewModel.options.collectAsStateWithLifecycle()
        CountryCodeSelector(uiState.selectedOption, options, onSelect = viewModel::onOptionSelected)
    }

    if (uiState.showDialog) {
        // Dismissing the card reports a null result through the same onDialogResult handler that
        // receives commands.
        VerificationCard(onDismiss = { viewModel.onDialogResult(null) }, onCommand = viewModel::onDialogResult)
    }
}

@Composable
fun LinkPhoneContent(
    state: LinkPhoneUiState,
    nodeFactory: () -> Any?,
    onPhoneChange: ValueCallback,
    onCodeChange: ValueCallback,
    onSubmit: ValueCallback
) {
    val title = if (state.isChangeMode) {
        stringResource(R.string.link_phone_title_change)
    } else {
        stringResource(R.string.link_phone_title_bind)
    }
    val buttonText = if (state.isChangeMode) {
        stringResource(R.string.link_phone_btn_change)
    } else {
        stringResource(R.string.link_phone_btn_bind)
    }

    baseScaffold(
        title = title,
        modifier = Modifier.fillMaxSize(),
        actions = {
            LinkPhoneActions(state, onPhoneChange)
        },
        onBack = { nodeFactory() },
        content = {
            LinkPhoneForm(state, onPhoneChange, onSubmit, buttonText, onCodeChange)
        }
    )
}
