/*
 * Shows the approval home screen with three cards for personal, video and audio approval in one
 * scrolling white column. AuthHomeRoute gets ApprovalViewModel from Hilt, collects its state, and
 * sends InitAuthList when it enters composition. It turns the back and card taps into actions.
 * AuthHomeScreen keeps no state: it reads raw status codes and remarks from ApprovalState and
 * passes each card's emitted string to onNavigate.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.obnolia.app.R

@Composable
internal fun AuthHomeScreen(state: ApprovalState, modifier: androidx.compose.ui.Modifier, onNavigate: (String) -> Unit) {
    // verticalScroll comes before background, so the white rounded background belongs to the
    // scrolled content and moves with it.
    Column(modifier = modifier
        .verticalScroll(state = rememberScrollState(), enabled = true)
        .background(color = Color.White, shape = LocalAppShapes.current.mediumRound), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) {
        // The raw status code is mapped through ApprovalStatus.fromCode, and the matching remark
        // becomes the card's description text.
        AuthCardComponent(status = ApprovalStatus.fromCode(state.personalAuthStatus), description = state.personalAuthRemark, cardItem = AuthItems.personalAuth, modifier = Modifier.fillMaxWidth(), onClick = { onNavigate(it) })
        SectionDivider()
        AuthCardComponent(status = ApprovalStatus.fromCode(state.videoAuthStatus), description = state.videoAuthRemark, cardItem = AuthItems.videoAuth, modifier = Modifier.fillMaxWidth(), onClick = { onNavigate(it) })
        SectionDivider()
        AuthCardComponent(status = ApprovalStatus.fromCode(state.audioAuthStatus), description = state.audioAuthRemark, cardItem = AuthItems.audioAuth, modifier = Modifier.fillMaxWidth(), onClick = { onNavigate(it) })
    }
}

@Composable
internal fun AuthHomeRoute() {
    val viewModel = hiltViewModel<ApprovalViewModel>()
    // Collection pauses while the lifecycle is below STARTED. state.value is read inside the
    // scaffold content, so only that content recomposes on updates.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, this runs each time the route enters composition, such as after recreation.
    // InitAuthList can therefore reach the same ViewModel more than once.
    LaunchedEffect(Unit) {
        viewModel.onAction(ApprovalAction.InitAuthList())
    }
    // Removing the navigation bar insets means innerPadding does not reserve space at the bottom
    // for the navigation bar.
    TitledAppScaffold(title = stringResource(id = R.string.auth_title_home), onBack = { viewModel.onAction(ApprovalAction.NavigateBack) }, insets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)) { innerPadding ->
        AuthHomeScreen(state = state.value, modifier = Modifier.padding(innerPadding), onNavigate = { viewModel.onAction(ApprovalAction.OpenAuth(it)) })
    }
}
