/*
 * Builds the profile screen around a Hilt-created ProfileViewModel2 taken from the current
 * ViewModelStoreOwner. Its profile and state flows are collected with lifecycle awareness. The
 * profile flow feeds the scaffolded content, and the state flow decides whether the dialog with
 * SelectWechat and UnSelectWechat actions appears. User actions return through a single onClick
 * and go to the view model directly, inside a coroutine, or to onAction as a catch-all.
 * CompatProfileScreen is a separate list layout that hands its items to ComposeContentBuilder1.
 */
package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.CompatProfileScreen(
    profileState: ProfileContentState,
    modifier: Modifier,
    onClick: (ProfileContentAction) -> Unit
) {
    // Status-bar padding keeps items clear of the status bar. Items are spaced 12 dp apart, with
    // 90 dp of extra space after the last one.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentPadding = PaddingValues(bottom = 90.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // this@CompatProfileScreen passes the SharedTransitionScope receiver, not the
        // LazyListScope of this lambda.
        ComposeContentBuilder1(profileState, this@CompatProfileScreen, onClick)
    }
}

@Composable
fun ProfileScreen(
    animateScope: SharedTransitionScope
) {

    // Throws IllegalStateException when composed outside any ViewModelStoreOwner, because the view
    // model lookup below needs one.
    val owner = LocalViewModelStoreOwner.current
    if (owner == null) {
        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    // The Hilt factory wraps the owner's default factory, and the owner scopes the instance, so
    // repeated compositions get the same view model.
    val profileViewModel: ProfileViewModel2 = viewModel(
        viewModelStoreOwner = owner,
        factory = rememberHiltViewModelFactory(
            owner.defaultViewModelProviderFactory
        ),
        extras = owner.defaultViewModelCreationExtras
    )

    val profileContentStateFlow = profileViewModel.profile
    val profileContentState = profileContentStateFlow.collectAsStateWithLifecycle()

    val profileStateFlow = profileViewModel.state
    val profileState = profileStateFlow.collectAsStateWithLifecycle()

    val showDialog = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so EmitEventCoroutine starts once when the screen enters composition and is
    // cancelled when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        EmitEventCoroutine(profileViewModel)
    }

    appScaffold {

        ProfileScreenContent(
            statusBarPadding = it,
            shareScope = animateScope,
            profileContentState = profileContentState,
            showDialog = showDialog,
            onClick = { action ->
                when (action) {
                    ProfileContentAction.CopyAuthorEmail -> {
                        profileViewModel.copyAuthorEmail()
                    }

                    // These calls run in the scope from rememberCoroutineScope, so any that are
                    // still running are cancelled when ProfileScreen leaves composition.
                    ProfileContentAction.Logout ->
                        coroutineScope.launch {
                            profileViewModel.showLogoutDialog()
                        }

                    ProfileContentAction.ThanksAuthor -> {
                        coroutineScope.launch {
                            profileViewModel.thanksAuthor()
                        }
                    }

                    ProfileContentAction.SystemSetting -> {
                        coroutineScope.launch {
                            profileViewModel.goSystemSetting()
                        }
                    }

                    ProfileContentAction.SwitchDarkTheme -> {
                        profileViewModel.switchDarkTheme()
                    }

                    else -> {
                        // Every action not matched above falls through to the view model's generic
                        // handler.
                        profileViewModel.onAction(action)
                    }
                }
            }
        )
    }


    // The dialog stays composed while showServantDialog is true. Both of its buttons report back
    // through onAction, which is expected to clear that flag.
    val dialogState = profileState.value
    if (dialogState.showServantDialog){
        ServantDialog(
            onClick = {
                profileViewModel.onAction(it)
            }
        )
    }
}

@Composable
fun ServantDialog(onClick: (ProfileContentAction) -> Unit) {
    // Confirm sends SelectWechat and dismiss sends UnSelectWechat. The dialog keeps no state of
    // its own.
    ConfirmDeleteDialog(
        title = "您将跳转到微信",
        onConfirm = {
            onClick(ProfileContentAction.SelectWechat)
        }, onDismiss ={
            onClick(ProfileContentAction.UnSelectWechat)
        }
    )
}
