/*
 * Shows the splash screen and the dialogs that can appear over it. The root gets a Hilt
 * SplashViewModel scoped to the current ViewModelStoreOwner and collects its state in a
 * lifecycle-aware way. It then passes that one state to the screen, the agreement dialog and the
 * upgrade dialog. Every user interaction goes back to the ViewModel as a SplashAction through
 * onAction. The background crossfades between the default artwork and an ad image, and a round
 * skip button at the top end sends Continue.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.obnolia.app.R

@Composable
fun SplashScreenRoot() {
    // Throws IllegalStateException with this message when no owner is in the composition; the
    // ViewModel below is scoped to this owner, so every caller under the same owner shares one
    // instance.
    val activity = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val splashViewModel = hiltViewModel<SplashViewModel>(activity)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegate recomposes this function whenever a new state arrives.
    val uiState by splashViewModel.state.collectAsStateWithLifecycle()

    SplashScreen(
        uiState = uiState,
        onAction = splashViewModel::onAction
    )
    // Both dialogs decide from the state whether to appear, so they compose nothing unless
    // agreementStatus is NOT_AGREED or upgradeInfo is non-null.
    LaunchProtocolDialog(uiState.agreementStatus, splashViewModel::onAction)
    UpgradeDialog(uiState.upgradeInfo, splashViewModel::onAction)
}
@Composable
fun SplashScreen(
    uiState: SplashUiState,
    onAction: (SplashAction) -> Unit,
) {
    // The Box stacks its children: the background fills the screen and the skip button is drawn
    // over it at the top end.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ScreenBackground(
            background = uiState.background,
            onAction = onAction,
        )

        // The button exists only while statusMessage is visible; tapping it sends Continue, the
        // same action the ad's activity result sends.
        if (uiState.statusMessage.visible) {
            CountDownTextView(
                uiState.statusMessage.text,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(20.dp)
                    .align(Alignment.TopEnd),
                onClick = {
                    onAction(SplashAction.Continue)
                },
            )
        }
    }
}

@Composable
fun DefaultSplash() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Three layers are drawn in order: a cropped full-screen backdrop, the logo 120dp from the
        // top at 140dp wide scaled to fill that width, and a bottom-end decoration on top.
        ImageComposable(R.drawable.launch_splash, Modifier.fillMaxSize(), null, contentScale = ContentScale.Crop)
        ImageComposable(
            R.drawable.ic_logo_vertical,
            Modifier
                .padding(top = 120.dp)
                .width(140.dp)
                .align(Alignment.TopCenter),
            null,
            contentScale = ContentScale.FillWidth,
        )
        ImageComposable(R.drawable.launch_splash_bottom, Modifier.align(Alignment.BottomEnd), null)
    }
}

@Composable
private fun ScreenBackground(
    background: ScreenBackgroundState,
    onAction: (SplashAction) -> Unit,
) {
    // The content lambda reads its own background parameter, which is the state being drawn during
    // the fade, not the outer argument.
    Crossfade(targetState = background) { background ->
        when (background) {
            ScreenBackgroundState.Default -> {
                DefaultSplash()
            }

            is ScreenBackgroundState.Ad -> {
                val activity = LocalActivity.current
                // The launcher is registered only while the Ad branch is composed, and any result,
                // whatever its code, sends Continue.
                val launcherSls = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = {
                        onAction(SplashAction.Continue)
                    },
                )
                ImageComposable(
                    background.imgData,
                    Modifier
                        .fillMaxSize()
                        .clickable {
                            // The activity is the context that opens the link. On error, the
                            // current activity's class is turned into an intent through the same
                            // launcher, so returning from it still continues. With no
                            // activity, nothing is launched.
                            activity?.let { context2: Context ->
                                background.ad.onClick(
                                    context = context2,
                                    launcherSls = launcherSls,
                                    adContainerView = null,
                                    onError = {
                                        activity?.let { it::class.java }?.toIntent()?.let { launcherSls.launch(it) }
                                    })
                            }
                        },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@Composable
private fun LaunchProtocolDialog(agreementStatus: AgreementStatus, onAction: (SplashAction) -> Unit) {
    if (agreementStatus == AgreementStatus.NOT_AGREED) {
        val activity = LocalActivity.current
        val uriHandler = LocalUriHandler.current
        // The first callback opens the given URL with the platform URI handler; the second
        // finishes the activity and does nothing when there is none; the trailing lambda sends
        // Logout.
        ProtocolDialog({ url ->
            uriHandler.openUri(url)
        }, {
            activity?.finish()
        }) {
            onAction(SplashAction.Logout)
        }
    }
}

@Composable
private fun UpgradeDialog(upgradeInfo: UpgradeInfo?, onAction: (SplashAction) -> Unit) {
    if (upgradeInfo != null) {
        val context = LocalContext.current
        // After the launched activity returns, the install permission is checked again.
        val launcherApiLevel =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = {
                    context.checkInstallPermission()
                },
            )
        // searchBack hands its argument and the launcher to startUpgrade, so the permission check
        // runs when that flow returns; dismissing sends Login.
        UpgradeDialog(upgradeInfo, searchBack = {
            context.startUpgrade(it, launcherApiLevel)
        }, onDismiss = {
            onAction(SplashAction.Login)
        })
    }
}

@Composable
private fun CountDownTextView(text: String, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier goes first, so status-bar padding, the 20dp margin and the alignment
    // wrap the 32dp white circle; the click handling comes last and covers the whole circle.
    Box(
        modifier = modifier
            .size(32.dp)
            .background(Color.White, CircleShape)
            .countDownClickable(true, "\u8df3\u8fc7", Role.Button, 1000L, onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The text, black at 14sp, is centred in the circle by the Box's contentAlignment.
        BasicText(text, style = TextStyle(color = Color.Black, fontSize = 14.sp))
    }
}
