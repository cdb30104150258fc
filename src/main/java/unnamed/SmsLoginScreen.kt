package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
internal fun CompatSmsLoginScreen(
    phoneNumber: String,
    state: SmsLoginState,
    sharedTransitionScope: SharedTransitionScope,
    onNextClick: (SmsLoginAction) -> Unit,
    onResendClick: (SmsLoginAction) -> Unit,
    onBackClick: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardVisible by keyboardVisibleState()
    // The gaps shrink while the keyboard is shown instead of jumping: 40.dp to 10.dp here and
    // 90.dp to 20.dp below.
    val paddingTop = animateDpAsState(
        targetValue = if (keyboardVisible) 10.dp else 40.dp,
        label = ""
    )
    val topPadding = animateDpAsState(
        targetValue = if (keyboardVisible) 20.dp else 90.dp,
        label = ""
    )
    AppScaffold(
        title = "",
        modifier = Modifier.fillMaxSize(),
        onNavigationClick = {
            onNextClick(SmsLoginAction.Back)
        },
    ) { padding ->
        SmsLoginContent(
            contentSpacing = paddingTop,
            state = state,
            phoneNumber = phoneNumber,
            focusManager = focusManager,
            onAction = onNextClick,
            keyboardController = keyboardController,
            onResendClick = onResendClick,
            sharedTransitionScope = sharedTransitionScope,
            bottomSpacing = topPadding,
            onPhoneNumberClick = onBackClick
        )(padding)
    }
}

@Composable
internal fun SmsLoginScreen(
    sharedTransitionScope: SharedTransitionScope
) {
    // This fails fast with a clear message when no owner is provided, so hiltViewModel never gets
    // a null owner.
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val smsLoginViewModel: CardRefresher = hiltViewModel(viewModelStoreOwner)
    val state by smsLoginViewModel.uiState.collectAsStateWithLifecycle()

    // Until a country is chosen, "86" is passed as the phone number. This overload takes only
    // values and callbacks, not the view model.
    SmsLoginScreen(
        phoneNumber = state.country?.code ?: "86",
        state = state,
        sharedTransitionScope = sharedTransitionScope,
        onNextClick = smsLoginViewModel::onNext,
        onResendClick = smsLoginViewModel::onResend,
        onBackClick = smsLoginViewModel::onBack
    )

    // Each overlay depends only on its own flag, and the flags are independent, so more than one
    // can be shown at the same time.
    if (state.showVerification) {
        VerificationCard(
            onDismiss = smsLoginViewModel::onVerificationDismiss,
            onCommand = smsLoginViewModel::onVerificationUiCommand
        )
    }
    if (state.verificationPending) {
        VerificationUiCommandReference(smsLoginViewModel)
    }

    if (state.showPrompt) {
        SmsLoginPrompt(smsLoginViewModel::onShowBack)
    }
    if (state.showCountryPicker) {
        // The country list is collected only while the picker is open.
        val countries by smsLoginViewModel.countryList.collectAsStateWithLifecycle()
        CountryCodeSelector(
            item = state.country ?: LoginRegionState().region,
            items = countries,
            onSelect = smsLoginViewModel::onCountryCode
        )
    }
}


@Composable
internal fun SmsLoginScreen(
    phoneNumber: String,
    state: SmsLoginState,
    sharedTransitionScope: SharedTransitionScope,
    onNextClick: (SmsLoginAction) -> Unit,
    onResendClick: (SmsLoginAction) -> Unit,
    onBackClick: (String) -> Unit,
) {
    // The arguments are passed by position, so their order must match CompatSmsLoginScreen's
    // parameter list.
    CompatSmsLoginScreen(
        phoneNumber,
        state,
        sharedTransitionScope,
        onNextClick,
        onResendClick,
        onBackClick
    )
}
