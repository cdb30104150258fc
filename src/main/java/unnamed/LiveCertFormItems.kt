package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The live certification forms' lists as the first commit builds them (DispatchLambda10: kind 12 the video form, 8 the
// audio form, 7 the party form), and the names their items' events come under.

/** The video form's items (VideoScreen.kt): DispatchLambda10 kind 12. */
fun LazyListScope.videoAuthItems(state: VideoUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onEvent: (Any) -> Unit, uiState: UiState) {
    DispatchLambda10(state, childState, statusState, onEvent, uiState, 12).invoke(this)
}

/** The audio form's items (RadioScreenKt.kt): DispatchLambda10 kind 8. */
fun LazyListScope.radioFormItems(state: RadioUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onAction: (RadioAction) -> Unit, uiState: UiState) {
    DispatchLambda10(state, childState, statusState, onAction, uiState, 8).invoke(this)
}

/** The party form's items (PartyScreenKt.kt): DispatchLambda10 kind 7. */
fun LazyListScope.partyFormItems(state: PartyUiState, childState: ChildLiveTypeUiState, statusState: StatusState, onClick: (PartyEvent) -> Unit, uiState: UiState) {
    DispatchLambda10(state, childState, statusState, onClick, uiState, 7).invoke(this)
}

/** The forms' picked cover, video and audio: each form's pickers (SwitchLambda 2 and 3, LambdaDispatcher5 18 to 20) name them so. */
typealias PickedImageEvent = UploadImage
typealias PickedVideoEvent = UploadVideo
typealias UriEventA = UploadImage
typealias UriEventB = UploadVideo
typealias UriEventC = UploadAudio

/** [ComposeScreenLambda] (whose composable invoke takes the scope alone) as composableLambdaInstance calls its block. */
class ComposeScreenItem(private val body: ComposeScreenLambda) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (@Composable { body(scope) } as (Composer, Int) -> Unit)(composer, 0)
}
