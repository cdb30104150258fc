/*
 * Shows the teen-mode settings screen. TeenModelRoot gets MinorModeViewModel from Hilt, collects
 * its minorModeEnabled and state flows, and passes their values into a titled scaffold.
 * TeenModelScreen holds no state of its own and reports user actions back through onEvent to the
 * view model. It first switches on state.screenState to show a loading indicator, an error with a
 * retry that emits Refresh, or the content. In the content, state.screen chooses between the hint
 * page with its cards and the pages drawn by TeenModeScreenContent, and minorModeEnabled picks
 * which card the hint page shows.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

@Composable
fun TeenModelRoot(navigationIcon: () -> Unit) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recomposition reuses the same view model.
    val minorModeViewModel: MinorModeViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // values are read with .value inside the scaffold lambda, so a new value recomposes that
    // content.
    val minorModeEnabled = minorModeViewModel.minorModeEnabled.collectAsStateWithLifecycle()
    val state = minorModeViewModel.state.collectAsStateWithLifecycle()
    // The scaffold's contentPadding is applied and then consumed as window insets, so nested
    // content does not pad for the same insets again.
    titledAppScaffold(
        title = stringResource(R.string.setting_title_teen_mode),
        modifier = Modifier.fillMaxSize(),
        navigationIcon = navigationIcon
    ) { contentPadding ->
        TeenModelScreen(
            minorModeEnabled = minorModeEnabled.value,
            state = state.value,
            modifier = Modifier.Companion
                .padding(contentPadding)
                .consumeWindowInsets(contentPadding)
                .fillMaxSize(),
            onEvent = minorModeViewModel::onEvent
        )
    }
}


@Composable
fun TeenModelScreen(
    minorModeEnabled: Boolean,
    state: MinorModeState,
    modifier: Modifier,
    onEvent: (TeenModeEvent) -> Unit
) {
    // This can be null when no keyboard controller is available. It is passed down only to the
    // content that takes password input.
    val keyboardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Each change of screenState animates between loading, failure and success instead of
        // swapping at once.
        AnimatedContent(targetState = state.screenState, label = "ScreenState") { screenState ->
            when (screenState) {

                ScreenState.LOADING -> {
                    LoadingIndicator()
                }

                ScreenState.FAILURE -> {
                    // The title falls back to the fixed text "出错了" when there is no error or when
                    // errorMessage yields null.
                    SimpleErrorWithRetry(
                        title = state.error?.errorMessage() ?: "出错了",
                        onRetry = { onEvent(TeenModeEvent.Refresh) })

                }

                // This nested AnimatedContent animates page changes only while in SUCCESS. For any
                // page other than ScreenStateTeen, TeenModeScreenContent returns a content lambda
                // that is called directly with this scope and the page.
                ScreenState.SUCCESS -> AnimatedContent(targetState = state.screen, label = "TeenPage") { page ->
                    // The cards below are the hint page; the password pages are TeenModeScreenContent's.
                    if (page != ScreenStateTeen) TeenModeScreenContent(minorModeEnabled, onEvent, state, keyboardController).invoke(this, page, currentComposer, 0) else

                    Box(modifier = Modifier.fillMaxSize()) {

                        // This puts 18dp between the entrance card and the section that depends on
                        // the mode.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(18.dp)
                        ) {

                            // The outer paddings act as a margin because they come before clip and
                            // background, while padding(screenPadding) after the background pads
                            // the inside of the card.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 18.dp)
                                    .padding(top = 15.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .fillMaxWidth()
                                    .background(background)
                                    .fillMaxWidth()
                                    .padding(screenPadding)
                            ) {
                                // The entrance card gets the same enabled flag that selects the
                                // section below.
                                TeenModelEntranceCardContent(
                                    enabled = minorModeEnabled,
                                    onEvent = onEvent
                                )
                            }


                            // Switching minorModeEnabled animates between the enabled section and
                            // the password section.
                            AnimatedContent(targetState = minorModeEnabled) { teenMode ->
                                when (teenMode) {

                                    true -> {
                                        Column(
                                            modifier = Modifier.padding(horizontal = 18.dp),
                                            verticalArrangement = Arrangement.spacedBy(13.dp)
                                        ) {

                                            // A vertical gradient whose two stops are both
                                            // second_end is painted over background, and a 1dp
                                            // border in label follows the same 8dp corner shape.
                                            Box(
                                                modifier = Modifier
                                                    .clip(RoundedCornerShape(8.dp))
                                                    .fillMaxWidth()
                                                    .background(background)
                                                    .background(Brush.verticalGradient(0.0f to second_end, 1.0f to second_end))
                                                    .border(
                                                        1.dp,
                                                        label,
                                                        RoundedCornerShape(8.dp)
                                                    )
                                                    .fillMaxWidth()
                                                    .padding(screenPadding)
                                            ) {
                                                // temporaryTime comes straight from the state, so
                                                // this card redraws whenever that value changes.
                                                OpenTeenModelCardContent(
                                                    onEvent = onEvent,
                                                    temporaryTime = state.temporaryTime
                                                )
                                            }

                                            // The tip shown under the enabled-mode card, drawn in
                                            // the color second.
                                            RemarkText(
                                                text = stringResource(R.string.teen_model_tip_3),
                                                color = second
                                            )

                                        }
                                    }

                                    false -> {

                                        // This branch uses 16dp horizontal padding, unlike the
                                        // 18dp used by the entrance card and the enabled branch.
                                        Column(Modifier.padding(horizontal = 16.dp)) {

                                            // fillMaxWidth comes before clip and background here,
                                            // so the rounded background spans the full padded
                                            // width.
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .clip(RoundedCornerShape(8.dp))
                                                    .background(background)
                                                    .padding(screenPadding)
                                            ) {
                                                // The password card gets the current pwdInput from
                                                // the state and the keyboard controller; what is
                                                // typed goes back through onEvent.
                                                ClosedTeenModelCardContent(
                                                    onEvent = onEvent,
                                                    pwdInput = state.pwdInput,
                                                    keyboardController = keyboardController
                                                )
                                            }

                                            // The tip under the password card, spaced 8dp
                                            // vertically, in the same color as the enabled-mode
                                            // tip.
                                            RemarkText(
                                                vertical = 8.dp,
                                                text = stringResource(R.string.teen_model_tip_2),
                                                color = second
                                            )

                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
