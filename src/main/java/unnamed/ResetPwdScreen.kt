package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ResetPwdScreen() {
    // hiltViewModel returns the same instance across recompositions for the current
    // ViewModelStoreOwner.
    val vm = hiltViewModel<ResetPwdViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so state arriving then is not
    // collected until the screen is started again.
    val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()
    ResetPwdUiScreen(
        uiState = uiState,
        onBack = {
            vm.onEvent(ResetPwdEvent.Back)
        },
        onSubmit = {
            vm.onEvent(ResetPwdEvent.Submit)
        },
        onVerify = vm::onVerify
    )
    // Overlays are composed after the screen so they draw above it, and only while their flag is
    // set.
    if (uiState.showCountryPicker) {
        // The country list is collected only while the picker is open.
        val listState = vm.countryFlow.collectAsStateWithLifecycle().value
        CountryCodeSelector(
            item = uiState.country,
            items = listState,
            onSelect = {
                vm.onEvent(ResetPwdEvent.ChangeCountry(it))
            }
        )
    }
    if (uiState.showVerification) {
        // An incomplete verification asks the view model for a new trigger.
        VerificationCard(onDismiss = {
            vm.onEvent(ResetPwdEvent.RefreshVerificationTrigger)
        }, onCommand = vm::onCommand)
    }
}

@Composable
fun ResetPwdUiScreen(
    uiState: ResetPwdUiState,
    onBack: (ResetPwdEvent) -> Unit,
    onSubmit: (ResetPwdEvent) -> Unit,
    onVerify: (ResetPwdEvent) -> Unit,
) {
    titledAppScaffold(
        "",
        modifier = Modifier.fillMaxSize(),
        onClickNav = { onBack(ResetPwdEvent.Back) }
    ) {
        ResetPwdCard(uiState, onBack, onVerify, onSubmit, it)
    }
}
