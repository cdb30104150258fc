/*
 * Builds the login home screen around a view model that exposes state flows and receives every
 * user action as a LoginEvent. LoginHomeScreen collects those flows and reports an exposure event
 * on each resume and a back event on system back. It passes LoginHomeContent two slot lambdas, and
 * LoginHomeContent cross-fades between the quick-login slot and the SMS-input slot according to
 * the page in state. Separate flags in the same state then add the guide panel, region picker,
 * verification card and loading dialog. Each of these is checked independently, so several can be
 * shown at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
fun LoginHomeContent(
    state: LoginHomePage,
    modifier: Modifier,
    quickContent: @Composable () -> Unit,
    phoneContent: @Composable () -> Unit
) {
    // The incoming page fades in over 180 ms while the outgoing one fades out over 120 ms, so the
    // old content is gone before the new one is fully visible.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = {
            fadeIn(tween(180)).togetherWith(fadeOut(tween(120)))
        }
    ) { targetState ->
        when (targetState) {
            LoginHomePage.QUICK -> {
                quickContent()
            }

            else -> {
                phoneContent()
            }
        }
    }
}

@Composable
fun LoginHomeScreen(
    sharedTransitionScope: SharedTransitionScope
) {
    // Fails fast with IllegalStateException when no owner is provided, instead of letting
    // hiltViewModel fail later.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: DouyinAuthViewModel = hiltViewModel(owner)
    val regions by viewModel.uiState.collectAsStateWithLifecycle()
    val selectedRegion by viewModel.regionState.collectAsStateWithLifecycle()

    // Fires on every resume, not just the first composition, so exposure is reported again after
    // the app returns from the background.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onEvent(LoginEvent.Exposure)
    }

    // Intercepts system back for as long as this screen is composed; the view model decides what
    // the back event does.
    BackHandler {
        viewModel.onEvent(LoginEvent.BackPressed)
    }

    LoginHomeContent(
        state = regions.page,
        modifier = Modifier.fillMaxSize(),
        quickContent = {
            LoginHomeQuickItem(
                scope = sharedTransitionScope,
                onMobileLogin = {
                    viewModel.onEvent(LoginEvent.MobileLogin)
                },
                onPwdLogin = { viewModel.onEvent(LoginEvent.PwdLogin) },
                onAction = { viewModel.onEvent(LoginEvent.Action(it)) }
            )
        },
        phoneContent = {
            LoginHomeSMSInputItem(
                state = regions,
                selectedRegion = selectedRegion.region,
                onSmsCodeChanged = {
                    viewModel.onEvent(LoginEvent.SmsCodeChanged(countryCodeStr = it))
                },
                onSendSms = {
                    viewModel.onEvent(LoginEvent.SendSms)
                },
                onLogin = {
                    viewModel.onEvent(LoginEvent.Login)
                },
                onBack = {
                    viewModel.onEvent(LoginEvent.BackToQuick)
                },
                onShowAreaPick = {
                    viewModel.onEvent(LoginEvent.ShowAreaPick)
                }
            )
        })
    if (regions.showGuidePanel) {
        LoginHomeGuidPanelItem(
            viewModel = viewModel
        )
    }
    if (regions.showRegionPicker) {
        // Keyed on the view model, so recomposition reuses the same controller instead of
        // allocating a new one.
        val regionController = remember(viewModel) {
            LoginHomeRegionController(viewModel)
        }
        // Picker items are collected only while the picker is shown.
        val pickerState by viewModel.regionPickerState.collectAsStateWithLifecycle()
        CountryCodeSelector(
            item = selectedRegion.region,
            items = pickerState,
            onSelect = regionController,
        )
    }
    if (regions.showVerification) {
        // Remembered per view model, like the region controller, so VerificationCard keeps
        // receiving the same callback instance.
        val callback = remember(viewModel) {
            LoginHomeVerificationCardCallback(viewModel)
        }
        VerificationCard(onDismiss = { viewModel.onEvent(LoginEvent.DismissVerification) }, onCommand = callback)
    }

    if (regions.isLoading) {
        LoadingDialog()
    }
}
